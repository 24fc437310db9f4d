/*
 * Supplies one stateless composable body that draws the premium section. The click action is built
 * from the current Android Context read during composition. The upgrade button is a shared
 * composable from ProfilePageSingletons. invoke delegates to content, which skips the group or
 * draws it, with optional trace events around the drawing.
 */
package com.aldario.galvotro.ui.fragment.compose;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class ProfileCardSection extends Lambda implements Function2 {
    public static final ProfileCardSection INSTANCE = new ProfileCardSection();

    ProfileCardSection() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // The body is skipped only when the masked change bits equal 2 and the composer is
        // skipping.
        if ((changed & 11) != 2 || !composer.getSkipping()) {

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1116852158, changed, -1, "com.aldario.galvotro.ui.fragment.compose.ComposableSingletons$ProfilePageKt.lambda-4.<anonymous> (ProfilePage.kt:623)");
            }
            // The Context is read through the LocalContext composition local, so this call only
            // works inside composition.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A new PremiumPageClickAction is made on each drawing, paired with the shared upgrade
            // button composable.
            ProfilePageSections.PremiumSection(new PremiumPageClickAction(context), ProfilePageSingletons.INSTANCE.getUpgradeProButton(), composer, 0);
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
