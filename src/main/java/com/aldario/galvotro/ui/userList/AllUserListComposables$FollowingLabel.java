/*
 * Composable body that draws a card label reading "Following", padded by 4 on each side and 80
 * wide, with 10 also passed to CardLabel. Its single shared instance is wrapped by
 * AllUserListComposables under the key this body traces with.
 */
package com.aldario.galvotro.ui.userList;

import androidx.compose.runtime.Composer;

import com.aldario.galvotro.ui.ComposeCalls;
import com.aldario.galvotro.ui.fragment.compose.ProfilePageSections;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class AllUserListComposables$FollowingLabel extends Lambda implements Function2
{
    public static final AllUserListComposables$FollowingLabel instance = new AllUserListComposables$FollowingLabel();

    AllUserListComposables$FollowingLabel() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skipping needs both a masked value of 2 and a skipping composer. $changed of 6 gives 6 &
        // 11 = 2, so a skipping composer skips; $changed of 1 gives 1, so the label is drawn
        // again.
        if(($changed & 11) != 2 || !$composer.getSkipping()) {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-65505779, $changed, -1, "com.aldario.galvotro.ui.userList.ComposableSingletons$AllUserListKt.lambda-2.<anonymous> (AllUserList.kt:299)");
            }

            ProfilePageSections.CardLabel("Following", ComposeCalls.width(ComposeCalls.padding(Modifier.Companion, 4.0F, 4.0F, 4.0F, 4.0F), 80.0F), 10, $composer, 6);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Untyped entry required by Function2: casts the composer, unboxes the flags, and returns
        // Unit after drawing.
        this.invoke((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}
