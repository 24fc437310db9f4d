/*
 * Draws a box filled with a two-color gradient, holding a centered row with the text " Upgrade To
 * Pro " in 13 sp semibold, set in the AppFonts font family. SubSlidesScreenComposables wraps the
 * single INSTANCE as upgradeToProLambda. OutlinePillContent gets that lambda through getLambda3()
 * and uses it as the content of its rounded surface. The content method opens the box and row
 * groups and nodes on the caller's Composer and closes them in exact reverse order.
 */
package com.aldario.galvotro.ui.servercontent.subplanetslide;

import theme.AppFonts;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import com.aldario.galvotro.ui.ComposeCalls;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.PlatformTextStyle;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: SubSlidesScreen.kt */
final class UpgradeToProContent extends Lambda implements Function2 {
    /**
     * Holds no state, so one instance is shared; SubSlidesScreenComposables wraps it in its static
     * initializer.
     */
    public static final UpgradeToProContent INSTANCE = new UpgradeToProContent();

    UpgradeToProContent() {
        // Arity 2 matches Function2: a Composer and the int change flags.
        super(2);
    }

    @Override // Function2
    public Object invoke(Object p1, Object p2) {
        // The casts fail with ClassCastException when the arguments are not a Composer and a
        // Number; a Unit result satisfies the Function2 return type.
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // A change mask of 2 under 11 with a skipping composer means no input changed, so the
        // group is skipped and the earlier nodes stay.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key 1554968552 matches the one used for upgradeToProLambda in
            // SubSlidesScreenComposables.
            ComposerKt.traceEventStart(1554968552, i, -1, "com.aldario.galvotro.ui.servercontent.subplanetslide.ComposableSingletons$SubSlidesScreenKt.lambda-3.<anonymous> (SubSlidesScreen.kt:246)");
        }
        Modifier.Companion modifier = Modifier.Companion;
        // Gradient from its own pair of color values, covering the full rectangle at alpha 1.0F.
        Modifier boxModifier = BackgroundKt.background(modifier, ComposeCalls.linearGradient(new long[]{ColorKt.Color(4294551105L), ColorKt.Color(4294856032L)}), RectangleShapeKt.getRectangleShape(), 1.0F);
        // Box with a gradient background
        composer.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        // TopStart with propagateMinConstraints false: the row keeps its own minimum size inside
        // the box.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0<ComposeUiNode> boxConstructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
        // When the composer's applier is not an Applier, invalidApplier is called before a node is
        // created.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // Builds the box node on first composition and reuses the existing one on recomposition.
        if (composer.getInserting()) {
            composer.createNode(boxConstructor);
        } else {
            composer.useNode();
        }
        Composer boxUpdater = composer;
        ComposeCalls.set(boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
        ComposeCalls.set(boxUpdater, boxLocals, nodeFactory.getSetResolvedCompositionLocals());
        Function2 setBoxKeyHash = nodeFactory.getSetCompositeKeyHash();
        // Writes the key hash only when inserting or when it changed, storing it for the next
        // comparison.
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
            boxUpdater.apply(Integer.valueOf(boxKeyHash), setBoxKeyHash);
        }
        // Applies the gradient modifier to the box node before any children are emitted.
        ComposeCalls.materialize(boxContent, composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Row holding the label text
        Modifier rowModifier = ComposeCalls.padding(modifier, (4), (6));
        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
        Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        // Center arrangement with vertical centering keeps the single text in the middle of the
        // row.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54);
        composer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> rowConstructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // Same create-or-reuse step, now for the row node.
        if (composer.getInserting()) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = composer;
        ComposeCalls.set(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
        ComposeCalls.set(rowUpdater, rowLocals, nodeFactory.getSetResolvedCompositionLocals());
        Function2 setRowKeyHash = nodeFactory.getSetCompositeKeyHash();
        // Same key-hash check as for the box, applied to the row node.
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
            rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
        }
        ComposeCalls.materialize(rowContent, composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // AppFonts supplies the family here, while DiamondBadgeContent passes null for its label.
        FontFamily fontFamily = AppFonts.getFontFamily();
        // The label carries a leading and a trailing space, which add width beyond the padding of
        // 4; PlatformTextStyle(false) turns off font padding, and the text color is a fixed value.
        ComposeCalls.text(" Upgrade To Pro ", ComposeCalls.padding(modifier, (4), 0.0F), ColorKt.Color(4279179050L), TextUnitKt.getSp(13), FontWeight.Companion.getSemiBold(), ComposeCalls.textStyle(fontFamily, new PlatformTextStyle(false)), composer, 0);
        // Closes in the reverse of the opening order: row content group, row node, row key group,
        // row policy group, then box content group, box node, box key group and the outer group;
        // any gap or swap breaks the group nesting.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Ends the trace event only when tracing is active, mirroring the start above.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
