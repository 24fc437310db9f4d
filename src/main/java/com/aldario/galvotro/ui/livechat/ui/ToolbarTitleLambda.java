package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.p_2;

import rs.u_2;

/* Toolbar title */
final class ToolbarTitleLambda extends u_2 implements p_2 {
    public static final ToolbarTitleLambda instance = new ToolbarTitleLambda();

    ToolbarTitleLambda() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // Mask 11 keeps the change bits for the only parameter. A value of 2 means nothing
        // changed, and if the composer can also skip, the body is skipped. Any other value forces
        // the title to be emitted again.
        if ((changed & 11) != 2 || !composer.k()) {
            // The trace call is made only while tracing is on, and it must be balanced by the T
            // call after the body.
            if (m_2.I()) {
                m_2.U(
                    -773003571, changed, -1,
                    "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-1.<anonymous> (ChatActivity.kt:303)"
                );
            }

            // Fixed title text. The final 131070 marks every optional argument after the text as
            // defaulted.
            n3_2.b(
                "Study Pal",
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
            // Skip path: nothing is emitted and the previous output is reused.
            composer.L();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return g0_2.a;
    }
}
