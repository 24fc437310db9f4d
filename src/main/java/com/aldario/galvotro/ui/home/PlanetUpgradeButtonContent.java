/*
 * Renders an "Upgrade To Pro" label centred in a row inside a gradient-filled box, written
 * directly against the Compose Composer API. One shared instance serves as a two-argument
 * function. invoke unboxes the composer and changed flags and calls renderUpgradeButton. That
 * method either skips, or emits the box node, the nested row node and the text, opening and
 * closing groups and nodes in strictly matched order. ComposeCalls helpers set node properties,
 * build padding modifiers and emit the text.
 */
package com.aldario.galvotro.ui.home;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;

import com.aldario.galvotro.ui.ComposeCalls;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Draws a gradient box that holds a row with the centred "Upgrade To Pro" label.
 */
final class PlanetUpgradeButtonContent extends Lambda implements Function2 {

    /**
     * One instance is enough, since every call takes all its input from its arguments.
     */
    public static final PlanetUpgradeButtonContent instance = new PlanetUpgradeButtonContent();

    PlanetUpgradeButtonContent() {
        // The 2 is the arity passed to Lambda, matching invoke's two parameters.
        super(2);
    }

    /**
     * Must run inside a composition with the caller's composer. Both branches leave the group
     * structure balanced: the skip branch opens nothing, and the render branch ends every group
     * and node it starts.
     */
    public final void renderUpgradeButton(Composer composer, int changed) {
        // With no changed inputs and a skippable composer, the content is skipped entirely.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // traceEventStart here and traceEventEnd at the end run only while a trace is in
            // progress, so they always come as a pair.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1751684314, changed, -1, "com.aldario.galvotro.ui.home.ComposableSingletons$PlanetPageKt.lambda-1.<anonymous> (PlanetPage.kt:226)");
            }
            // Box with a horizontal gradient background holding the label row
            androidx.compose.ui.Modifier.Companion modifier = Modifier.Companion;

            // Fills the background with a horizontal gradient between two fixed colours; the two
            // list entries are the gradient stops.
            androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.BackgroundKt.background(modifier, ComposeCalls.linearGradient(new long[]{ColorKt.Color(4294551105L), ColorKt.Color(4294856032L)}), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F);
            // A box group is opened here; its matching end calls are the last four closing calls.
            composer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // The box aligns content to the top start and does not propagate minimum constraints.
            // rememberBoxMeasurePolicy keeps one policy for these arguments across recompositions.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<androidx.compose.ui.node.ComposeUiNode> factory = nodeCompanion.getConstructor();
            // The materializer applies modifier2, the gradient background, to the box node at the
            // materialize call once the node exists.
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(modifier2);
            // Node creation needs the composer's applier to be an Applier; otherwise
            // invalidApplier is called before any node is started.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // startReusableNode must come before createNode or useNode. Its matching endNode comes
            // near the end, only after the row has closed.
            composer.startReusableNode();
            // While inserting, a new box node is created from the factory; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer lhsComp = composer;
            // The measure policy and composition locals are passed to ComposeCalls.set with the
            // node's setter for each, so the box lays out with the policy chosen above.
            ComposeCalls.set(lhsComp, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.set(lhsComp, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the stored hash differs.
            if (lhsComp.getInserting() || !Intrinsics.areEqual(lhsComp.rememberedValue(), compositeKeyHash)) {
                lhsComp.updateRememberedValue(compositeKeyHash);
                lhsComp.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Materializing after the node's properties are set and before the content group opens
            // attaches the background modifier, which draws behind all of the box's content.
            ComposeCalls.materialize(materializerOf, composer, 0);
            // This group wraps the box's content and is the first of the box's four groups to
            // close at the end.
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;

            // The same 4dp value pads the row horizontally and the label, so the text sits 8dp in
            // from each side of the box.
            float horizontalPadding = 4;
            // The row's modifier starts from the plain Modifier, not modifier2, so the gradient
            // stays on the box alone.
            androidx.compose.ui.Modifier rowModifier = ComposeCalls.padding(modifier, (float) (horizontalPadding), 6.0F);
            // Centre arrangement and centre vertical alignment keep the label in the middle of the
            // row along both axes.
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            // The nested row repeats the box's node protocol; its groups close first, in the first
            // four closing calls.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int rowCompositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            // The row uses the same ComposeUiNode constructor and setters as the box; only its
            // policy, locals, key hash and modifier differ.
            Function0<androidx.compose.ui.node.ComposeUiNode> factory2 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory2);
            } else {
                composer.useNode();
            }
            Composer lhsComp2 = composer;
            ComposeCalls.set(lhsComp2, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.set(lhsComp2, currentCompositionLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
            // As with the box, the row's key hash is written only when the node is new or the hash
            // changed, which avoids a redundant update on each recomposition.
            if (lhsComp2.getInserting() || !Intrinsics.areEqual(lhsComp2.rememberedValue(), rowCompositeKeyHash)) {
                lhsComp2.updateRememberedValue(rowCompositeKeyHash);
                lhsComp2.apply(rowCompositeKeyHash, setCompositeKeyHash2);
            }
            // materializerOf2 attaches the row's padded modifier to the row node before the row's
            // content group opens.
            ComposeCalls.materialize(materializerOf2, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Size, colour and weight are fixed here and passed to the text call separately from
            // the style object.
            long fontSize = TextUnitKt.getSp(13);
            long textColor = ColorKt.Color(4279179050L);
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            // Only the flag object differs from the default style; the large mask argument marks
            // every other field as defaulted.
            TextStyle textStyle = ComposeCalls.textStyle((androidx.compose.ui.text.font.FontFamily) null, false);
            // The second modifier adds 4dp of horizontal padding on top of the row's padding.
            ComposeCalls.text(" Upgrade To Pro ", ComposeCalls.padding(modifier, (float) (horizontalPadding), 0.0F), textColor, fontSize, fontWeight, textStyle, composer, 0);
            // Closes the row groups and node, then the box groups and node, each in reverse order
            // of opening.
            composer.endReplaceableGroup();
            // Any group opened above needs its end call here in the mirrored position, or the
            // composer's group structure goes out of step.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The box's node ends only after the whole row has ended, because the row is its
            // child.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer arrives untyped and changed arrives as a boxed Number. Both are cast back
        // before rendering, and Unit is returned as the Function2 result.
        renderUpgradeButton((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
