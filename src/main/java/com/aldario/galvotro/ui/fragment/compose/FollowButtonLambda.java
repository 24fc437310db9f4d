/*
 * Draws a "Follow" card label through ProfilePageSections.CardLabel as a stateless composable body
 * that takes only the composer and a change mask; ProfilePageSingletons wraps INSTANCE under key
 * 2003867996 and exposes it as followButton.
 */
package com.aldario.galvotro.ui.fragment.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import com.aldario.galvotro.ui.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class FollowButtonLambda extends Lambda implements Function2 {
    /**
     * One shared instance; the class has no fields, so reusing it across compositions carries no
     * state between runs.
     */
    public static final com.aldario.galvotro.ui.fragment.compose.FollowButtonLambda INSTANCE = new com.aldario.galvotro.ui.fragment.compose.FollowButtonLambda();

    FollowButtonLambda() {
        super(2);
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj0, java.lang.Object obj1) {
        // Unboxes the change mask from its Number form and returns Unit, because Function2 must
        // return a value.
        renderFollowButton(((androidx.compose.runtime.Composer) obj0), ((java.lang.Number) obj1).intValue());
        return Unit.INSTANCE;
    }

    public final void renderFollowButton(androidx.compose.runtime.Composer $composer, int $changed) {
        // Skips only when the masked bits equal 2 and the composer allows skipping: $changed 2
        // gives 2 & 0xb = 2 and may skip, while 3 gives 3 and always draws.
        if ((($changed & 0xb) == 2) && ($composer.getSkipping())) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The trace id is the same number as the followButton key in
                // ProfilePageSingletons.
                ComposerKt.traceEventStart(2003867996, $changed, -1, "com.aldario.galvotro.ui.fragment.compose.ComposableSingletons$ProfilePageKt.lambda-10.<anonymous> (ProfilePage.kt:1696)");
            }
            // The modifier gets 4 on every side through ComposeCalls.padding first, then 80
            // through ComposeCalls.width.
            ProfilePageSections.CardLabel("Follow", ComposeCalls.width(ComposeCalls.padding(Modifier.Companion, 4.0F, 4.0F, 4.0F, 4.0F), 80.0F), 10, $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
