package com.aldario.galvotro.ui.home;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.text.font.b0_2;

import gs.Unit;

import qs.p_2;
import qs.q_2;

/**
 * Card with a dashed divider on the left and a column holding the title, progress text and a
 * progress bar.
 */
final class DecisionMakingCard extends rs.u_2 implements p_2 {

    public static final DecisionMakingCard INSTANCE = new DecisionMakingCard();

    DecisionMakingCard() {
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        this.render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.k()) {
            if (m_2.I()) {
                m_2.U(-1433646982, changed, -1, "com.aldario.galvotro.ui.home.ComposableSingletons$HomePageComposeKt.lambda-10.<anonymous> (HomePageCompose.kt:1592)");
            }

            // Outer row group; it nests a full column group inside, so both sets of closing calls
            // must run.
            composer.B(693286680);
            androidx.compose.ui.h_2.a_2 modifierCompanion = androidx.compose.ui.h_2.a_5;
            androidx.compose.foundation.layout.c_2.e_2 horizontalArrangement = androidx.compose.foundation.layout.c_2.a.g();
            androidx.compose.ui.b_2.a_2 alignment = androidx.compose.ui.b_2.a;
            i0_2 rowMeasurePolicy = t0_2.a(horizontalArrangement, alignment.l(), composer, 0);
            composer.B(-1323940314);
            int rowKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 rowLocalMap = composer.q();
            androidx.compose.ui.node.g_2.a_2 nodeCompanion = androidx.compose.ui.node.g_2.k;
            qs.a_2 rowNodeFactory = nodeCompanion.a();
            q_2 rowContent = androidx.compose.ui.layout.x_2.b(modifierCompanion);
            if (!(composer.l() instanceof e_2)) {
                androidx.compose.runtime.i_2.c();
            }

            composer.H();
            if (composer.g()) {
                composer.r(rowNodeFactory);
            } else {
                composer.s();
            }

            Composer rowUpdater = s3_2.a(composer);
            s3_2.b(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
            s3_2.b(rowUpdater, rowLocalMap, nodeCompanion.g());
            p_2 rowSetKeyHash = nodeCompanion.b();
            if (rowUpdater.g() || !rs.Intrinsics.a(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.f(rowKeyHash, rowSetKeyHash);
            }

            rowContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.B(2058660585);
            v0_2 rowScope = v0_2.a;
            long lineColor = s1_2.b.k();
            // 12dp serves as divider width, divider start padding and column padding, keeping the
            // divider and text aligned.
            float spacing = (float) 12;
            float zero = (float) 0;
            // The divider is 80dp tall and uses the same color as the title text.
            HomePageCompose.dashedDivider(d1.h_2.k(spacing), lineColor, zero, null, j0_2.m(w0_2.i(modifierCompanion, d1.h_2.k(80)), d1.h_2.k(spacing), 0.0F, 0.0F, 0.0F, 14, (Object) null), composer, 24630, 12);
            androidx.compose.ui.h_2 columnModifier = j0_2.i(modifierCompanion, d1.h_2.k(spacing));
            androidx.compose.ui.b_2.b_3 columnAlignment = alignment.g();
            composer.B(-483455358);
            // Column layout opened inside the row; its node reuses the row's node companion and
            // setters.
            i0_2 columnMeasurePolicy = l_2.a(androidx.compose.foundation.layout.c_2.a.h(), columnAlignment, composer, 48);
            composer.B(-1323940314);
            int columnKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 columnLocalMap = composer.q();
            qs.a_2 columnNodeFactory = nodeCompanion.a();
            q_2 columnContent = androidx.compose.ui.layout.x_2.b(columnModifier);
            if (!(composer.l() instanceof e_2)) {
                androidx.compose.runtime.i_2.c();
            }

            composer.H();
            if (composer.g()) {
                composer.r(columnNodeFactory);
            } else {
                composer.s();
            }

            Composer columnUpdater = s3_2.a(composer);
            s3_2.b(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
            s3_2.b(columnUpdater, columnLocalMap, nodeCompanion.g());
            p_2 columnSetKeyHash = nodeCompanion.b();
            if (columnUpdater.g() || !rs.Intrinsics.a(columnUpdater.C(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.f(columnKeyHash, columnSetKeyHash);
            }

            columnContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.B(2058660585);
            androidx.compose.foundation.layout.n_2 columnScope = androidx.compose.foundation.layout.n_2.a;
            b0_2.a_2 fontWeights = b0_2.b;
            b0_2 titleWeight = fontWeights.c();
            // Passing null as modifier leaves the title without any modifier.
            modifierCompanion = (androidx.compose.ui.h_2.a_2) null;
            long titleSize = d1.w_2.e(16);
            n3_2.b("Decision Making", modifierCompanion, s1_2.b.k(), titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            b0_2 progressWeight = fontWeights.c();
            long progressSize = d1.w_2.e(12);
            // The progress text is fixed at "9/9" and is not read from any data.
            n3_2.b("9/9", null, u1_2.c(4290295992L), progressSize, null, progressWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            // Called with zero arguments and mask 3, so ProgressBar uses its own defaults for both
            // parameters.
            PlanetPageKt.ProgressBar(0, 0, composer, 0, 3);
            // First four calls close the column group, the next four close the row group; they
            // must mirror the opening order.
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

        } else {
            composer.L();
        }
    }

}
