package com.aldario.galvotro.ui.servercontent.subplanetslide;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.graphics.i1_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;
import androidx.compose.ui.text.font.b0_2;
import androidx.compose.ui.text.font.l_2;
import androidx.compose.ui.text.z_2;

import d1.w_2;

import gs.g0_2;

import kotlin.collections.s_2;

import qs.p_2;
import qs.q_2;

import rs.t_2;
import rs.u_2;

/* compiled from: SubSlidesScreen.kt */
final class UpgradeToProContent extends u_2 implements p_2 {
    public static final UpgradeToProContent INSTANCE = new UpgradeToProContent();

    UpgradeToProContent() {
        super(2);
    }

    @Override // qs.p_2
    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return g0_2.a;
    }

    /**
     * Draws a gradient box with a row holding the " Upgrade To Pro " label; the spaces in the
     * label are part of its width.
     */
    public final void content(Composer composer, int i) {
        // Skips when the change flags show no change and skipping is allowed.
        if ((i & 11) == 2 && composer.k()) {
            composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(1554968552, i, -1, "com.aldario.galvotro.ui.servercontent.subplanetslide.ComposableSingletons$SubSlidesScreenKt.lambda-3.<anonymous> (SubSlidesScreen.kt:246)");
        }
        androidx.compose.ui.h_2.a_2 modifier = androidx.compose.ui.h_2.a_5;
        androidx.compose.ui.h_2 boxModifier = androidx.compose.foundation.h_2.b(modifier, i1_2.a_2.b(i1_2.b, s_2.p(new s1_2[]{s1_2.l(u1_2.c(4294551105L)), s1_2.l(u1_2.c(4294856032L))}), 0L, 0L, 0, 14, null), null, 0.0F, 6, null);
        // Box with a gradient background
        composer.B(733328855);
        androidx.compose.ui.b_2.a_2 alignment = androidx.compose.ui.b_2.a;
        i0_2 boxPolicy = androidx.compose.foundation.layout.e_2.g(alignment.o(), false, composer, 0);
        composer.B(-1323940314);
        int boxKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
        androidx.compose.runtime.u_2 boxLocals = composer.q();
        androidx.compose.ui.node.g_2.a_2 nodeFactory = androidx.compose.ui.node.g_2.k;
        qs.a_2<androidx.compose.ui.node.g_2> boxConstructor = nodeFactory.a();
        q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, g0_2> boxContent = x_2.b(boxModifier);
        // A non-UI applier is reported before each node is emitted.
        if (!(composer.l() instanceof androidx.compose.runtime.e_2)) {
            androidx.compose.runtime.i_2.c();
        }
        composer.H();
        if (composer.g()) {
            composer.r(boxConstructor);
        } else {
            composer.s();
        }
        Composer boxUpdater = s3_2.a(composer);
        s3_2.b(boxUpdater, boxPolicy, nodeFactory.e());
        s3_2.b(boxUpdater, boxLocals, nodeFactory.g());
        p_2 setBoxKeyHash = nodeFactory.b();
        // The key hash is only rewritten on insertion or change.
        if (boxUpdater.g() || !t_2.a(boxUpdater.C(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.t(Integer.valueOf(boxKeyHash));
            boxUpdater.f(Integer.valueOf(boxKeyHash), setBoxKeyHash);
        }
        boxContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
        composer.B(2058660585);
        androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
        // Row holding the label text
        androidx.compose.ui.h_2 rowModifier = j0_2.j(modifier, d1.h_2.k(4), d1.h_2.k(6));
        androidx.compose.foundation.layout.c_2.f_2 arrangement = androidx.compose.foundation.layout.c_2.a.b();
        androidx.compose.ui.b_2.c_2 verticalAlignment = alignment.i();
        composer.B(693286680);
        // The 54 passed here are the change flags for arrangement and alignment, as used in the
        // badge row.
        i0_2 rowPolicy = t0_2.a(arrangement, verticalAlignment, composer, 54);
        composer.B(-1323940314);
        int rowKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
        androidx.compose.runtime.u_2 rowLocals = composer.q();
        qs.a_2<androidx.compose.ui.node.g_2> rowConstructor = nodeFactory.a();
        q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, g0_2> rowContent = x_2.b(rowModifier);
        if (!(composer.l() instanceof androidx.compose.runtime.e_2)) {
            androidx.compose.runtime.i_2.c();
        }
        composer.H();
        if (composer.g()) {
            composer.r(rowConstructor);
        } else {
            composer.s();
        }
        Composer rowUpdater = s3_2.a(composer);
        s3_2.b(rowUpdater, rowPolicy, nodeFactory.e());
        s3_2.b(rowUpdater, rowLocals, nodeFactory.g());
        p_2 setRowKeyHash = nodeFactory.b();
        if (rowUpdater.g() || !t_2.a(rowUpdater.C(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.t(Integer.valueOf(rowKeyHash));
            rowUpdater.f(Integer.valueOf(rowKeyHash), setRowKeyHash);
        }
        rowContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
        composer.B(2058660585);
        v0_2 rowScope = v0_2.a;
        // The font family comes from a helper and is set in the text style, not as a direct text
        // argument.
        l_2 fontFamily = ri.d_2.a();
        // Text is 13 with a dark colour; the style also turns off platform font padding.
        n3_2.b(" Upgrade To Pro ", j0_2.k(modifier, d1.h_2.k(4), 0.0f, 2, null), u1_2.c(4279179050L), w_2.e(13), null, b0_2.b.e(), null, 0L, null, null, 0L, 0, false, 0, 0, null, new androidx.compose.ui.text.i0_2(0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new z_2(false), null, 0, 0, null, 16252895, null), composer, 200118, 0, 65488);
        // End calls close the row, then the box, in reverse of how they were opened.
        composer.S();
        composer.v();
        composer.S();
        composer.S();
        composer.S();
        composer.v();
        composer.S();
        composer.S();
        if (m_2.I()) {
            m_2.T();
        }
    }
}
