/*
 * Supplies one stateless composable body that draws the go button from ProfilePageSections. invoke
 * casts and unboxes its arguments and delegates to content, which either skips the group or draws
 * the button. When tracing is active, the drawing is wrapped in a start and end trace event.
 */
package com.aldario.galvotro.ui.fragment.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class GoButtonSection extends Lambda implements Function2 {
    public static final GoButtonSection INSTANCE = new GoButtonSection();

    GoButtonSection() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // The body is skipped only when the masked change bits equal 2 and the composer is already
        // skipping.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // Start and end both check isTraceInProgress, so the two events stay paired around
            // GoButton.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1490776549, changed, -1, "com.aldario.galvotro.ui.fragment.compose.ComposableSingletons$ProfilePageKt.lambda-6.<anonymous> (ProfilePage.kt:1030)");
            }
            ProfilePageSections.GoButton(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override // Function2
    public Object invoke(Object o, Object o1) {
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
