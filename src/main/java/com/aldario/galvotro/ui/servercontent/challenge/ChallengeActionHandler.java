package com.aldario.galvotro.ui.servercontent.challenge;

import androidx.navigation.o_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns ChallengeAction events into navigation on the given controller.
 */
public final class ChallengeActionHandler
        implements com.copperleaf.ballast.f_2<ChallengeInput, ChallengeAction, ChallengeState> {
    private final o_2 navController;

    public ChallengeActionHandler(o_2 navController) {
        this.navController = navController;
    }

    /**
     * Every subclass of ChallengeAction needs a branch here.
     */
    @Override
    public Object a(com.copperleaf.ballast.g_2<ChallengeInput, ChallengeAction, ChallengeState> scope,
            ChallengeAction event, Continuation<? super Unit> continuation) {
        if (event instanceof ChallengeAction.NavigateBack) {
            navController.Y();
        } else if (!Intrinsics.areEqual(event, ChallengeAction.Idle.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
