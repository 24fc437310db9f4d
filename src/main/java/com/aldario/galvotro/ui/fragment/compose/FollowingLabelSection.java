/*
 * Supplies one stateless composable body that draws a "Following" card label. The Compose runtime
 * calls invoke with a Composer and a change mask. invoke unboxes the mask and hands both to
 * content, which either skips the group or draws the label between optional trace markers.
 */
package com.aldario.galvotro.ui.fragment.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import com.aldario.galvotro.ui.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class FollowingLabelSection extends Lambda implements Function2 {
    public static final FollowingLabelSection INSTANCE = new FollowingLabelSection();

    FollowingLabelSection() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // The body is skipped only when the mask bits selected by 11 equal 2 and the composer
        // reports skipping; any other case draws the label.
        if ((changed & 11) != 2 || !composer.getSkipping()) {

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2082174917, changed, -1, "com.aldario.galvotro.ui.fragment.compose.ComposableSingletons$ProfilePageKt.lambda-9.<anonymous> (ProfilePage.kt:1655)");
            }
            // ComposeCalls pads 4 on every side and then sets width 80, in that order; 10 is
            // passed as the label's third argument.
            ProfilePageSections.CardLabel("Following", ComposeCalls.width(ComposeCalls.padding(Modifier.Companion, 4.0F, 4.0F, 4.0F, 4.0F), 80.0F), 10, composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override // Function2
    public Object invoke(Object o, Object o1) {
        // o must be a Composer and o1 a Number, or the casts throw ClassCastException.
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
