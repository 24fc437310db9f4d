/*
 * Composable body that draws a card label reading "Follow", padded by 4 on every side, 80 wide,
 * with 10 also passed to CardLabel. One shared instance exists, and AllUserListComposables wraps
 * it under the same key this body uses for its trace events.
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

final class AllUserListComposables$FollowLabel extends Lambda implements Function2
{
    public static final AllUserListComposables$FollowLabel instance = new AllUserListComposables$FollowLabel();

    AllUserListComposables$FollowLabel() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body runs unless the masked change flags equal 2 while the composer is skipping. For
        // example, $changed of 2 gives 2 & 11 = 2, so a skipping composer jumps to the group end;
        // $changed of 0 gives 0, so the label is drawn.
        if(($changed & 11) != 2 || !$composer.getSkipping()) {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1105992676, $changed, -1, "com.aldario.galvotro.ui.userList.ComposableSingletons$AllUserListKt.lambda-3.<anonymous> (AllUserList.kt:333)");
            }

            ProfilePageSections.CardLabel("Follow", ComposeCalls.width(ComposeCalls.padding(Modifier.Companion, 4.0F, 4.0F, 4.0F, 4.0F), 80.0F), 10, $composer, 6);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Generic Function2 entry: unboxes the flags into an int, runs the typed body and returns
        // Unit.
        this.invoke((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}
