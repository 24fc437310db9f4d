package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.p_2;

import rs.u_2;

final class WriteSomethingLambda extends u_2 implements p_2 {
    public static final WriteSomethingLambda instance = new WriteSomethingLambda();

    WriteSomethingLambda() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // Standard skip test for a body with a single composer argument.
        if ((changed & 11) != 2 || !composer.k()) {
            if (m_2.I()) {
                m_2.U(
                    -1836323283, changed, -1,
                    "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-13.<anonymous> (ChatActivity.kt:711)"
                );
            }

            // Placeholder text for the message input, with all style arguments defaulted by the
            // mask.
            n3_2.b(
                "Write something",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                6,
                0,
                131070
            );
            if (m_2.I()) {
                m_2.T();
            }

        } else {
            composer.L();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return g0_2.a;
    }
}
