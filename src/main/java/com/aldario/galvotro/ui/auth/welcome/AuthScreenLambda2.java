package com.aldario.galvotro.ui.auth.welcome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.p_2;

import rs.u_2;

final class AuthScreenLambda2 extends u_2 implements p_2<Composer, Integer, g0_2> {
    public static final AuthScreenLambda2 INSTANCE = new AuthScreenLambda2();

    AuthScreenLambda2() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.k()) {
            composer.L();
        } else {
            if (m_2.I()) {
                m_2.U(-172145213, changed, -1, "com.aldario.galvotro.ui.auth.welcome.ComposableSingletons$AuthScreenKt.lambda-2.<anonymous> (AuthScreen.kt:449)");
            }
            // Renders the content with a default state and a handler that ignores actions, which
            // suits a preview.
            AuthScreenKt.AuthScreenContent(new AuthState(false, null, null, null, false, 31, null), EmptyAuthActionHandler.INSTANCE, composer, 56);
            if (m_2.I()) {
                m_2.T();
            }
        }
    }

    @Override
    public g0_2 invoke(Composer composer, Integer num) {
        content(composer, num.intValue());
        return g0_2.a;
    }
}
