/*
 * Draws the " Upgrade To Pro " label as a gradient-filled box containing a centered row that holds
 * one semibold text. Content emits both layouts inline, using the same steps for each. It opens
 * groups, gets a measure policy, creates or reuses the node, and sets the policy, locals and key
 * hash. It then applies the modifier and emits the children. The row sits inside the box's content
 * group, so the closes unwind the row first and the box last. The lambda is exposed as
 * upgradeProButton in GalaxiesScreenSingletons and placed inside a card by IndicatorDotContent.
 */
package com.aldario.galvotro.ui.servercontent.galaxy;

import androidx.compose.runtime.Composer;


import kotlin.Unit;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.aldario.galvotro.ui.ComposeCalls;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

final class UpgradeProButtonContent extends Lambda implements Function2 {
    public static final UpgradeProButtonContent INSTANCE = new UpgradeProButtonContent();

    UpgradeProButtonContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Content((Composer) composerObj, ((Number) changedObj).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        // Mask 11 keeps the force bit and the parameter bits. A result of 2 means unchanged and
        // not forced, so everything is skipped while the composer is skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(962408095, i, -1, "com.aldario.galvotro.ui.servercontent.galaxy.ComposableSingletons$GalaxiesScreenKt.lambda-1.<anonymous> (GalaxiesScreen.kt:253)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The background is a linear gradient between two fixed ARGB colors, drawn over a
            // rectangle at full alpha 1.0.
            Modifier backgroundModifier = BackgroundKt.background(modifierCompanion, ComposeCalls.linearGradient(new long[]{ColorKt.Color(4294551105L), ColorKt.Color(4294856032L)}), RectangleShapeKt.getRectangleShape(), 1.0F);
            composer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // The box places its child at the alignment chosen by alignment.getTopStart() and does not
            // propagate minimum constraints to it.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> boxFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(backgroundModifier);
            // Only a Compose UI applier can host this node, and any other applier is reported
            // before creation.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Inserting means first composition, so a node is created. Later passes reuse the node
            // already in the tree.
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = composer;
            ComposeCalls.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeCalls.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxSetKey = node.getSetCompositeKeyHash();
            // The box's key hash is pushed into the node only on insertion or when it changed
            // since the last pass.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKey)) {
                boxUpdater.updateRememberedValue(boxKey);
                boxUpdater.apply(boxKey, boxSetKey);
            }
            ComposeCalls.materialize(boxContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            float horizontalPadding = 4;
            // The row gets 4 in the first and third padding slots and 6 in the second and fourth.
            Modifier rowModifier = ComposeCalls.padding(modifierCompanion, (float) (horizontalPadding), (float) (6), (float) (horizontalPadding), (float) (6));
            // Center arrangement packs the row's children in its horizontal middle, and the
            // vertical alignment centers them on the row's midline.
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            // Changed flag 54 is 6 | 48, the static marker in the slot of each argument: 6 for the
            // arrangement and 48 for the alignment.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int rowKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            // The row node comes from the same ComposeUiNode constructor as the box. Only its
            // measure policy and modifier differ.
            kotlin.jvm.functions.Function0<ComposeUiNode> rowFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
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
            ComposeCalls.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeCalls.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetKey = node.getSetCompositeKeyHash();
            // As for the box, the row's key hash is written only on insertion or when it differs
            // from the remembered one.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKey)) {
                rowUpdater.updateRememberedValue(rowKey);
                rowUpdater.apply(rowKey, rowSetKey);
            }
            ComposeCalls.materialize(rowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The label is 13sp text with a font weight from FontWeight.Companion.getSemiBold(), and it has 4dp of extra
            // horizontal padding. The PlatformTextStyle(false) style argument is applied through a bitmask
            // default of 16252927, which leaves every other field at its default.
            ComposeCalls.text(" Upgrade To Pro ", ComposeCalls.padding(modifierCompanion, (float) (horizontalPadding), 0.0F, (float) (horizontalPadding), 0.0F), ColorKt.Color(4279179050L), TextUnitKt.getSp(13), FontWeight.Companion.getSemiBold(), null, null, ComposeCalls.textStyle(null, false), composer, 0);
            // The eight closes unwind in reverse order of opening: row content group, row node,
            // row layout group, row group 693286680, box content group, box node, box layout
            // group, and box group 733328855.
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
    }
}
