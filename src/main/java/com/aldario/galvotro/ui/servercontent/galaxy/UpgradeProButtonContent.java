package com.aldario.galvotro.ui.servercontent.galaxy;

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
import androidx.compose.ui.text.z_2;

import d1.w_2;

import gs.g0_2;

import kotlin.collections.s_2;

import qs.p_2;
import qs.q_2;

import rs.t_2;
import rs.u_2;

final class UpgradeProButtonContent extends u_2 implements p_2 {
    public static final UpgradeProButtonContent INSTANCE = new UpgradeProButtonContent();

    UpgradeProButtonContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Content((Composer) composerObj, ((Number) changedObj).intValue());
        return g0_2.a;
    }

    public final void Content(Composer composer, int i) {
        // Mask 11 is the low slot bits; 2 means no inputs changed, and if the composer allows
        // skipping, the whole layout is skipped.
        if ((i & 11) == 2 && composer.k()) {
            composer.L();
        } else {
            if (m_2.I()) {
                m_2.U(962408095, i, -1, "com.aldario.galvotro.ui.servercontent.galaxy.ComposableSingletons$GalaxiesScreenKt.lambda-1.<anonymous> (GalaxiesScreen.kt:253)");
            }
            androidx.compose.ui.h_2.a_2 modifierCompanion = androidx.compose.ui.h_2.a_5;
            // The background is a horizontal gradient between two fixed ARGB colors, built with
            // default start and end offsets and tile mode.
            androidx.compose.ui.h_2 backgroundModifier = androidx.compose.foundation.h_2.b(modifierCompanion, i1_2.a_2.b(i1_2.b, s_2.p(new s1_2[]{s1_2.l(u1_2.c(4294551105L)), s1_2.l(u1_2.c(4294856032L))}), 0L, 0L, 0, 14, null), null, 0.0f, 6, null);
            composer.B(733328855);
            androidx.compose.ui.b_2.a_2 alignment = androidx.compose.ui.b_2.a;
            // The box places its child at the alignment chosen by alignment.o() and does not
            // propagate minimum constraints to it.
            i0_2 boxPolicy = androidx.compose.foundation.layout.e_2.g(alignment.o(), false, composer, 0);
            composer.B(-1323940314);
            int boxKey = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 boxLocals = composer.q();
            androidx.compose.ui.node.g_2.a_2 node = androidx.compose.ui.node.g_2.k;
            qs.a_2<androidx.compose.ui.node.g_2> boxFactory = node.a();
            q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, g0_2> boxContent = x_2.b(backgroundModifier);
            // The layout node can only be emitted under the composer's applier type. Otherwise the
            // runtime raises its invalid-applier error.
            if (!(composer.l() instanceof androidx.compose.runtime.e_2)) {
                androidx.compose.runtime.i_2.c();
            }
            composer.H();
            // A new node is created while inserting. On recomposition the existing node is reused
            // instead.
            if (composer.g()) {
                composer.r(boxFactory);
            } else {
                composer.s();
            }
            Composer boxUpdater = s3_2.a(composer);
            s3_2.b(boxUpdater, boxPolicy, node.e());
            s3_2.b(boxUpdater, boxLocals, node.g());
            p_2 boxSetKey = node.b();
            // The composite key hash is written only on insert or when it differs, which avoids
            // redundant node updates.
            if (boxUpdater.g() || !t_2.a(boxUpdater.C(), boxKey)) {
                boxUpdater.t(boxKey);
                boxUpdater.f(boxKey, boxSetKey);
            }
            boxContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.B(2058660585);
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // A plain float used in dp values, giving 4dp of horizontal padding. The row's
            // vertical padding is 6dp.
            float horizontalPadding = 4;
            androidx.compose.ui.h_2 rowModifier = j0_2.j(modifierCompanion, d1.h_2.k(horizontalPadding), d1.h_2.k(6));
            androidx.compose.foundation.layout.c_2.f_2 arrangement = androidx.compose.foundation.layout.c_2.a.b();
            androidx.compose.ui.b_2.c_2 verticalAlignment = alignment.i();
            composer.B(693286680);
            // The value 54 passes static flags for the arrangement and alignment slots, so the
            // row's measure policy is not recomputed.
            i0_2 rowPolicy = t0_2.a(arrangement, verticalAlignment, composer, 54);
            composer.B(-1323940314);
            int rowKey = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 rowLocals = composer.q();
            qs.a_2<androidx.compose.ui.node.g_2> rowFactory = node.a();
            q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, g0_2> rowContent = x_2.b(rowModifier);
            if (!(composer.l() instanceof androidx.compose.runtime.e_2)) {
                androidx.compose.runtime.i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.r(rowFactory);
            } else {
                composer.s();
            }
            Composer rowUpdater = s3_2.a(composer);
            s3_2.b(rowUpdater, rowPolicy, node.e());
            s3_2.b(rowUpdater, rowLocals, node.g());
            p_2 rowSetKey = node.b();
            if (rowUpdater.g() || !t_2.a(rowUpdater.C(), rowKey)) {
                rowUpdater.t(rowKey);
                rowUpdater.f(rowKey, rowSetKey);
            }
            rowContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.B(2058660585);
            v0_2 rowScope = v0_2.a;
            // The label is 13sp text with a font weight from b0_2.b.e(), and it has 4dp of extra
            // horizontal padding. The z_2(false) style argument is applied through a bitmask
            // default of 16252927, which leaves every other field at its default.
            n3_2.b(" Upgrade To Pro ", j0_2.k(modifierCompanion, d1.h_2.k(horizontalPadding), 0.0f, 2, null), u1_2.c(4279179050L), w_2.e(13), null, b0_2.b.e(), null, 0L, null, null, 0L, 0, false, 0, 0, null, new androidx.compose.ui.text.i0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new z_2(false), null, 0, 0, null, 16252927, null), composer, 200118, 0, 65488);
            // These end and node-end calls close, in reverse order, exactly the groups and nodes
            // opened for the row and then the box. Adding or removing any of them desynchronises
            // the slot table.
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
}
