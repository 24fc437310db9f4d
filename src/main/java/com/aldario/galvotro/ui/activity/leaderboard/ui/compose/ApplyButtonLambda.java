/*
 * Draws the "Apply" button label as a singleton content lambda. LeaderBoardComposables wraps it
 * under the same group key, 2117026814. Callers go through invoke, which unpacks the composer and
 * the change flags and passes them to content.
 */
package com.aldario.galvotro.ui.activity.leaderboard.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;



import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;


final class ApplyButtonLambda extends Lambda implements Function2 {
    public static final ApplyButtonLambda INSTANCE = new ApplyButtonLambda();

    ApplyButtonLambda() {
        super(2);
    }

    @Override // qs.Function2
    public Object invoke(Object obj, Object obj2) {
        // The flags arrive boxed, so they are read through Number. Unit is returned because
        // Function2 must give back an object.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        // Nothing changed and skipping is allowed: reuse the previous composition
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The skip branch returns before this point, so tracing starts and ends only on the full
        // path and each start has its matching end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2117026814, changed, -1, "com.aldario.galvotro.ui.activity.leaderboard.ui.compose.ComposableSingletons$LeaderBoardPageKt.lambda-1.<anonymous> (LeaderBoardPage.kt:259)");
        }
        LeaderBoardComposeCalls.buttonLabel("Apply", composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
