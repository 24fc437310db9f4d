package com.aldario.galvotro.ui.auth.welcome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.p_2;

import rs.u_2;

final class AuthScreenLambda1 extends u_2 implements p_2<Composer, Integer, g0_2> {
    public static final AuthScreenLambda1 INSTANCE = new AuthScreenLambda1();

    AuthScreenLambda1() {
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Mask 11 tests the changed bits; a value of 2 means the input is unchanged, so if the
        // composer can skip, rendering is skipped.
        if ((changed & 11) == 2 && composer.k()) {
            composer.L();
        } else {
            // Trace markers are recorded only while composition tracing is enabled; U and T must
            // stay paired.
            if (m_2.I()) {
                m_2.U(-1946302434, changed, -1, "com.aldario.galvotro.ui.auth.welcome.ComposableSingletons$AuthScreenKt.lambda-1.<anonymous> (AuthScreen.kt:440)");
            }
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
