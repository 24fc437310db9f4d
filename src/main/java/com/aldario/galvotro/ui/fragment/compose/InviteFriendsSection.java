/*
 * Supplies one stateless composable body that draws the invite-friends section. Its inner content
 * is another shared composable taken from ProfilePageSingletons. invoke unboxes the change mask
 * and delegates to content, which skips or draws the section and traces it when tracing is on.
 */
package com.aldario.galvotro.ui.fragment.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class InviteFriendsSection extends Lambda implements Function2 {
    public static final InviteFriendsSection INSTANCE = new InviteFriendsSection();

    InviteFriendsSection() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // When the bits selected by 11 equal 2 and the composer is skipping, no drawing happens
        // and the group is jumped over.
        if ((changed & 11) != 2 || !composer.getSkipping()) {

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(337811935, changed, -1, "com.aldario.galvotro.ui.fragment.compose.ComposableSingletons$ProfilePageKt.lambda-8.<anonymous> (ProfilePage.kt:1430)");
            }
            // getLambda7 supplies the content composable that InviteFriends draws, so changing it
            // changes what appears in this section.
            ProfilePageSections.InviteFriends(ProfilePageSingletons.INSTANCE.getLambda7(), composer, 0);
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
