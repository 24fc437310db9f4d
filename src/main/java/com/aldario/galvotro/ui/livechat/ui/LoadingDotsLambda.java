package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.animation.core.k0_2;
import androidx.compose.animation.core.w0_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.n3_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;

import gs.g0_2;

import qs.a_2;
import qs.p_2;
import qs.q_2;

import rs.t_2;
import rs.u_2;

/* Row of three dots lit one after another by an infinite animation */
final class LoadingDotsLambda extends u_2 implements p_2 {
    public static final LoadingDotsLambda instance = new LoadingDotsLambda();

    LoadingDotsLambda() {
        super(2);
    }

    /**
     * Reads the animated state, so any composition that calls it recomposes each time the step
     * changes.
     */
    private static final int getStep(n3_2<Integer> stepState) {
        return ((Number) stepState.getValue()).intValue();
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.k()) {
            if (m_2.I()) {
                m_2.U(
                    556782648, changed, -1,
                    "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-12.<anonymous> (ChatActivity.kt:627)"
                );
            }

            // Infinite animation of an integer up to 3. Each 300 ms tween restarts from the start,
            // so the step cycles and the dots light up one after another.
            n3_2<Integer> stepState = androidx.compose.animation.core.c_2.e(
                3,
                androidx.compose.animation.core.j_2.d(
                    androidx.compose.animation.core.j_2.k(300, 0, null, 6, null), w0_2.Restart, 0L, 4, null
                ),
                null,
                null,
                composer,
                k0_2.d << 3 | 6,
                12
            );
            androidx.compose.ui.h_2.a_2 modifierCompanion = androidx.compose.ui.h_2.a_5;
            // The whole row gets 6 units of padding.
            androidx.compose.ui.h_2 rowModifier = j0_2.i(modifierCompanion, d1.h_2.k(6));
            // Every B start group here must be matched by an S end group later, in the same order.
            // Removing one corrupts the slot table.
            composer.B(693286680);
            androidx.compose.foundation.layout.c_2.e_2 horizontalArrangement = androidx.compose.foundation.layout.c_2.a.g();
            androidx.compose.ui.b_2.a_2 alignmentCompanion = androidx.compose.ui.b_2.a;
            i0_2 rowMeasurePolicy = t0_2.a(horizontalArrangement, alignmentCompanion.l(), composer, 0);
            composer.B(-1323940314);
            int rowKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 rowLocalMap = composer.q();
            androidx.compose.ui.node.g_2.a_2 nodeCompanion = androidx.compose.ui.node.g_2.k;
            a_2<androidx.compose.ui.node.g_2> rowFactory = nodeCompanion.a();
            q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, g0_2> rowMaterializer = x_2.b(rowModifier);
            // Nodes can be emitted only into the expected applier type. Any other applier fails at
            // once rather than building a broken tree.
            if (!(composer.l() instanceof androidx.compose.runtime.e_2)) {
                androidx.compose.runtime.i_2.c();
            }

            composer.H();
            // When inserting, a new node is created from the factory. Otherwise the existing node
            // is reused.
            if (composer.g()) {
                composer.r(rowFactory);
            } else {
                composer.s();
            }

            Composer rowUpdater = s3_2.a(composer);
            s3_2.b(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
            s3_2.b(rowUpdater, rowLocalMap, nodeCompanion.g());
            p_2 rowSetKeyHash = nodeCompanion.b();
            // The key hash is written only on insert or when it differs from the stored value,
            // which avoids a write on every recomposition.
            if (rowUpdater.g() || !t_2.a(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.f(rowKeyHash, rowSetKeyHash);
            }

            rowMaterializer.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.B(2058660585);
            v0_2 rowScope = v0_2.a;
            // Each dot is a 16-unit box with 4 units of padding inside that size, so the drawn
            // circle is 8 units across.
            float dotSize = 16;
            androidx.compose.ui.h_2 firstDotSized = androidx.compose.foundation.layout.w0_2.n(modifierCompanion, d1.h_2.k(dotSize));
            float dotPadding = 4;

            // first dot
            androidx.compose.ui.h_2 firstDotModifier = e0.e_2.a(
                androidx.compose.foundation.h_2.c(
                    j0_2.i(firstDotSized, d1.h_2.k(dotPadding)),
                    getStep(stepState) >= 1
                        ? s1_2.b.d()
                        : s1_2.t(s1_2.b.d(), 0.25F, 0.0F, 0.0F, 0.0F, 14, null),
                    androidx.compose.foundation.shape.g_2.f()
                ),
                androidx.compose.foundation.shape.g_2.f()
            );
            composer.B(733328855);
            i0_2 firstDotPolicy = androidx.compose.foundation.layout.e_2.g(alignmentCompanion.o(), false, composer, 0);
            composer.B(-1323940314);
            int firstDotKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 firstDotLocalMap = composer.q();
            a_2<androidx.compose.ui.node.g_2> firstDotFactory = nodeCompanion.a();
            q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, g0_2> firstDotMaterializer = x_2.b(firstDotModifier);
            if (!(composer.l() instanceof androidx.compose.runtime.e_2)) {
                androidx.compose.runtime.i_2.c();
            }

            composer.H();
            if (composer.g()) {
                composer.r(firstDotFactory);
            } else {
                composer.s();
            }

            Composer firstDotUpdater = s3_2.a(composer);
            s3_2.b(firstDotUpdater, firstDotPolicy, nodeCompanion.e());
            s3_2.b(firstDotUpdater, firstDotLocalMap, nodeCompanion.g());
            p_2 firstDotSetKeyHash = nodeCompanion.b();
            if (firstDotUpdater.g() || !t_2.a(firstDotUpdater.C(), firstDotKeyHash)) {
                firstDotUpdater.t(firstDotKeyHash);
                firstDotUpdater.f(firstDotKeyHash, firstDotSetKeyHash);
            }

            firstDotMaterializer.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.B(2058660585);
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // Closes the first dot's box: end group, end node, then the two outer groups. The same
            // four-call sequence follows each dot.
            composer.S();
            composer.v();
            composer.S();
            composer.S();

            // second dot
            androidx.compose.ui.h_2 secondDotModifier = e0.e_2.a(
                androidx.compose.foundation.h_2.c(
                    j0_2.i(
                        androidx.compose.foundation.layout.w0_2.n(modifierCompanion, d1.h_2.k(dotSize)),
                        d1.h_2.k(dotPadding)
                    ),
                    getStep(stepState) >= 2
                        ? s1_2.b.d()
                        : s1_2.t(s1_2.b.d(), 0.25F, 0.0F, 0.0F, 0.0F, 14, null),
                    androidx.compose.foundation.shape.g_2.f()
                ),
                androidx.compose.foundation.shape.g_2.f()
            );
            composer.B(733328855);
            i0_2 secondDotPolicy = androidx.compose.foundation.layout.e_2.g(alignmentCompanion.o(), false, composer, 0);
            composer.B(-1323940314);
            int secondDotKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 secondDotLocalMap = composer.q();
            a_2<androidx.compose.ui.node.g_2> secondDotFactory = nodeCompanion.a();
            q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, g0_2> secondDotMaterializer = x_2.b(secondDotModifier);
            if (!(composer.l() instanceof androidx.compose.runtime.e_2)) {
                androidx.compose.runtime.i_2.c();
            }

            composer.H();
            if (composer.g()) {
                composer.r(secondDotFactory);
            } else {
                composer.s();
            }

            Composer secondDotUpdater = s3_2.a(composer);
            s3_2.b(secondDotUpdater, secondDotPolicy, nodeCompanion.e());
            s3_2.b(secondDotUpdater, secondDotLocalMap, nodeCompanion.g());
            p_2 secondDotSetKeyHash = nodeCompanion.b();
            if (secondDotUpdater.g() || !t_2.a(secondDotUpdater.C(), secondDotKeyHash)) {
                secondDotUpdater.t(secondDotKeyHash);
                secondDotUpdater.f(secondDotKeyHash, secondDotSetKeyHash);
            }

            secondDotMaterializer.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.B(2058660585);
            composer.S();
            composer.v();
            composer.S();
            composer.S();

            // third dot
            androidx.compose.ui.h_2 thirdDotModifier = e0.e_2.a(
                androidx.compose.foundation.h_2.c(
                    j0_2.i(
                        androidx.compose.foundation.layout.w0_2.n(modifierCompanion, d1.h_2.k(dotSize)),
                        d1.h_2.k(dotPadding)
                    ),
                    getStep(stepState) >= 3
                        ? s1_2.b.d()
                        : s1_2.t(s1_2.b.d(), 0.25F, 0.0F, 0.0F, 0.0F, 14, null),
                    androidx.compose.foundation.shape.g_2.f()
                ),
                androidx.compose.foundation.shape.g_2.f()
            );
            composer.B(733328855);
            i0_2 thirdDotPolicy = androidx.compose.foundation.layout.e_2.g(alignmentCompanion.o(), false, composer, 0);
            composer.B(-1323940314);
            int thirdDotKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 thirdDotLocalMap = composer.q();
            a_2<androidx.compose.ui.node.g_2> thirdDotFactory = nodeCompanion.a();
            q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, g0_2> thirdDotMaterializer = x_2.b(thirdDotModifier);
            if (!(composer.l() instanceof androidx.compose.runtime.e_2)) {
                androidx.compose.runtime.i_2.c();
            }

            composer.H();
            if (composer.g()) {
                composer.r(thirdDotFactory);
            } else {
                composer.s();
            }

            Composer thirdDotUpdater = s3_2.a(composer);
            s3_2.b(thirdDotUpdater, thirdDotPolicy, nodeCompanion.e());
            s3_2.b(thirdDotUpdater, thirdDotLocalMap, nodeCompanion.g());
            p_2 thirdDotSetKeyHash = nodeCompanion.b();
            if (thirdDotUpdater.g() || !t_2.a(thirdDotUpdater.C(), thirdDotKeyHash)) {
                thirdDotUpdater.t(thirdDotKeyHash);
                thirdDotUpdater.f(thirdDotKeyHash, thirdDotSetKeyHash);
            }

            thirdDotMaterializer.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.B(2058660585);
            composer.S();
            composer.v();
            composer.S();
            composer.S();
            // The last four calls close the row opened at the top, so the groups stay balanced
            // across all three dots.
            composer.S();
            composer.v();
            composer.S();
            composer.S();
            if (m_2.I()) {
                m_2.T();
            }

        } else {
            composer.L();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return g0_2.a;
    }
}
