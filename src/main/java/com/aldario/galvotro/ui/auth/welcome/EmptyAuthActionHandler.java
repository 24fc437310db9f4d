package com.aldario.galvotro.ui.auth.welcome;

import gs.g0_2;

import qs.l_2;

import rs.t_2;
import rs.u_2;

/**
 * Action handler that does nothing except reject a null action.
 */
final class EmptyAuthActionHandler extends u_2 implements l_2<AuthAction, g0_2> {
    public static final EmptyAuthActionHandler INSTANCE = new EmptyAuthActionHandler();

    EmptyAuthActionHandler() {
        super(1);
    }

    public final void handle(AuthAction it) {
        t_2.f(it, "it");
    }

    @Override
    public g0_2 invoke(AuthAction authAction) {
        handle(authAction);
        return g0_2.a;
    }
}
