/*
 * Draws a rectangle filled with a two-color linear gradient, holding a row centered on both axes
 * that shows the label " Upgrade To Pro " at 13 sp, semi-bold, in a fixed color. invoke adapts the
 * generic Function2 call and calls Content. Content nests a row node inside a box node, each node
 * opened with an outer group, a layout group and a reusable node, plus a content group for its
 * children. The teardown closes them in exact reverse order.
 */
package com.aldario.galvotro.ui.home;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.aldario.galvotro.ui.ComposeCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Captures nothing, so the single INSTANCE serves every caller.
 */
final class UpgradeToProContent extends Lambda implements Function2 {
    public static final UpgradeToProContent INSTANCE = new UpgradeToProContent();

    UpgradeToProContent() {
        // Arity 2 fits invoke's composer and change-flag arguments.
        super(2);
    }

    /**
     * Emits the badge into the composer; changed holds the caller's flags used for the skip
     * decision.
     */
    public final void Content(Composer composer, int changed) {
        // Masked flags equal to 2 plus a skipping composer means the old output stands. Returning
        // here, before any group or trace start, keeps every start and end call paired.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start, paired with traceEventEnd at the end of the method under the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(719733596, changed, -1, "com.aldario.galvotro.ui.home.ComposableSingletons$HomePageComposeKt.lambda-7.<anonymous> (HomePageCompose.kt:1476)");
        }
        // Two fixed colors form the gradient, painted on a rectangle at alpha 1.0 and applied
        // later to the outer box node.
        Modifier boxModifier = BackgroundKt.background(Modifier.Companion, ComposeCalls.linearGradient(new long[]{ColorKt.Color(4294551105L), ColorKt.Color(4294856032L)}), RectangleShapeKt.getRectangleShape(), 1.0f);
        composer.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 boxFactory = node.getConstructor();
        Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(boxModifier);
        // An applier failing this check is reported through invalidApplier before node creation.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // First composition creates the box node from the factory; later passes reuse the node in
        // this slot and update it.
        if (composer.getInserting()) {
            composer.createNode(boxFactory);
        } else {
            composer.useNode();
        }
        Composer boxUpdater = composer;
        ComposeCalls.set(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
        ComposeCalls.set(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
        Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
        // Record the composite key hash on a new node or when it changed
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
            boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
        }
        // Materializes boxModifier onto the box node so the gradient is set before the row is
        // emitted inside it.
        ComposeCalls.materialize(boxMaterializer, composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The padding helper receives 4, 6, 4, 6 for the row. Center arrangement and
        // center-vertical alignment keep the label in the middle.
        Modifier rowModifier = ComposeCalls.padding(Modifier.Companion, 4.0F, 6.0F, 4.0F, 6.0F);
        Arrangement.HorizontalOrVertical rowArrangement = Arrangement.INSTANCE.getCenter();
        Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, composer, 54);
        composer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        Function0 rowFactory = node.getConstructor();
        Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
        // Same applier guard, repeated for the row node.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = composer;
        ComposeCalls.set(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
        ComposeCalls.set(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
        Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
        // The row keeps its own remembered key hash, separate from the box's, updated on insert or
        // when the hash differs.
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
            rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
        }
        // Attaches the row's padding modifier to the row node before the label is emitted as its
        // child.
        ComposeCalls.materialize(rowMaterializer, composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Unlike the coin label, this text passes a fixed color rather than the unspecified-color
        // helper. The padding helper gets 4 in its first and third slots.
        ComposeCalls.text(" Upgrade To Pro ", ComposeCalls.padding(Modifier.Companion, 4.0F, 0.0F, 4.0F, 0.0F), ColorKt.Color(4279179050L), TextUnitKt.getSp(13), FontWeight.Companion.getSemiBold(), ComposeCalls.textStyle((androidx.compose.ui.text.font.FontFamily) null, false), composer, 0);
        // Teardown order: the row content group, the row node, the row layout group and the row
        // group come first. Then come the box content group, the box node, the box layout group
        // and the outer group, each end matching its start in reverse.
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
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // A wrong argument type throws ClassCastException. Unit.INSTANCE is returned because
        // Function2 requires a result.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
