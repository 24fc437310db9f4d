/*
 * Turns login actions into navigation on the NavController given at construction.
 * ShowSendConfirmation and SubmitEmail both pop the back stack, and ResetState opens the register
 * route.
 */
package com.aldario.galvotro.ui.auth.login;

import androidx.navigation.NavController;

import com.copperleaf.ballast.EventHandler;
import com.copperleaf.ballast.EventHandlerScope;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class LoginEventHandler implements EventHandler<LoginInput, LoginAction, LoginState> {
    private final NavController navController;

    public LoginEventHandler(NavController nagController) {
        // Throws at once on a null controller, naming the parameter in the message.
        Intrinsics.checkNotNullParameter(nagController, "nagController");
        this.navController = nagController;
    }

    @Override
    public Object handleEvent(EventHandlerScope<LoginInput, LoginAction, LoginState> scope, LoginAction event, Continuation<? super Unit> continuation) {
        if (event instanceof LoginAction.ShowSendConfirmation) {
            this.navController.popBackStack();
        } else if (event instanceof LoginAction.SubmitEmail) {
            this.navController.popBackStack();
        } else if (Intrinsics.areEqual(event, LoginAction.ResetState.INSTANCE)) {
            // The two trailing nulls are the defaults (no options, no extras), so only the
            // "register" route is passed as given.
            this.navController.navigate("register", null, null);
        } else {
            // Any other action throws, as an exhaustive Kotlin when over LoginAction would.
            throw new NoWhenBranchMatchedException();
        }
        // Returns Unit directly without suspending, so each event completes within this call.
        return Unit.INSTANCE;
    }
}
