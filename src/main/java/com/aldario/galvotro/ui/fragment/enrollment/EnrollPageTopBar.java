package com.aldario.galvotro.ui.fragment.enrollment;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;
import androidx.compose.ui.text.font.b0_2;

import d1.w_2;

import gs.g0_2;

import qs.p_2;
import qs.q_2;

import rs.t_2;
import rs.u_2;

/* compiled from: EnrollPage.kt */
final class EnrollPageTopBar extends u_2 implements q_2 {
    public static final EnrollPageTopBar INSTANCE = new EnrollPageTopBar();

    EnrollPageTopBar() {
        super(3);
    }

    @Override
    public Object invoke(Object $this$TopAppBar, Object $composer, Object changed) {
        renderTopBar((u0_2) $this$TopAppBar, (Composer) $composer, ((Number) changed).intValue());
        return g0_2.a;
    }

    public final void renderTopBar(u0_2 $this$TopAppBar, Composer $composer, int $changed) {
        t_2.f($this$TopAppBar, "$this$TopAppBar");
        // Masking with 81 and comparing to 16 means the inputs are unchanged; if the composer can
        // also skip, the whole top bar is skipped.
        if (($changed & 81) == 16 && $composer.k()) {
            $composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(1281161231, $changed, -1, "com.aldario.galvotro.ui.fragment.enrollment.ComposableSingletons$EnrollPageKt.lambda-1.<anonymous> (EnrollPage.kt:124)");
        }
        // Fills the full width with 12 dp padding on all sides.
        androidx.compose.ui.h_2 it = w0_2.f(j0_2.i(androidx.compose.ui.h_2.a_5, d1.h_2.k(12)), 0.0F, 1, null);
        androidx.compose.ui.b_2.b_3 right = androidx.compose.ui.b_2.a.k();
        androidx.compose.foundation.layout.c_2.f_2 arrangement = androidx.compose.foundation.layout.c_2.a.b();
        // Each start-group call here must be closed by a matching end call below, so the group
        // count stays balanced.
        $composer.B(-483455358);
        i0_2 columnMeasurePolicy = l_2.a(arrangement, right, $composer, 54);
        $composer.B(-1323940314);
        int compositeKeyHash = androidx.compose.runtime.i_2.a($composer, 0);
        androidx.compose.runtime.u_2 localMap = $composer.q();
        androidx.compose.ui.node.g_2.a_2 factory = androidx.compose.ui.node.g_2.k;
        final qs.a_2<androidx.compose.ui.node.g_2> factory2 = factory.a();
        q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, g0_2> materializerOf = x_2.b(it);
        // The layout node needs an applier of the expected type; any other type hits the error
        // path.
        if (!($composer.l() instanceof androidx.compose.runtime.e_2)) {
            androidx.compose.runtime.i_2.c();
        }
        $composer.H();
        // When inserting, a new node is created from the factory; otherwise the existing node is
        // reused.
        if ($composer.g()) {
            $composer.r(factory2);
        } else {
            $composer.s();
        }
        final Composer updater = s3_2.a($composer);
        s3_2.b(updater, columnMeasurePolicy, factory.e());
        s3_2.b(updater, localMap, factory.g());
        final p_2 setCompositeKeyHash = factory.b();
        // The hash is written only on insert or when it has changed, which avoids redundant node
        // updates.
        if (updater.g() || !t_2.a(updater.C(), Integer.valueOf(compositeKeyHash))) {
            updater.t(Integer.valueOf(compositeKeyHash));
            updater.f(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materializerOf.invoke(o2_2.a(o2_2.b($composer)), $composer, 0);
        $composer.B(2058660585);
        n_2 columnScope = n_2.a;
        // The title is in 22 sp text; the flag and style arguments must stay in step with the
        // default masks.
        n3_2.b("My Courses", null, s1_2.b.k(), w_2.e(22), null, b0_2.b.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 200070, 0, 131026);
        // Closes the groups opened above in reverse order, ending with the one started at
        // -483455358.
        $composer.S();
        $composer.v();
        $composer.S();
        $composer.S();
        if (m_2.I()) {
            m_2.T();
        }
    }
}
