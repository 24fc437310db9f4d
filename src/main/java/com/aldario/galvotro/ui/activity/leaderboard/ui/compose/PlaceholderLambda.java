/*
 * Supplies a content lambda that emits nothing. LeaderBoardComposables registers it under key
 * 374485496, and when it is not skipped its only work is opening and closing a trace event.
 */
package com.aldario.galvotro.ui.activity.leaderboard.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class PlaceholderLambda extends Lambda implements Function2 {
    public static final PlaceholderLambda INSTANCE = new PlaceholderLambda();

    PlaceholderLambda() {
        super(2);
    }

    @Override // qs.Function2
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the change flags and returns Unit, as the Function2 contract needs.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        // Nothing changed and skipping is allowed: reuse the previous composition
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // With no body between them, these two trace calls are all the lambda does, and both run
        // only while a trace is in progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(374485496, changed, -1, "com.aldario.galvotro.ui.activity.leaderboard.ui.compose.ComposableSingletons$LeaderBoardPageKt.lambda-5.<anonymous> (LeaderBoardPage.kt:701)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
