/*
 * Turns challenge events into navigation on the injected NavController. NavigateBack pops the back
 * stack, Idle is accepted and ignored, and anything else ends in NoWhenBranchMatchedException.
 */
package com.aldario.galvotro.ui.servercontent.challenge;

import androidx.navigation.NavController;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeActionHandler
        implements com.copperleaf.ballast.EventHandler<ChallengeInput, ChallengeAction, ChallengeState> {
    private final NavController navController;

    public ChallengeActionHandler(NavController navController) {
        this.navController = navController;
    }

    @Override
    public Object handleEvent(com.copperleaf.ballast.EventHandlerScope<ChallengeInput, ChallengeAction, ChallengeState> scope,
            ChallengeAction event, Continuation<? super Unit> continuation) {
        if (event instanceof ChallengeAction.NavigateBack) {
            navController.popBackStack();
        } else if (!Intrinsics.areEqual(event, ChallengeAction.Idle.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        // The work finishes synchronously, so the continuation is never suspended and Unit is
        // returned directly.
        return Unit.INSTANCE;
    }
}
