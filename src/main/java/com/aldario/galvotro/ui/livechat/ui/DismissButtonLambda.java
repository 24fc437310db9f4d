package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.foundation.layout.u0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.q_2;

import rs.u_2;

final class DismissButtonLambda extends u_2 implements q_2 {
    public static final DismissButtonLambda instance = new DismissButtonLambda();

    DismissButtonLambda() {
        super(3);
    }

    public final void invoke(u0_2 textButton, Composer composer, int changed) {
        // Mask 81 covers the change bits of the composer-level argument. A value of 16 means
        // unchanged. The textButton scope is unused, so only this check decides whether to skip.
        if ((changed & 81) != 16 || !composer.k()) {
            if (m_2.I()) {
                m_2.U(
                    434826246, changed, -1,
                    "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-11.<anonymous> (ChatActivity.kt:606)"
                );
            }

            // Button label. The last mask leaves every style argument at its default.
            n3_2.b(
                "Dismiss",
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
    public Object invoke(Object textButton, Object composer, Object changed) {
        this.invoke((u0_2) textButton, (Composer) composer, ((Number) changed).intValue());
        return g0_2.a;
    }
}
