package com.aldario.galvotro.ui.home;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.text.font.b0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Card with a dashed divider on the left and a column holding the title, progress text and a
 * progress bar.
 */
final class DecisionMakingCard extends Lambda implements Function2 {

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
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1433646982, changed, -1, "com.aldario.galvotro.ui.home.ComposableSingletons$HomePageComposeKt.lambda-10.<anonymous> (HomePageCompose.kt:1592)");
            }

            // Outer row group; it nests a full column group inside, so both sets of closing calls
            // must run.
            composer.startReplaceableGroup(693286680);
            androidx.compose.ui.h_2.a_2 modifierCompanion = Modifier.Companion;
            androidx.compose.foundation.layout.c_2.e_2 horizontalArrangement = androidx.compose.foundation.layout.c_2.a.g();
            androidx.compose.ui.b_2.a_2 alignment = androidx.compose.ui.b_2.a;
            i0_2 rowMeasurePolicy = t0_2.a(horizontalArrangement, alignment.l(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.g_2.a_2 nodeCompanion = androidx.compose.ui.node.g_2.k;
            Function0 rowNodeFactory = nodeCompanion.a();
            Function3 rowContent = androidx.compose.ui.layout.x_2.b(modifierCompanion);
            if (!(composer.getApplier() instanceof e_2)) {
                androidx.compose.runtime.i_2.c();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowNodeFactory);
            } else {
                composer.useNode();
            }

            Composer rowUpdater = s3_2.a(composer);
            s3_2.b(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
            s3_2.b(rowUpdater, rowLocalMap, nodeCompanion.g());
            Function2 rowSetKeyHash = nodeCompanion.b();
            if (rowUpdater.getInserting() || !rs.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }

            rowContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            v0_2 rowScope = v0_2.a;
            long lineColor = s1_2.b.k();
            // 12dp serves as divider width, divider start padding and column padding, keeping the
            // divider and text aligned.
            float spacing = (float) 12;
            float zero = (float) 0;
            // The divider is 80dp tall and uses the same color as the title text.
            HomePageCompose.dashedDivider((float) (spacing), lineColor, zero, null, j0_2.m(w0_2.i(modifierCompanion, 80.0F), (float) (spacing), 0.0F, 0.0F, 0.0F, 14, (Object) null), composer, 24630, 12);
            androidx.compose.ui.h_2 columnModifier = j0_2.i(modifierCompanion, (float) (spacing));
            androidx.compose.ui.b_2.b_3 columnAlignment = alignment.g();
            composer.startReplaceableGroup(-483455358);
            // Column layout opened inside the row; its node reuses the row's node companion and
            // setters.
            i0_2 columnMeasurePolicy = l_2.a(androidx.compose.foundation.layout.c_2.a.h(), columnAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
            androidx.compose.runtime.u_2 columnLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 columnNodeFactory = nodeCompanion.a();
            Function3 columnContent = androidx.compose.ui.layout.x_2.b(columnModifier);
            if (!(composer.getApplier() instanceof e_2)) {
                androidx.compose.runtime.i_2.c();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnNodeFactory);
            } else {
                composer.useNode();
            }

            Composer columnUpdater = s3_2.a(composer);
            s3_2.b(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
            s3_2.b(columnUpdater, columnLocalMap, nodeCompanion.g());
            Function2 columnSetKeyHash = nodeCompanion.b();
            if (columnUpdater.getInserting() || !rs.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }

            columnContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.n_2 columnScope = androidx.compose.foundation.layout.n_2.a;
            b0_2.a_2 fontWeights = b0_2.b;
            b0_2 titleWeight = fontWeights.c();
            // Passing null as modifier leaves the title without any modifier.
            modifierCompanion = (androidx.compose.ui.h_2.a_2) null;
            long titleSize = TextUnitKt.getSp(16);
            n3_2.b("Decision Making", modifierCompanion, s1_2.b.k(), titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            b0_2 progressWeight = fontWeights.c();
            long progressSize = TextUnitKt.getSp(12);
            // The progress text is fixed at "9/9" and is not read from any data.
            n3_2.b("9/9", null, ColorKt.Color(4290295992L), progressSize, null, progressWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            // Called with zero arguments and mask 3, so ProgressBar uses its own defaults for both
            // parameters.
            PlanetPageKt.ProgressBar(0, 0, composer, 0, 3);
            // First four calls close the column group, the next four close the row group; they
            // must mirror the opening order.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }

}
