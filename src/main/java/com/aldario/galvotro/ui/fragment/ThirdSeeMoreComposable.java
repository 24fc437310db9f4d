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
 * Third copy of the "See more" label, with its own key for its own slot.
 */
final class ThirdSeeMoreComposable extends u_2 implements q_2<u0_2, Composer, Integer, g0_2> {
    public static final ThirdSeeMoreComposable INSTANCE = new ThirdSeeMoreComposable();

    ThirdSeeMoreComposable() {
        super(3);
    }

    @Override
    public g0_2 invoke(u0_2 Button, Composer composer, Integer changed) {
        invoke(Button, composer, changed.intValue());
        return g0_2.a;
    }

    /**
     * Skips when neither receiver nor forcing changed, per the 81/16 mask.
     */
    public final void invoke(u0_2 Button, Composer composer, int changed) {
        t_2.f(Button, "$this$Button");
        if ((changed & 81) == 16 && composer.k()) {
            composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(-1705379499, changed, -1, "com.aldario.galvotro.ui.fragment.ComposableSingletons$PythonCertificateDialogKt.lambda-4.<anonymous> (PythonCertificateDialog.kt:452)");
        }
        n3_2.b("See more", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (m_2.I()) {
            m_2.T();
        }
    }
}
