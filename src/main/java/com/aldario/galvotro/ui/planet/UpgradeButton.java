/*
 * Composes a box with a gradient background that holds a centered row. The row holds the text "
 * Upgrade To Pro " at 13 sp in semi-bold weight with the app font. Compose calls the singleton
 * through invoke, which unboxes the arguments and runs Content. Content emits two nested layout
 * nodes, the box and then the row inside it, each created on first composition and reused
 * afterwards. It closes every group and node it opened, in reverse order. When the flags show no
 * change and the composer can skip, the whole subtree is kept.
 */
package com.aldario.galvotro.ui.planet;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.aldario.galvotro.ui.ComposeCalls;

import kotlin.Unit;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.AppFonts;

/**
 * Gradient box holding the " Upgrade To Pro " label.
 */
final class UpgradeButton extends Lambda implements Function2 {
    /**
     * PlanetComposables wraps this as its first lambda, and RoundedBadge's surface shows it.
     */
    public static final com.aldario.galvotro.ui.planet.UpgradeButton INSTANCE;

    UpgradeButton() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // Flags 2 give (2 & 11) ^ 2 = 0, so a skipping composer jumps to the group end. Flags 0
        // give 2, so the button is drawn.
        if ((($changed & 11) ^ 2) != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The key matches the one PlanetComposables registers this lambda under.
                ComposerKt.traceEventStart(
                    1200522181,
                    $changed,
                    -1,
                    "com.aldario.galvotro.ui.planet.ComposableSingletons$PlanetScreenKt.lambda-1.<anonymous> (PlanetScreen.kt:283)"
                );
            }

            Modifier.Companion modifier = Modifier.Companion;
            Modifier backgroundModifier = BackgroundKt.background(modifier,
                    ComposeCalls.linearGradient(new long[]{ColorKt.Color(4294551105L), ColorKt.Color(4294856032L)}), RectangleShapeKt.getRectangleShape(), 1.0F);
            $composer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // The box places its child from the top-start corner and does not pass minimum
            // constraints down.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int boxHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(backgroundModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();
            // A new box node is created on first composition; otherwise the existing one is
            // reused.
            if ($composer.getInserting()) {
                $composer.createNode(boxFactory);
            } else {
                $composer.useNode();
            }

            Composer boxUpdater = $composer;
            ComposeCalls.set(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
            ComposeCalls.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxSetHash = node.getSetCompositeKeyHash();
            // The key hash is rewritten only when inserting or when it changed since the last
            // composition.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, boxSetHash);
            }

            // Applies the gradient background to the box node.
            ComposeCalls.materialize(boxContent, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            float horizontalPadding = 4;
            // The row modifier gets the value 4 twice and 6 twice through ComposeCalls.padding,
            // and the text below reuses the 4.
            Modifier rowModifier = ComposeCalls.padding(modifier, horizontalPadding, (float) (6), horizontalPadding, (float) (6));
            // Centered arrangement and centered vertical alignment keep the text in the middle of
            // the row in both directions.
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            $composer.startReplaceableGroup(693286680);
            // The row's measure policy is built from that arrangement and alignment, so changing
            // either one changes how the text is laid out.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, $composer, 54);
            $composer.startReplaceableGroup(-1323940314);
            // The row repeats the box steps in the same order: key hash, locals, node factory and
            // modifier materializer.
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();
            // The row node gets the same create-or-reuse choice as the box and becomes a child of
            // the box.
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }

            Composer rowUpdater = $composer;
            ComposeCalls.set(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
            ComposeCalls.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowSetHash);
            }

            // Applies the row's padding modifier to the row node.
            ComposeCalls.materialize(rowContent, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            long fontSize = TextUnitKt.getSp(13);
            // The text color is a fixed value rather than one read from a theme.
            long textColor = ColorKt.Color(4279179050L);
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            FontFamily fontFamily = AppFonts.getFontFamily();
            androidx.compose.ui.text.TextStyle textStyle = ComposeCalls.textStyle(fontFamily, false);
            // The label keeps its leading and trailing spaces, which add to the side padding.
            ComposeCalls.text(" Upgrade To Pro ", ComposeCalls.padding(modifier, horizontalPadding, 0.0F, horizontalPadding, 0.0F), textColor, fontSize,
                    fontWeight, null, null, textStyle, $composer, 0);
            // Closes in reverse order: the row content group, the row node, the two row groups,
            // then the box content group, the box node and the two box groups. A missing or extra
            // end call unbalances the composer's groups.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            // Keeps the previous output when nothing changed and skipping is allowed.
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the Integer flags before calling Content, and returns Unit to Function2 callers.
        this.Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    static {
        // Created once, when the class loads.
        INSTANCE = new UpgradeButton();
    }
}
