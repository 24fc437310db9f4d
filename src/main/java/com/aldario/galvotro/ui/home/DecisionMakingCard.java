/*
 * Draws a fixed card for the home screen: a row whose first child is a DashedDivider 80 high, and
 * whose second child is a column, centred horizontally, holding a bold title, a bold "9/9" label
 * and a PlanetPageKt.ProgressBar call. HomePageComposableSingletons wraps the singleton once as a
 * composable lambda, which is then called with a composer and change flags. render builds each
 * layout node by hand: measure policy, composition locals, key hash, then modifier. It closes
 * groups and nodes in the reverse order they were opened, which is what nests the column node
 * inside the row node.
 */
package com.aldario.galvotro.ui.home;

import androidx.compose.ui.layout.LayoutKt;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

import com.aldario.galvotro.ui.ComposeCalls;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

final class DecisionMakingCard extends Lambda implements Function2 {

    /**
     * One shared instance serves every call, because the lambda holds no state.
     */
    public static final DecisionMakingCard INSTANCE = new DecisionMakingCard();

    DecisionMakingCard() {
        // Arity 2 matches the composer and change-flags pair that invoke unpacks.
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The flags arrive boxed as a Number, so they are unboxed to an int before render runs.
        this.render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        // The body runs unless the flags masked with 11 equal 2 and the composer reports it may
        // skip. Only in that case does skipToGroupEnd keep the earlier output; nothing drawn here
        // depends on an argument.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // Trace events are sent only while a trace is running, and the key matches the one
            // this lambda is registered with in HomePageComposableSingletons.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1433646982, changed, -1, "com.aldario.galvotro.ui.home.ComposableSingletons$HomePageComposeKt.lambda-10.<anonymous> (HomePageCompose.kt:1592)");
            }

            // Opens the row's outer group. Every start call from here on must be closed by its
            // matching end call at the bottom, innermost first, or the composer's groups fall out
            // of step.
            composer.startReplaceableGroup(693286680);
            androidx.compose.ui.Modifier.Companion modifierCompanion = Modifier.Companion;
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Companion alignment = Alignment.Companion;
            // Children are placed from the leading edge and aligned to the top. The policy is
            // built before the node so it can be set on that node.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 rowNodeFactory = nodeCompanion.getConstructor();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            // On the first composition a new layout node is built from the factory; on
            // recomposition the node already at this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(rowNodeFactory);
            } else {
                composer.useNode();
            }

            Composer rowUpdater = composer;
            ComposeCalls.set(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.set(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is stored in the slot table and pushed to the node only when inserting
            // or when it differs from the remembered value, so an unchanged hash costs no node
            // update.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }

            // The row gets the bare Modifier.Companion, so it has no size or padding of its own.
            ComposeCalls.materialize(rowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long lineColor = ColorKt.Color(4294967295L);
            // The value 12 is used as the divider's first argument, as its start padding and as
            // the column's padding.
            float spacing = (float) 12;
            float zero = (float) 0;
            // The divider is the row's first child. Its modifier is 80 high, with 12 of start
            // padding and zero on the other three sides.
            HomePageComposeKt.DashedDivider((float) (spacing), lineColor, zero, null, ComposeCalls.padding(ComposeCalls.height(modifierCompanion, 80.0F), (float) (spacing), 0.0F, 0.0F, 0.0F), composer, 24630, 12);
            // The column's modifier is captured by the materializer below before modifierCompanion
            // is set to null, so the column keeps its padding of 12.
            androidx.compose.ui.Modifier columnModifier = ComposeCalls.padding(modifierCompanion, (float) (spacing));
            Alignment.Horizontal columnAlignment = alignment.getCenterHorizontally();
            // Second node block: the same steps as the row, this time for a column that stacks
            // children from the top and centres them horizontally, opened while the row's node is
            // still open.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 columnNodeFactory = nodeCompanion.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnNodeFactory);
            } else {
                composer.useNode();
            }

            Composer columnUpdater = composer;
            ComposeCalls.set(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.set(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }

            ComposeCalls.materialize(columnContent, composer, 0);
            // The column's content group holds three children in this order: title, progress
            // label, progress bar.
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight titleWeight = fontWeights.getBold();
            modifierCompanion = (androidx.compose.ui.Modifier.Companion) null;
            long titleSize = TextUnitKt.getSp(16);
            ComposeCalls.text("Decision Making", modifierCompanion, ColorKt.Color(4294967295L), titleSize, titleWeight, (androidx.compose.ui.text.TextStyle) null, composer, 0);
            FontWeight progressWeight = fontWeights.getBold();
            long progressSize = TextUnitKt.getSp(12);
            // The progress label is fixed text at 12 sp, bold, in its own colour.
            ComposeCalls.text("9/9", Modifier.Companion, ColorKt.Color(4290295992L), progressSize, progressWeight, (androidx.compose.ui.text.TextStyle) null, composer, 0);
            PlanetPageKt.ProgressBar(0, 0, composer, 0, 3);
            // Closing order: column content group, column node, the column's two setup groups, row
            // content group, row node, then the row's two setup groups. Each end mirrors a start
            // above.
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
            // The composer jumps past this group and keeps what it drew last time.
            composer.skipToGroupEnd();
        }
    }

}
