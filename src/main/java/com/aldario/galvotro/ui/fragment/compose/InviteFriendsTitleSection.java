/*
 * Supplies one stateless composable body that draws the "Invite Friends" card label. invoke casts
 * its two arguments to a Composer and an int mask and passes them to content. content either skips
 * the group or draws the label, bracketed by trace events when tracing runs.
 */
package com.aldario.galvotro.ui.fragment.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import com.aldario.galvotro.ui.ComposeCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class InviteFriendsTitleSection extends Lambda implements Function2 {
    public static final InviteFriendsTitleSection INSTANCE = new InviteFriendsTitleSection();

    InviteFriendsTitleSection() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Drawing is skipped only when the masked bits equal 2 and getSkipping is true; otherwise
        // the label is drawn.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1604475876, changed, -1, "com.aldario.galvotro.ui.fragment.compose.ComposableSingletons$ProfilePageKt.lambda-7.<anonymous> (ProfilePage.kt:1489)");
            }
            // Padding values are 8, 4, 8, 4 with no fixed width; 14 is the label's third argument,
            // where the Following label passes 10.
            ProfilePageSections.CardLabel("Invite Friends", ComposeCalls.padding(Modifier.Companion, 8.0F, 4.0F, 8.0F, 4.0F), 14, composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override // Function2
    public Object invoke(Object o, Object o1) {
        // A non-Composer first argument or a non-Number second argument makes the casts throw.
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
