/*
 * Composable body that draws a box filled with a two-color linear gradient and places a rounded
 * card at its center, padded from the box edges, with the upgrade-pro lambda from
 * GalaxyScreenComposables as the card's content. GalaxyScreenComposables wraps INSTANCE under key
 * 1908063279, the same key this body passes to trace start. Content builds the box node by hand:
 * it opens groups, creates or reuses the layout node, sets its measure policy, composition locals
 * and key hash, applies the modifier, emits the child, then closes everything in reverse order.
 */
package com.aldario.galvotro.ui.galaxy;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.CardKt;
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
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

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
final class GalaxyBorder extends Lambda implements Function2 {
    public static final GalaxyBorder INSTANCE = new GalaxyBorder();

    GalaxyBorder() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        // When the change flags masked with 11 equal 2 and the composer reports skipping, the
        // previous output is kept and nothing below runs.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A trace event is recorded only while tracing is active. The traceEventEnd at the
            // bottom must stay paired with this start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1908063279, changed, -1,
                        "com.aldario.galvotro.ui.galaxy.ComposableSingletons$GalaxyScreenKt.lambda-2.<anonymous> (GalaxyScreen.kt:277)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The gradient is drawn through a rectangle shape at full alpha 1.0 and belongs to the
            // box, not to the card.
            Modifier background = BackgroundKt.background(modifierCompanion,
                    ComposeCalls.linearGradient(new long[]{ColorKt.Color(4294956718L), ColorKt.Color(4294942375L)}),
                    RectangleShapeKt.getRectangleShape(), 1.0F);
            // Box holding the gradient background
            composer.startReplaceableGroup(733328855);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Top-start alignment with propagateMinConstraints false. The card overrides placement
            // with its own center align.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(background);
            // Composition fails here if the composer's applier is not of the expected type.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new node is created. On recomposition the existing node is
            // reused in place.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = composer;
            ComposeCalls.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it has changed, which avoids
            // redundant node updates.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Applies the gradient modifier to the node. This must come after the node is created
            // or reused and before the child is emitted.
            ComposeCalls.materialize(materializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            RoundedCornerShape shape = theme.ComposeBuilders.roundedCornerShape(20);
            Modifier alignedModifier = boxScope.align(modifierCompanion, alignmentCompanion.getCenter());
            float topPadding = 1;
            float bottomPadding = 4;
            // Card padding is 1.5 at start and end, 1 at top and 4 at bottom, applied on top of
            // the center-aligned modifier.
            float horizontalPadding = (float) 1.5;
            // Card whose content is the "Upgrade To Pro" label
            ComposeCalls.card(ComposeCalls.padding(alignedModifier, horizontalPadding, topPadding, horizontalPadding, bottomPadding), shape,
                    GalaxyScreenComposables.INSTANCE.getUpgradeProButton(), composer, 0);
            // Closes in reverse of the opening order: content group, node, composite-key group,
            // box group. A missing or reordered close breaks composition.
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
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the change flags from Number. Other argument types throw ClassCastException.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
