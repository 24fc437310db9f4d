package com.aldario.galvotro.ui.servercontent.slide;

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

import theme.AppFonts;

/**
 * Renders the "Upgrade To Pro" label as a row inside a box with a two-colour gradient background.
 */
final class UpgradeButtonComposable extends u_2 implements p_2<Composer, Integer, g0_2> {
    public static final UpgradeButtonComposable INSTANCE = new UpgradeButtonComposable();

    UpgradeButtonComposable() {
        super(2);
    }

    @Override
    public g0_2 invoke(Composer composer, Integer num) {
        Content(composer, num.intValue());
        return g0_2.a;
    }

    public final void Content(Composer composer, int changed) {
        // Skips recomposition when the changed flags show nothing relevant changed and the
        // composer allows skipping.
        if ((changed & 11) == 2 && composer.k()) {
            composer.L();
            return;
        }
        // Tracing is recorded only when enabled; the matching end call at the bottom must stay
        // paired with this start.
        if (m_2.I()) {
            m_2.U(-1276700442, changed, -1, "com.aldario.galvotro.ui.servercontent.slide.ComposableSingletons$SlidesScreenKt.lambda-1.<anonymous> (SlidesScreen.kt:245)");
        }
        androidx.compose.ui.h_2.a_2 modifierCompanion = androidx.compose.ui.h_2.a_5;
        androidx.compose.ui.h_2 backgroundModifier = androidx.compose.foundation.h_2.b(modifierCompanion, i1_2.a_2.b(i1_2.b, s_2.p(new s1_2[]{s1_2.l(u1_2.c(4294551105L)), s1_2.l(u1_2.c(4294856032L))}), 0L, 0L, 0, 14, null), null, 0.0f, 6, null);
        // Every B group started here is closed by an S call below in reverse order, and each node
        // begun by H is closed by v; adding or dropping one unbalances the composer.
        composer.B(733328855);
        androidx.compose.ui.b_2.a_2 alignment = androidx.compose.ui.b_2.a;
        i0_2 boxMeasurePolicy = androidx.compose.foundation.layout.e_2.g(alignment.o(), false, composer, 0);
        composer.B(-1323940314);
        int boxKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
        androidx.compose.runtime.u_2 boxLocalMap = composer.q();
        androidx.compose.ui.node.g_2.a_2 node = androidx.compose.ui.node.g_2.k;
        qs.a_2<androidx.compose.ui.node.g_2> boxFactory = node.a();
        q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, g0_2> boxContent = x_2.b(backgroundModifier);
        // The applier must be a node applier; anything else fails before a layout node is emitted.
        if (!(composer.l() instanceof androidx.compose.runtime.e_2)) {
            androidx.compose.runtime.i_2.c();
        }
        composer.H();
        // While inserting, a new layout node is created from the factory; otherwise the existing
        // node is reused.
        if (composer.g()) {
            composer.r(boxFactory);
        } else {
            composer.s();
        }
        Composer boxUpdater = s3_2.a(composer);
        s3_2.b(boxUpdater, boxMeasurePolicy, node.e());
        s3_2.b(boxUpdater, boxLocalMap, node.g());
        p_2<androidx.compose.ui.node.g_2, Integer, g0_2> boxSetKeyHash = node.b();
        // The key hash is only written when inserting or when it differs from the stored one,
        // which avoids redundant updates.
        if (boxUpdater.g() || !t_2.a(boxUpdater.C(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.t(Integer.valueOf(boxKeyHash));
            boxUpdater.f(Integer.valueOf(boxKeyHash), boxSetKeyHash);
        }
        boxContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
        composer.B(2058660585);
        androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
        // Row padding is 4 horizontally and 6 vertically, in dp.
        androidx.compose.ui.h_2 rowModifier = j0_2.j(modifierCompanion, d1.h_2.k(4), d1.h_2.k(6));
        androidx.compose.foundation.layout.c_2.f_2 horizontalArrangement = androidx.compose.foundation.layout.c_2.a.b();
        androidx.compose.ui.b_2.c_2 verticalAlignment = alignment.i();
        composer.B(693286680);
        // The 54 passes change flags for the arrangement and alignment arguments, telling the
        // callee how to compare them.
        i0_2 rowMeasurePolicy = t0_2.a(horizontalArrangement, verticalAlignment, composer, 54);
        composer.B(-1323940314);
        int rowKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
        androidx.compose.runtime.u_2 rowLocalMap = composer.q();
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
        s3_2.b(rowUpdater, rowMeasurePolicy, node.e());
        s3_2.b(rowUpdater, rowLocalMap, node.g());
        p_2<androidx.compose.ui.node.g_2, Integer, g0_2> rowSetKeyHash = node.b();
        if (rowUpdater.g() || !t_2.a(rowUpdater.C(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.t(Integer.valueOf(rowKeyHash));
            rowUpdater.f(Integer.valueOf(rowKeyHash), rowSetKeyHash);
        }
        rowContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
        composer.B(2058660585);
        v0_2 rowScope = v0_2.a;
        long fontSize = w_2.e(13);
        long textColor = u1_2.c(4279179050L);
        b0_2 fontWeight = b0_2.b.e();
        z_2 platformStyle = new z_2(false);
        l_2 fontFamily = AppFonts.getFontFamily();
        // 16252895 is the default mask, so every argument left as 0 or null takes its default;
        // only fontFamily and the platform style are set.
        androidx.compose.ui.text.i0_2 textStyle = new androidx.compose.ui.text.i0_2(0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, platformStyle, null, 0, 0, null, 16252895, null);
        // Colour, size and weight passed here win over the same fields in textStyle.
        n3_2.b(" Upgrade To Pro ", j0_2.k(modifierCompanion, d1.h_2.k(4), 0.0f, 2, null), textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 200118, 0, 65488);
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
