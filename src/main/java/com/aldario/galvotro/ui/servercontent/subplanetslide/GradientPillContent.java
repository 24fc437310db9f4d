package com.aldario.galvotro.ui.servercontent.subplanetslide;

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

/* compiled from: SubSlidesScreen.kt */
final class GradientPillContent extends u_2 implements p_2 {
    public static final GradientPillContent INSTANCE = new GradientPillContent();

    GradientPillContent() {
        super(2);
    }

    @Override // qs.p_2
    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return g0_2.a;
    }

    /**
     * Draws a gradient box with a pill surface, corner radius 20, aligned inside the box, whose
     * content is the diamond badge lambda.
     */
    public final void content(Composer composer, int i) {
        // Skips when the change flags show no change and skipping is allowed.
        if ((i & 11) == 2 && composer.k()) {
            composer.L();
            return;
        }
        if (m_2.I()) {
            m_2.U(-1131062745, i, -1, "com.aldario.galvotro.ui.servercontent.subplanetslide.ComposableSingletons$SubSlidesScreenKt.lambda-2.<anonymous> (SubSlidesScreen.kt:153)");
        }
        androidx.compose.ui.h_2.a_2 modifier = androidx.compose.ui.h_2.a_5;
        androidx.compose.ui.h_2 boxModifier = androidx.compose.foundation.h_2.b(modifier, i1_2.a_2.b(i1_2.b, s_2.p(new s1_2[]{s1_2.l(u1_2.c(4289641471L)), s1_2.l(u1_2.c(4288598271L))}), 0L, 0L, 0, 14, null), null, 0.0F, 6, null);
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
        // A non-UI applier is reported before the box node is emitted.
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
        androidx.compose.foundation.layout.g_2 boxScope = androidx.compose.foundation.layout.h_2.a;
        androidx.compose.foundation.shape.f_2 pillShape = androidx.compose.foundation.shape.g_2.c(d1.h_2.k(20));
        // Padding is 1.5 start, 1 top, 1.5 end and 4 bottom, so the gradient shows as a thin rim
        // that is thicker at the bottom.
        androidx.compose.ui.h_2 pillModifier = j0_2.l(boxScope.e(modifier, alignment.e()), d1.h_2.k(1.5f), d1.h_2.k(1), d1.h_2.k(1.5f), d1.h_2.k(4));
        // getLambda1 must already be set, which holds because this class is only reached after the
        // static block has run.
        androidx.compose.material.q_2.a(pillModifier, pillShape, 0L, 0L, null, 0.0f, SubSlidesScreenComposables.INSTANCE.getLambda1(), composer, 1572864, 60);
        // Closes the box groups and node in reverse order of opening.
        composer.S();
        composer.v();
        composer.S();
        composer.S();
        if (m_2.I()) {
            m_2.T();
        }
    }
}
