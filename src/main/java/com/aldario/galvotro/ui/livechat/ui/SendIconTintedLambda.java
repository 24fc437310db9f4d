package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.material.i1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.ui.graphics.s1_2;

import gs.g0_2;

import qs.p_2;

import rs.u_2;

import s.a_2;

import t.n_2;

final class SendIconTintedLambda extends u_2 implements p_2 {
    public static final SendIconTintedLambda instance = new SendIconTintedLambda();

    SendIconTintedLambda() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.k()) {
            if (m_2.I()) {
                m_2.U(
                    563615596, changed, -1,
                    "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-15.<anonymous> (ChatActivity.kt:751)"
                );
            }

            // Same send icon, built from a different icon source and tinted with a fixed palette
            // color instead of the app color.
            i1_2.a(
                n_2.a(a_2.a_3.a),
                "send message",
                null,
                s1_2.b.k(),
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
