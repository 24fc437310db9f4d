package com.aldario.galvotro.ui.servercontent.galaxy;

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

final class IndicatorDotContent extends u_2 implements p_2 {
    public static final IndicatorDotContent INSTANCE = new IndicatorDotContent();

    IndicatorDotContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Content((Composer) composerObj, ((Number) changedObj).intValue());
        return g0_2.a;
    }

    public final void Content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.k()) {
            composer.L();
        } else {
            if (m_2.I()) {
                m_2.U(-1822031498, i, -1, "com.aldario.galvotro.ui.servercontent.galaxy.ComposableSingletons$GalaxiesScreenKt.lambda-2.<anonymous> (GalaxiesScreen.kt:231)");
            }
            androidx.compose.ui.h_2.a_2 modifierCompanion = androidx.compose.ui.h_2.a_5;
            // The gradient uses the same construction as the button but with a different pair of
            // ARGB colors.
            androidx.compose.ui.h_2 backgroundModifier = androidx.compose.foundation.h_2.b(modifierCompanion, i1_2.a_2.b(i1_2.b, s_2.p(new s1_2[]{s1_2.l(u1_2.c(4294956718L)), s1_2.l(u1_2.c(4294942375L))}), 0L, 0L, 0, 14, null), null, 0.0f, 6, null);
            composer.B(733328855);
            androidx.compose.ui.b_2.a_2 alignment = androidx.compose.ui.b_2.a;
            i0_2 boxPolicy = androidx.compose.foundation.layout.e_2.g(alignment.o(), false, composer, 0);
            composer.B(-1323940314);
            int boxKey = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 boxLocals = composer.q();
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
            s3_2.b(boxUpdater, boxPolicy, node.e());
            s3_2.b(boxUpdater, boxLocals, node.g());
            p_2 boxSetKey = node.b();
            if (boxUpdater.g() || !t_2.a(boxUpdater.C(), boxKey)) {
                boxUpdater.t(boxKey);
                boxUpdater.f(boxKey, boxSetKey);
            }
            boxContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.B(2058660585);
            androidx.compose.foundation.layout.g_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            androidx.compose.foundation.shape.f_2 shape = androidx.compose.foundation.shape.g_2.c(d1.h_2.k(20));
            // The surface is aligned inside the box using alignment.e().
            androidx.compose.ui.h_2 alignedModifier = boxScope.e(modifierCompanion, alignment.e());
            float topPadding = d1.h_2.k(1);
            float bottomPadding = d1.h_2.k(4);
            // Uneven padding is applied: 1.5dp on the sides, 1dp at the top and 4dp at the bottom,
            // so the gradient shows around the surface, thickest below it.
            float sidePadding = (float) 1.5d;
            // The content is the upgrade button singleton. The flag 1572864 marks the content slot
            // as static.
            androidx.compose.material.q_2.a(j0_2.l(alignedModifier, d1.h_2.k(sidePadding), topPadding, d1.h_2.k(sidePadding), bottomPadding), shape, 0L, 0L, null, 0.0f, GalaxiesScreenSingletons.INSTANCE.getUpgradeProButton(), composer, 1572864, 60);
            // Closes the box's group and node in reverse order of opening.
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
