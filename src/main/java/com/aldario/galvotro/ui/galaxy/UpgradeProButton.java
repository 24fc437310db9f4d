/*
 * Composable body that draws a box with a two-color gradient background holding a centered row
 * with the single text label " Upgrade To Pro ". GalaxyScreenComposables wraps INSTANCE under key
 * 94881048, matching the trace key here, and GalaxyBorder places that wrapped lambda inside its
 * card. The body builds two nested layout nodes by hand, the box and then the row. Each follows
 * the same steps: open groups, create or reuse the node, set measure policy, composition locals
 * and key hash, apply the modifier, emit children. All groups and nodes then close in reverse
 * order.
 */
package com.aldario.galvotro.ui.galaxy;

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
import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A lambda of arity two, so it can be wrapped as a composable taking a Composer and change flags.
 */
final class UpgradeProButton extends Lambda implements Function2 {
    public static final UpgradeProButton INSTANCE = new UpgradeProButton();

    UpgradeProButton() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        // When the change flags masked with 11 equal 2 and the composer reports skipping, the
        // previous output is kept and nothing below runs.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(94881048, changed, -1,
                        "com.aldario.galvotro.ui.galaxy.ComposableSingletons$GalaxyScreenKt.lambda-1.<anonymous> (GalaxyScreen.kt:300)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The gradient is drawn through a rectangle shape at full alpha 1.0 on the outer box,
            // behind the row and text.
            Modifier background = BackgroundKt.background(modifierCompanion,
                    ComposeCalls.linearGradient(new long[]{ColorKt.Color(4294551105L), ColorKt.Color(4294856032L)}),
                    RectangleShapeKt.getRectangleShape(), 1.0F);
            // Box holding the gradient background
            composer.startReplaceableGroup(733328855);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Top-start alignment with propagateMinConstraints false for the outer box.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.modifierMaterializerOf(background);
            // Composition fails here if the composer's applier is not of the expected type. The
            // row repeats this check.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition the box node is created. Later passes reuse it.
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = composer;
            ComposeCalls.set(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.set(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it has changed.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            // Applies the gradient modifier before the row is emitted as the box's child.
            ComposeCalls.materialize(boxMaterializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // This value pads the row horizontally and also pads the text at start and end, so
            // changing it moves both.
            float horizontalPadding = 4;
            // The row is padded by horizontalPadding and 6. The row has no background of its own,
            // so the box gradient shows through the padding.
            Modifier rowModifier = ComposeCalls.padding(modifierCompanion, horizontalPadding, 6);
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical verticalAlignment = alignmentCompanion.getCenterVertically();
            // Row holding the label
            composer.startReplaceableGroup(693286680);
            // The row measure policy centers its children horizontally and vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Same insert-or-reuse step as the box, now for the row node.
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = composer;
            ComposeCalls.set(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.set(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // Writes the row's key hash only on insert or when it has changed, as for the box.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            // Applies the row modifier before the text is emitted as its child.
            ComposeCalls.materialize(rowMaterializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Label styling: 13 sp, semibold, fixed color.
            long fontSize = TextUnitKt.getSp(13);
            long textColor = ColorKt.Color(4279179050L);
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            // PlatformTextStyle(false) turns off includeFontPadding, so the text box is not padded
            // by font metrics. The font family is left null.
            TextStyle textStyle = ComposeCalls.textStyle((FontFamily) null, new PlatformTextStyle(false));
            // The label string keeps its leading and trailing spaces, which add width on top of
            // the 4-unit start and end padding.
            ComposeCalls.text(" Upgrade To Pro ", ComposeCalls.padding(modifierCompanion, horizontalPadding, 0.0F, horizontalPadding, 0.0F), textColor, fontSize, fontWeight, null,
                    null, textStyle, composer, 0);
            // Eight closes mirror the eight opens: row content group, row node, row key group, row
            // group, box content group, box node, box key group, box group. A missing or reordered
            // close breaks composition.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Closes the trace event opened at the top of the else branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the change flags from Number. Other argument types throw ClassCastException.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
