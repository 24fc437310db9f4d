package com.aldario.galvotro.ui.servercontent.slide;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.graphics.i1_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;

import gs.g0_2;

import kotlin.collections.s_2;

import qs.p_2;
import qs.q_2;

import rs.t_2;
import rs.u_2;

/**
 * Draws a box with a gradient background and puts the upgrade button, clipped to a 20 dp rounded
 * shape, at one of its alignments.
 */
final class GradientBoxComposable extends u_2 implements p_2<Composer, Integer, g0_2> {
    public static final GradientBoxComposable INSTANCE = new GradientBoxComposable();

    GradientBoxComposable() {
        super(2);
    }

    @Override
    public g0_2 invoke(Composer composer, Integer num) {
        Content(composer, num.intValue());
        return g0_2.a;
    }

    public final void Content(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.k()) {
            composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(-258142417, changed, -1, "com.aldario.galvotro.ui.servercontent.slide.ComposableSingletons$SlidesScreenKt.lambda-2.<anonymous> (SlidesScreen.kt:223)");
        }
        androidx.compose.ui.h_2.a_2 modifierCompanion = androidx.compose.ui.h_2.a_5;
        // The two ARGB colours form the gradient; the mask 14 leaves the start, end and tile mode
        // at their defaults.
        androidx.compose.ui.h_2 backgroundModifier = androidx.compose.foundation.h_2.b(modifierCompanion, i1_2.a_2.b(i1_2.b, s_2.p(new s1_2[]{s1_2.l(u1_2.c(4294956718L)), s1_2.l(u1_2.c(4294942375L))}), 0L, 0L, 0, 14, null), null, 0.0f, 6, null);
        composer.B(733328855);
        androidx.compose.ui.b_2.a_2 alignment = androidx.compose.ui.b_2.a;
        i0_2 boxMeasurePolicy = androidx.compose.foundation.layout.e_2.g(alignment.o(), false, composer, 0);
        composer.B(-1323940314);
        int boxKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
        androidx.compose.runtime.u_2 boxLocalMap = composer.q();
        androidx.compose.ui.node.g_2.a_2 node = androidx.compose.ui.node.g_2.k;
        qs.a_2<androidx.compose.ui.node.g_2> boxFactory = node.a();
        q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, g0_2> boxContent = x_2.b(backgroundModifier);
        if (!(composer.l() instanceof androidx.compose.runtime.e_2)) {
            androidx.compose.runtime.i_2.c();
        }
        composer.H();
        if (composer.g()) {
            composer.r(boxFactory);
        } else {
            composer.s();
        }
        Composer boxUpdater = s3_2.a(composer);
        s3_2.b(boxUpdater, boxMeasurePolicy, node.e());
        s3_2.b(boxUpdater, boxLocalMap, node.g());
        p_2<androidx.compose.ui.node.g_2, Integer, g0_2> boxSetKeyHash = node.b();
        if (boxUpdater.g() || !t_2.a(boxUpdater.C(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.t(Integer.valueOf(boxKeyHash));
            boxUpdater.f(Integer.valueOf(boxKeyHash), boxSetKeyHash);
        }
        boxContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
        composer.B(2058660585);
        androidx.compose.foundation.layout.g_2 boxScope = androidx.compose.foundation.layout.h_2.a;
        androidx.compose.foundation.shape.f_2 shape = androidx.compose.foundation.shape.g_2.c(d1.h_2.k(20));
        androidx.compose.ui.h_2 alignedModifier = boxScope.e(modifierCompanion, alignment.e());
        // The same 1.5 dp is used for left and right padding; top is 1 and bottom 4.
        float horizontalPadding = (float) 1.5d;
        // Flag 1572864 marks the content lambda as stable, so the surface can skip recomposing it.
        androidx.compose.material.q_2.a(j0_2.l(alignedModifier, d1.h_2.k(horizontalPadding), d1.h_2.k(1), d1.h_2.k(horizontalPadding), d1.h_2.k(4)), shape, 0L, 0L, null, 0.0f, SlidesScreenComposables.INSTANCE.getUpgradeButton(), composer, 1572864, 60);
        composer.S();
        composer.v();
        composer.S();
        composer.S();
        if (m_2.I()) {
            m_2.T();
        }
    }
}
