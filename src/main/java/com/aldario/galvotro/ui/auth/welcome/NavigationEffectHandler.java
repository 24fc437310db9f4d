/*
 * Turns AuthEvents into side effects: Finished calls the onFinish callback, while NavigateToLogin
 * and NavigateToRegister navigate to the "login" and "register" routes. The handler never suspends
 * and returns Unit directly, so the continuation is not used.
 */
package com.aldario.galvotro.ui.auth.welcome;

import androidx.navigation.NavController;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationEffectHandler implements com.copperleaf.ballast.EventHandler<AuthAction, AuthEvent, AuthState> {
    private final NavController nagController;
    private final Function0<Unit> onFinish;

    public NavigationEffectHandler(NavController nagController, Function0<Unit> onFinish) {
        Intrinsics.checkNotNullParameter(nagController, "nagController");
        Intrinsics.checkNotNullParameter(onFinish, "onFinish");
        this.nagController = nagController;
        this.onFinish = onFinish;
    }


    @Override
    public Object handleEvent(com.copperleaf.ballast.EventHandlerScope<AuthAction, AuthEvent, AuthState> scope, AuthEvent authEvent, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // Finished is matched by type, and the other two by equality with their singletons; both
        // forms work because each event has exactly one instance.
        if (authEvent instanceof AuthEvent.Finished) {
            this.onFinish.invoke();
        } else if (Intrinsics.areEqual(authEvent, AuthEvent.NavigateToLogin.INSTANCE)) {
            // The two nulled navigate arguments are the defaults (no options, no extras).
            this.nagController.navigate("login", null, null);
        } else if (Intrinsics.areEqual(authEvent, AuthEvent.NavigateToRegister.INSTANCE)) {
            this.nagController.navigate("register", null, null);
        } else {
            // Any AuthEvent subclass not handled above throws, so a new event type needs its own
            // branch here.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
