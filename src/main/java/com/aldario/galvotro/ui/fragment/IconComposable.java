package com.aldario.galvotro.ui.fragment;

import androidx.compose.material.i1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.ui.graphics.s1_2;

import gs.g0_2;

import qs.p_2;

import rs.u_2;

final class IconComposable extends u_2 implements p_2<Composer, Integer, g0_2> {
    public static final IconComposable INSTANCE = new IconComposable();

    IconComposable() {
        super(2);
    }

    @Override
    public g0_2 invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return g0_2.a;
    }

    /**
     * 11 masks the change and force bits; 2 means unchanged, so the body is skipped when the
     * composer allows it.
     */
    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.k()) {
            composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(1603382497, changed, -1, "com.aldario.galvotro.ui.fragment.ComposableSingletons$PythonCertificateDialogKt.lambda-1.<anonymous> (PythonCertificateDialog.kt:270)");
        }
        // 3120 and 4 are packed flags for the icon call and must match its argument order.
        i1_2.a(t.b_2.a(s.a_2.a.a()), null, null, s1_2.b.a(), composer, 3120, 4);
        if (m_2.I()) {
            m_2.T();
        }
    }
}
