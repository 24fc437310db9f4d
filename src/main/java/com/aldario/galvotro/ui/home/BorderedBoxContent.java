package com.aldario.galvotro.ui.home;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.shape.f_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.graphics.i1_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.layout.i0_2;

import gs.g0_2;

import qs.p_2;
import qs.q_2;

/**
 * Renders a rounded card inside a gradient box; the card's content is the cached upgrade button
 * lambda.
 */
final class BorderedBoxContent extends rs.u_2 implements p_2 {

    public static final BorderedBoxContent instance = new BorderedBoxContent();

    BorderedBoxContent() {
        super(2);
    }

    public final void renderBorderedBox(Composer composer, int changed) {
        // With no changed inputs and a skippable composer, the content is skipped entirely.
        if ((changed & 11) == 2 && composer.k()) {
            composer.L();
        } else {
            if (m_2.I()) {
                m_2.U(1789598883, changed, -1, "com.aldario.galvotro.ui.home.ComposableSingletons$PlanetPageKt.lambda-2.<anonymous> (PlanetPage.kt:203)");
            }
            androidx.compose.ui.h_2.a_2 modifier = androidx.compose.ui.h_2.a_5;
            // Horizontal gradient between two fixed colour stops behind the card.
            androidx.compose.ui.h_2 modifier2 = androidx.compose.foundation.h_2.b(modifier, i1_2.a_2.b(i1_2.b, kotlin.collections.s_2.p(new s1_2[]{s1_2.l(u1_2.c(4294956718L)), s1_2.l(u1_2.c(4294942375L))}), 0L, 0L, 0, 14, null), null, 0.0F, 6, null);
            composer.B(733328855);
            androidx.compose.ui.b_2.a_2 contentAlignment = androidx.compose.ui.b_2.a;
            i0_2 boxMeasurePolicy = e_2.g(contentAlignment.o(), false, composer, 0);
            composer.B(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 currentCompositionLocalMap = composer.q();
            androidx.compose.ui.node.g_2.a_2 nodeCompanion = androidx.compose.ui.node.g_2.k;
            qs.a_2<androidx.compose.ui.node.g_2> factory = nodeCompanion.a();
            q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, g0_2> materializerOf = androidx.compose.ui.layout.x_2.b(modifier2);
            // Layout nodes may only be emitted into a composer whose applier is of the expected
            // type; otherwise this call fails.
            if (!(composer.l() instanceof androidx.compose.runtime.e_2)) {
                androidx.compose.runtime.i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.r(factory);
            } else {
                composer.s();
            }
            Composer lhsComp = s3_2.a(composer);
            s3_2.b(lhsComp, boxMeasurePolicy, nodeCompanion.e());
            s3_2.b(lhsComp, currentCompositionLocalMap, nodeCompanion.g());
            p_2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written only when the node is new or the stored hash differs.
            if (lhsComp.g() || !rs.t_2.a(lhsComp.C(), compositeKeyHash)) {
                lhsComp.t(compositeKeyHash);
                lhsComp.f(compositeKeyHash, setCompositeKeyHash);
            }
            materializerOf.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.B(2058660585);
            androidx.compose.foundation.layout.g_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // A 20dp corner radius that matches the outer animated button, so the corners line up.
            f_2 shape = androidx.compose.foundation.shape.g_2.c(d1.h_2.k(20));
            androidx.compose.ui.h_2 boxModifier = boxScope.e(modifier, contentAlignment.e());
            // Uneven padding of 1.5, 1, 1.5 and 4 dp leaves a thin gradient edge showing around
            // the card, thicker at the bottom.
            androidx.compose.material.q_2.a(j0_2.l(boxModifier, d1.h_2.k((float) 1.5), d1.h_2.k(1), d1.h_2.k((float) 1.5), d1.h_2.k(4)), shape, 0L, 0L, null, 0.0F, PlanetPageComposables.instance.getUpgradeButtonLambda(), composer, 1572864, 60);
            // Closes the groups and node opened above, in reverse order.
            composer.S();
            composer.v();
            composer.S();
            composer.S();
            if (m_2.I()) {
                m_2.T();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderBorderedBox((Composer) composer, ((Number) changed).intValue());
        return g0_2.a;
    }
}
