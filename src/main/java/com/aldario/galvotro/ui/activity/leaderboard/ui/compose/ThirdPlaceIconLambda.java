/*
 * Draws the third-place medal image as a singleton content lambda, registered by
 * LeaderBoardComposables under key -1241663677. invoke unpacks the composer and the flags, and
 * content skips when nothing changed or otherwise calls medal.
 */
package com.aldario.galvotro.ui.activity.leaderboard.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class ThirdPlaceIconLambda extends Lambda implements Function2 {
    public static final ThirdPlaceIconLambda INSTANCE = new ThirdPlaceIconLambda();

    ThirdPlaceIconLambda() {
        super(2);
    }

    @Override // qs.Function2
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the change flags and returns Unit, because Function2 must yield an object.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        // Nothing changed and skipping is allowed: reuse the previous composition
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1241663677, changed, -1, "com.aldario.galvotro.ui.activity.leaderboard.ui.compose.ComposableSingletons$LeaderBoardPageKt.lambda-8.<anonymous> (LeaderBoardPage.kt:973)");
        }
        // Only the third-place drawable differs here from the other medal lambdas' call to medal,
        // which also passes 0 as flags.
        LeaderBoardComposeCalls.medal(com.aldario.galvotro.R.drawable.i_3rd, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
