/*
 * Draws the "See Others" text label as a stateless composable. It is shared as a single INSTANCE
 * that MyConceptPageSingletons wraps once. renderSeeOthers skips when nothing changed and the
 * composer allows it. Otherwise it builds the color, alignment and padding and passes them to
 * ComposeCalls.text.
 */
package com.aldario.galvotro.ui.activity.others.myConceptCompose;

import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class SeeOthersLambda extends Lambda implements Function2 {
    /**
     * The class holds no fields, so one shared instance serves every caller.
     */
    public static final SeeOthersLambda INSTANCE = new SeeOthersLambda();

    SeeOthersLambda() {
        super(2);
    }

    public final void renderSeeOthers(Composer composer, int flags) {
        // With flags = 2 and a skipping composer, nothing is drawn; any flags value whose 0xB bits
        // differ from 2 forces a redraw.
        if ((flags & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key 207267554 matches the key given to composableLambdaInstance in
            // MyConceptPageSingletons.
            ComposerKt.traceEventStart(207267554, flags, -1,
                    "com.aldario.galvotro.ui.activity.others.myConceptCompose.ComposableSingletons$MyConceptPageKt.lambda-1.<anonymous> (MyConceptPage.kt:316)");
        }
        // The color is rebuilt from a fixed packed ARGB long on each call.
        long linkColor = ColorKt.Color(0xFFFFFFFFL);
        // Centered alignment.
        int linkAlign = ComposeCalls.center(TextAlign.Companion);
        Modifier linkModifier = ComposeCalls.padding(Modifier.Companion,
                8f, 4f, 8f, 4f);
        // Fixed 13.5-sized label with 8 horizontal and 4 vertical padding, drawn in the color from
        ComposeCalls.text("See Others", linkModifier, linkColor, TextUnitKt.getSp(13.5), null, linkAlign, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderSeeOthers((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
