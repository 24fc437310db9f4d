package com.aldario.galvotro.ui.auth.welcome;

import androidx.navigation.o_2;

import gs.g0_2;

import kotlin.NoWhenBranchMatchedException;

import qs.a_2;

import rs.t_2;

/**
 * Turns AuthEvent values into navigation: Finished runs onFinish, and the two navigate events push
 * the "login" or "register" route.
 */
public final class NavigationEffectHandler implements com.copperleaf.ballast.f_2<AuthAction, AuthEvent, AuthState> {
    private final o_2 nagController;
    private final a_2<g0_2> onFinish;

    public NavigationEffectHandler(o_2 nagController, a_2<g0_2> onFinish) {
        t_2.f(nagController, "nagController");
        t_2.f(onFinish, "onFinish");
        this.nagController = nagController;
        this.onFinish = onFinish;
    }


    @Override
    public Object a(com.copperleaf.ballast.g_2<AuthAction, AuthEvent, AuthState> scope, AuthEvent authEvent, kotlin.coroutines.d_2<? super g0_2> continuation) {
        if (authEvent instanceof AuthEvent.Finished) {
            this.onFinish.invoke();
        } else if (t_2.a(authEvent, AuthEvent.NavigateToLogin.INSTANCE)) {
            // Mask 6 leaves the two nulled navigate arguments at their defaults.
            o_2.W(this.nagController, "login", null, null, 6, null);
        } else if (t_2.a(authEvent, AuthEvent.NavigateToRegister.INSTANCE)) {
            o_2.W(this.nagController, "register", null, null, 6, null);
        } else {
            // Any other event subtype fails loudly here, so a new AuthEvent must get its own
            // branch.
            throw new NoWhenBranchMatchedException();
        }
        return g0_2.a;
    }
}
