package com.aldario.galvotro.ui.auth.login;

import androidx.navigation.NavController;

import com.copperleaf.ballast.EventHandler;
import com.copperleaf.ballast.EventHandlerScope;

import gs.Unit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import rs.Intrinsics;

/**
 * Turns one-off LoginAction events into navigation on the given controller; it sends no new
 * actions and does not change state.
 */
public final class LoginEventHandler implements EventHandler<LoginAction2, LoginAction, LoginState> {
    private final NavController navController;

    public LoginEventHandler(NavController nagController) {
        Intrinsics.checkNotNullParameter(nagController, "nagController");
        this.navController = nagController;
    }

    @Override
    public Object handleEvent(EventHandlerScope<LoginAction2, LoginAction, LoginState> scope, LoginAction event, Continuation<? super Unit> continuation) {
        if (event instanceof LoginAction.ShowSendConfirmation) {
            this.navController.Y();
        } else if (event instanceof LoginAction.SubmitEmail) {
            this.navController.Y();
        } else if (Intrinsics.areEqual(event, LoginAction.ResetState.instance)) {
            // The 6 is a default mask for the two trailing null arguments, so only the "register"
            // route is passed as given.
            NavController.W(this.navController, "register", null, null, 6, null);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
