package com.aldario.galvotro.ui.fragment.enrollment;

import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.layout.z0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.q_2;

import rs.t_2;
import rs.u_2;

/* compiled from: EnrollPage.kt */
final class EnrollPageLazyItem extends u_2 implements q_2 {
    public static final EnrollPageLazyItem INSTANCE = new EnrollPageLazyItem();

    EnrollPageLazyItem() {
        super(3);
    }

    @Override
    public Object invoke(Object $this$item, Object $composer, Object changed) {
        renderLazyItem((androidx.compose.foundation.lazy.b_2) $this$item, (Composer) $composer, ((Number) changed).intValue());
        return g0_2.a;
    }

    public final void renderLazyItem(androidx.compose.foundation.lazy.b_2 $this$item, Composer $composer, int $changed) {
        t_2.f($this$item, "$this$item");
        // Same skip test as the top bar: unchanged inputs plus a composer that can skip means
        // nothing is emitted.
        if (($changed & 81) == 16 && $composer.k()) {
            $composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(-1242822978, $changed, -1, "com.aldario.galvotro.ui.fragment.enrollment.ComposableSingletons$EnrollPageKt.lambda-2.<anonymous> (EnrollPage.kt:367)");
        }
        // A 60 dp tall empty spacer, likely as bottom padding in the list.
        z0_2.a(w0_2.n(androidx.compose.ui.h_2.a_5, d1.h_2.k(60)), $composer, 6);
        if (m_2.I()) {
            m_2.T();
        }
    }
}
