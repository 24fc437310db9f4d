/*
 * Draws a gradient-filled box holding a centered row whose only child is the fixed text " Upgrade
 * To Pro " in a semibold, 13 sp style with a font family from AppFonts. It is the content that
 * ButtonBorderBox places inside its rounded surface, reached through
 * ChallengeScreenLambdas.upgradeToProLambda under key 430154790, the same key content gives its
 * trace start. invoke casts its arguments and calls content, which either skips or emits two
 * nested layout nodes, the box and then the row, each set up through the same steps. The second
 * node is started before the first is ended, so the eight closing calls at the end must stay in
 * exact reverse order.
 */
package com.aldario.galvotro.ui.servercontent.challenge;

import theme.AppFonts;

import androidx.compose.ui.graphics.RectangleShapeKt;

import com.aldario.galvotro.ui.ComposeCalls;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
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
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UpgradeToProLabel extends Lambda implements Function2 {

    /**
     * One stateless instance is shared by every composition that calls the wrapper.
     */
    public static final UpgradeToProLabel INSTANCE = new UpgradeToProLabel();

    UpgradeToProLabel() {
        // Arity 2 covers the composer and the change flags passed to invoke.
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            // Skipping keeps the box, row and text already emitted; changed = 2 masks to 2 & 11 =
            // 2 and may skip, while changed = 3 masks to 3 and always recomposes.
            composer.skipToGroupEnd();
        } else {
            // traceEventEnd at the end is guarded the same way, keeping start and end paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(430154790, changed, -1, "com.aldario.galvotro.ui.servercontent.challenge.ComposableSingletons$ChallengeScreenKt.lambda-3.<anonymous> (ChallengeScreen.kt:228)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // The outer box gets its own two-color gradient through ComposeCalls.linearGradient,
            // in a rectangle shape at alpha 1.0.
            Modifier gradientModifier = BackgroundKt.background(modifier,
                    ComposeCalls.linearGradient(new long[]{ColorKt.Color(4294551105L), ColorKt.Color(4294856032L)}), RectangleShapeKt.getRectangleShape(), 1.0F);
            // Box with the gradient background
            composer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // The outer box uses TopStart alignment with propagateMinConstraints false; the row
            // inside fills no extra space on its own.
            MeasurePolicy materialized = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion factory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = factory.getConstructor();
            // Materializer for the gradient modifier, applied only after the box node has its
            // policy, locals and key hash.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMate = LayoutKt.modifierMaterializerOf(gradientModifier);
            // Before the outer node is created or reused, the applier is checked to be an Applier;
            // otherwise invalidApplier is called.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = composer;
            ComposeCalls.set(boxUpdater, materialized, factory.getSetMeasurePolicy());
            ComposeCalls.set(boxUpdater, localMap, factory.getSetResolvedCompositionLocals());
            Function2 materializedUpdate = factory.getSetCompositeKeyHash();
            // The box's hash is re-applied only when inserting or when it differs from the
            // remembered value.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), compoundKeyHash)) {
                boxUpdater.updateRememberedValue(compoundKeyHash);
                boxUpdater.apply(compoundKeyHash, materializedUpdate);
            }
            ComposeCalls.materialize(modifierMate, composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The value 4 is shared: it is the row's first padding argument and the text's first
            // padding argument.
            float f = 4;
            // The row is padded with 4 and 6 inside the gradient box, so the gradient shows around
            // the label.
            Modifier rowModifier = ComposeCalls.padding(modifier, (f), (6));
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            // Row holding the label
            composer.startReplaceableGroup(693286680);
            // The row policy centers children horizontally and vertically; 54 is the change-flag
            // argument given to rowMeasurePolicy.
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            // The row takes its own key hash and locals, read after the box node is started, so
            // they describe the row's nested position.
            int compoundKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowConstructor = factory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowModifierMate = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // As with the box, a new row node is created on insert and the existing one reused
            // otherwise.
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = composer;
            ComposeCalls.set(rowUpdater, rowMeasure, factory.getSetMeasurePolicy());
            ComposeCalls.set(rowUpdater, rowLocalMap, factory.getSetResolvedCompositionLocals());
            Function2 rowMaterializedUpdate = factory.getSetCompositeKeyHash();
            // The row hash is written only on insert or change, same as for the box.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), compoundKeyHash2)) {
                rowUpdater.updateRememberedValue(compoundKeyHash2);
                rowUpdater.apply(compoundKeyHash2, rowMaterializedUpdate);
            }
            // The row padding modifier is materialized after the row node's policy, locals and
            // hash are set.
            ComposeCalls.materialize(rowModifierMate, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long fontSize = TextUnitKt.getSp(13);
            long color = ColorKt.Color(4279179050L);
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            // PlatformTextStyle is built with false and passed with the font family to
            // ComposeCalls.textStyle.
            PlatformTextStyle platformStyle = new PlatformTextStyle(false);
            // A custom font family is set in the style, unlike the badge's.
            FontFamily fontFamily = AppFonts.getFontFamily();
            TextStyle textStyle = ComposeCalls.textStyle(fontFamily, platformStyle);
            // The text has 4 dp padding at each side.
            ComposeCalls.text(" Upgrade To Pro ", ComposeCalls.padding(modifier, (f), 0.0F), color, fontSize, fontWeight, textStyle, composer, 0);
            // The first four calls close the row's content group, the row node, the row setup
            // group and the row group; the next four close the same for the box, in reverse of how
            // they were opened.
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

    @Override
    public Object invoke(Object p1, Object p2) {
        // A p1 that is not a Composer or a p2 that is not a Number throws ClassCastException; a
        // null p2 throws NullPointerException at intValue.
        this.content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
