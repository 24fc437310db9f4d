package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.p_2;

import rs.u_2;

/* Empty content */
final class EmptyContentLambda extends u_2 implements p_2 {
    public static final EmptyContentLambda instance = new EmptyContentLambda();

    EmptyContentLambda() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // Same skip rule as the other no-argument bodies: (changed & 11) == 2 together with a
        // skipping composer means skip.
        if ((changed & 11) != 2 || !composer.k()) {
            if (m_2.I()) {
                m_2.U(
                    -1776159033, changed, -1,
                    "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-10.<anonymous> (ChatActivity.kt:598)"
                );
            }

            // Nothing is drawn between the trace calls, so this slot renders empty content.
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
