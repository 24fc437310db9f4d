/*
 * Draws a small badge: a box filled with a two-color linear gradient, holding a centered row with
 * a diamond image and a "0" label in 13 sp semibold text. SubSlidesScreenComposables wraps the
 * single INSTANCE as diamondBadgeLambda. GradientPillContent gets that lambda through getLambda1()
 * and uses it as the content of its rounded surface. The content method opens groups and layout
 * nodes on the caller's Composer in a fixed nested order and closes them in exact reverse, which
 * the runtime needs to keep its group structure consistent.
 */
package com.aldario.galvotro.ui.servercontent.subplanetslide;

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
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import com.aldario.galvotro.ui.ComposeCalls;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.ImageKt;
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
import androidx.compose.ui.text.PlatformTextStyle;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: SubSlidesScreen.kt */
final class DiamondBadgeContent extends Lambda implements Function2 {
    /**
     * Holds no state, so one shared instance serves every composition; SubSlidesScreenComposables
     * wraps it once in its static initializer.
     */
    public static final DiamondBadgeContent INSTANCE = new DiamondBadgeContent();

    DiamondBadgeContent() {
        // Arity 2 matches Function2: a Composer and the int change flags.
        super(2);
    }

    /**
     * Unboxes the generic arguments and delegates to content; a first argument that is not a
     * Composer or a second that is not a Number fails with ClassCastException before anything is
     * emitted.
     */
    @Override // Function2
    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Emits the badge into the current composition; i carries the change flags passed in by the
     * caller.
     */
    public final void content(Composer composer, int i) {
        // Masked with 11, a value of 2 means no input asks for recomposition; with getSkipping
        // also true, the whole group is skipped and the nodes from the previous pass are left as
        // they are.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key 128035088 is the same one SubSlidesScreenComposables passes to
            // composableLambdaInstance for this content, so trace events line up with that lambda.
            ComposerKt.traceEventStart(128035088, i, -1, "com.aldario.galvotro.ui.servercontent.subplanetslide.ComposableSingletons$SubSlidesScreenKt.lambda-1.<anonymous> (SubSlidesScreen.kt:175)");
        }
        Modifier.Companion modifier = Modifier.Companion;
        // The gradient brush comes from ComposeCalls.linearGradient over the two color values and
        // is painted across the full rectangle at alpha 1.0F.
        Modifier boxModifier = BackgroundKt.background(modifier, ComposeCalls.linearGradient(new long[]{ColorKt.Color(4284440575L), ColorKt.Color(4283572944L)}), RectangleShapeKt.getRectangleShape(), 1.0F);
        // Box with a gradient background
        composer.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        // TopStart with false for propagateMinConstraints: children keep their own minimum size
        // and sit at the top-left unless they align themselves.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0<ComposeUiNode> boxConstructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
        // When the composer's applier is not an Applier, invalidApplier is called before any node
        // is created.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // The first composition builds a new layout node from the constructor; a recomposition
        // reuses the node already at this position.
        if (composer.getInserting()) {
            composer.createNode(boxConstructor);
        } else {
            composer.useNode();
        }
        Composer boxUpdater = composer;
        // The measure policy and composition locals are pushed onto the node on every pass through
        // ComposeCalls.set.
        ComposeCalls.set(boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
        ComposeCalls.set(boxUpdater, boxLocals, nodeFactory.getSetResolvedCompositionLocals());
        Function2 setBoxKeyHash = nodeFactory.getSetCompositeKeyHash();
        // The composite key hash is written only when inserting or when it differs from the
        // remembered copy, so an unchanged recomposition skips this node update;
        // updateRememberedValue stores the value for the next comparison.
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
            boxUpdater.apply(Integer.valueOf(boxKeyHash), setBoxKeyHash);
        }
        // Applies boxModifier, and with it the gradient background, to the node before its
        // children are emitted.
        ComposeCalls.materialize(boxContent, composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Row holding the diamond icon and the count
        Modifier rowModifier = ComposeCalls.padding(modifier, (4), (6));
        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
        Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        // Center arrangement with vertical centering packs the image and the label into the middle
        // of the row and aligns them on their centers.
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
        if (composer.getInserting()) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = composer;
        ComposeCalls.set(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
        ComposeCalls.set(rowUpdater, rowLocals, nodeFactory.getSetResolvedCompositionLocals());
        Function2 setRowKeyHash = nodeFactory.getSetCompositeKeyHash();
        // The same key-hash check as for the box, now applied to the row node.
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
            rowUpdater.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
        }
        ComposeCalls.materialize(rowContent, composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // painterResource loads R.drawable.diamond_2; the image is sized 16 and gets 2 as the
        // fourth ComposeCalls.padding value, with the other three at 0, which adds space on that
        // one side.
        ImageKt.Image(PainterResources_androidKt.painterResource(com.aldario.galvotro.R.drawable.diamond_2, composer, 0), "", ComposeCalls.padding(ComposeCalls.size(modifier, (16)), 0.0f, 0.0f, 0.0f, (2)), null, null, 0.0f, null, composer, 440, 120);
        // The text style gets a null font family, unlike UpgradeToProContent, which passes
        // AppFonts; PlatformTextStyle(false) turns off font padding so the 13 sp label sits
        // tightly in the row.
        ComposeCalls.text("0", ComposeCalls.padding(modifier, (4), 0.0F), ColorKt.Color(0xFFFFFFFFL), TextUnitKt.getSp(13), FontWeight.Companion.getSemiBold(), ComposeCalls.textStyle(null, new PlatformTextStyle(false)), composer, 0);
        // Closes in the reverse of the opening order: row content group, row node, row key group,
        // row policy group, then box content group, box node, box key group and the outer box
        // group; dropping or reordering any call breaks the group nesting.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Ends the trace event only when tracing is active, matching the condition under which it
        // was started.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
