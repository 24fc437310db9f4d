/*
 * Draws a rectangle filled with a two-color linear gradient, holding a row centered on both axes
 * that shows a diamond drawable followed by the text " 23256 " at 13 sp in W600 weight. Callers
 * share the single INSTANCE and call it through invoke, which unpacks the generic Function2
 * arguments and hands them to Content. Content emits two nested layout nodes, an outer box and an
 * inner row. Each node is opened with replaceable groups and a reusable node, and all of them must
 * be closed in exact reverse order before the method returns.
 */
package com.aldario.galvotro.ui.home;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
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
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.aldario.galvotro.R;

import com.aldario.galvotro.ui.ComposeCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless composable lambda object that captures nothing, so one shared instance is enough for
 * every caller.
 */
final class CoinCountContent extends Lambda implements Function2 {
    public static final CoinCountContent INSTANCE = new CoinCountContent();

    CoinCountContent() {
        // Arity 2 matches the composer and change-flag pair that invoke receives.
        super(2);
    }

    /**
     * Emits the box and row into the given composer; changed carries the caller's change flags,
     * which decide whether the whole body can be skipped.
     */
    public final void Content(Composer composer, int changed) {
        // When the masked flags equal 2 and the composer is skipping, the previous output is kept.
        // This returns before traceEventStart and before any group is opened, so nothing is left
        // unbalanced.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace start here is paired with traceEventEnd at the very end of the method, under
        // the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(543811365, changed, -1, "com.aldario.galvotro.ui.home.ComposableSingletons$HomePageComposeKt.lambda-5.<anonymous> (HomePageCompose.kt:1410)");
        }
        // Gradient of two fixed colors painted on a rectangle shape at alpha 1.0; this modifier is
        // materialized onto the outer box node further down.
        Modifier boxModifier = BackgroundKt.background(Modifier.Companion, ComposeCalls.linearGradient(new long[]{ColorKt.Color(4284440575L), ColorKt.Color(4283572944L)}), RectangleShapeKt.getRectangleShape(), 1.0f);
        composer.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        // Top-start alignment with false for propagating minimum constraints to the box's
        // children.
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 boxFactory = node.getConstructor();
        Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(boxModifier);
        // Guard before building nodes: an applier that fails this check is reported through
        // invalidApplier.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a fresh node is built from the factory. On recomposition the node
        // already at this slot is reused, so the set calls below refresh its measure policy and
        // locals.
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
        // Runs the materializer built from boxModifier, which attaches the gradient background to
        // the box node before its children are emitted.
        ComposeCalls.materialize(boxMaterializer, composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The padding helper receives 4, 6, 4, 6 for the row. The center arrangement and
        // vertical-center alignment then place the icon and text in the middle.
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
        // Same remembered-hash check as the box's, applied to the row node so that each node keeps
        // its own key hash.
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
            rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
        }
        ComposeCalls.materialize(rowMaterializer, composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The diamond drawable is loaded by resource id, sized with 16 and given 2 in the last
        // padding argument, with an empty content description.
        ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.diamond_2, composer, 0), "", ComposeCalls.padding(ComposeCalls.size(Modifier.Companion, 16.0F), 0.0f, 0.0f, 0.0f, 2.0F), null, null, 0.0f, null, composer, 440, 120);
        // The label takes the unspecified-color helper's value instead of a fixed color, unlike
        // the upgrade label. The padding helper gets 4 in its first and third slots.
        ComposeCalls.text(" 23256 ", ComposeCalls.padding(Modifier.Companion, 4.0F, 0.0F, 4.0F, 0.0F), ComposeCalls.unspecifiedColor(), TextUnitKt.getSp(13), FontWeight.Companion.getW600(), ComposeCalls.textStyle((androidx.compose.ui.text.font.FontFamily) null, false), composer, 0);
        // Closing mirrors opening: the row content group, the row node, the row layout group and
        // the row group come first. Then come the box content group, the box node, the box layout
        // group and the outer box group.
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
        // A first argument that is not a Composer, or a second that is not a Number, throws
        // ClassCastException. Unit is returned because Function2 must yield a value.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
