package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.material.i1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.p_2;

import rs.u_2;

import s.a_2;

final class SendIconLambda extends u_2 implements p_2 {
    public static final SendIconLambda instance = new SendIconLambda();

    SendIconLambda() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.k()) {
            if (m_2.I()) {
                m_2.U(
                    -1678687798, changed, -1,
                    "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-14.<anonymous> (ChatActivity.kt:730)"
                );
            }

            // The icon carries the description "send message" for accessibility and uses the tint
            // from ri.a_2.e(). The value 4 marks the modifier as defaulted.
            i1_2.a(
                t.g_2.a(a_2.a.a()),
                "send message",
                null,
                ri.a_2.e(),
                composer,
                3120,
                4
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
