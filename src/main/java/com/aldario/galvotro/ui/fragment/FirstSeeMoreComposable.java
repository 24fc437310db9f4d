package com.aldario.galvotro.ui.fragment;

import androidx.compose.foundation.layout.u0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.q_2;

import rs.t_2;
import rs.u_2;

/**
 * Button label content that shows "See more"; the receiver is the button's row scope.
 */
final class FirstSeeMoreComposable extends u_2 implements q_2<u0_2, Composer, Integer, g0_2> {
    public static final FirstSeeMoreComposable INSTANCE = new FirstSeeMoreComposable();

    FirstSeeMoreComposable() {
        super(3);
    }

    @Override
    public g0_2 invoke(u0_2 Button, Composer composer, Integer changed) {
        invoke(Button, composer, changed.intValue());
        return g0_2.a;
    }

    /**
     * 81 masks the receiver's, composer's and force bits for this three-argument lambda; 16 means
     * nothing changed, allowing a skip.
     */
    public final void invoke(u0_2 Button, Composer composer, int changed) {
        t_2.f(Button, "$this$Button");
        if ((changed & 81) == 16 && composer.k()) {
            composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(-1880942771, changed, -1, "com.aldario.galvotro.ui.fragment.ComposableSingletons$PythonCertificateDialogKt.lambda-2.<anonymous> (PythonCertificateDialog.kt:339)");
        }
        // 6 marks the literal text as static; 131070 flags every other parameter as defaulted.
        n3_2.b("See more", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (m_2.I()) {
            m_2.T();
        }
    }
}
