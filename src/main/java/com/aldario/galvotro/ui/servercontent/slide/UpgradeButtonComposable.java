/*
 * Draws an upgrade button: a Box with a two-colour linear-gradient background that holds a centred
 * Row with one semibold 13 sp label. Content emits both layout nodes by hand. For each, it opens
 * groups, creates or reuses the node, sets measure policy, composition locals and key hash, and
 * materializes its modifier before drawing children. The Row nodes nest inside the Box content
 * group, so the closing calls at the end unwind the Row first, then the Box.
 * SlidesScreenComposables wraps this as upgradeButton, which GradientBoxComposable draws in its
 * surface.
 */
package com.aldario.galvotro.ui.servercontent.slide;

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

import theme.AppFonts;

final class UpgradeButtonComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Shared instance wrapped as upgradeButton in SlidesScreenComposables.
     */
    public static final UpgradeButtonComposable INSTANCE = new UpgradeButtonComposable();

    UpgradeButtonComposable() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        Content(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        // Skips when no input changed. With changed = 2, 2 & 11 = 2, so the group is skipped if
        // the composer allows it. With changed = 3, the masked value is 3 and the body runs.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1276700442, changed, -1, "com.aldario.galvotro.ui.servercontent.slide.ComposableSingletons$SlidesScreenKt.lambda-1.<anonymous> (SlidesScreen.kt:245)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The two packed ARGB colours form the gradient, drawn on a rectangle at full alpha.
        Modifier backgroundModifier = BackgroundKt.background(modifierCompanion, ComposeCalls.linearGradient(new long[]{ColorKt.Color(4294551105L), ColorKt.Color(4294856032L)}), RectangleShapeKt.getRectangleShape(), 1.0F);
        // Opens the Box group, which the last endReplaceableGroup at the end closes.
        composer.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        // Children go to the top start and min constraints are not propagated to them.
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> boxFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(backgroundModifier);
        // Composition fails here if the applier is not an Applier.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // First composition creates the Box node; later ones reuse it.
        if (composer.getInserting()) {
            composer.createNode(boxFactory);
        } else {
            composer.useNode();
        }
        Composer boxUpdater = composer;
        ComposeCalls.set(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
        ComposeCalls.set(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> boxSetKeyHash = node.getSetCompositeKeyHash();
        // The key hash is written only on insert or when it differs from the remembered value.
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
            boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
        }
        // Applies the gradient background modifier to the Box node before the Row is emitted.
        ComposeCalls.materialize(boxContent, composer, 0);
        // Opens the Box content group; everything up to its matching close is the Row.
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The Row padding arguments 4 and 6 sit inside the gradient and give the button its inner
        // margin.
        Modifier rowModifier = ComposeCalls.padding(modifierCompanion, (4), (6));
        // Children are centred on both axes: centre arrangement horizontally and centre-vertical
        // alignment.
        Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getCenter();
        Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
        // Opens the Row group while the Box content group is still open, so the Row group must
        // close first.
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
        composer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
        // The Row node uses the same node constructor and setters as the Box, applied to its own
        // measure policy, locals and key hash.
        Function0<ComposeUiNode> rowFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // First composition creates the Row node; later ones reuse it.
        if (composer.getInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = composer;
        ComposeCalls.set(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
        ComposeCalls.set(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = node.getSetCompositeKeyHash();
        // Same key-hash rule as the Box: write only on insert or when the hash changed.
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
            rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
        }
        ComposeCalls.materialize(rowContent, composer, 0);
        // Opens the Row content group that holds the label.
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        long fontSize = TextUnitKt.getSp(13);
        long textColor = ColorKt.Color(4279179050L);
        FontWeight fontWeight = FontWeight.Companion.getSemiBold();
        // Font padding is turned off for the label.
        PlatformTextStyle platformStyle = new PlatformTextStyle(false);
        FontFamily fontFamily = AppFonts.getFontFamily();
        // Only fontFamily and the platform style are set.
        TextStyle textStyle = ComposeCalls.textStyle(fontFamily, platformStyle);
        // The label keeps its leading and trailing spaces, gets extra padding arguments 4 and 0,
        // and is drawn with the colour, 13 sp size and semibold weight set above.
        ComposeCalls.text(" Upgrade To Pro ", ComposeCalls.padding(modifierCompanion, (4), 0.0F), textColor, fontSize, fontWeight, textStyle, composer, 0);
        // Groups close innermost first: Row content group, Row node, Row layout group, Row group,
        // then Box content group, Box node, Box layout group and Box group; reordering these calls
        // breaks the composer's group stack.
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
