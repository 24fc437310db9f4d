/*
 * Draws the indicator dot: a box filled with a two-color linear gradient that centers a rounded
 * card, whose body is the upgrade-pro button composable. Content builds the box inline in a fixed
 * order. It opens a group, remembers the box measure policy, and creates or reuses a layout node.
 * It then pushes the policy, composition locals and key hash into the node and applies the
 * background modifier. Finally it emits the card and closes each group and the node in reverse
 * order. The lambda is exposed as indicatorDot in GalaxiesScreenSingletons and shown by
 * AnimatedDotContent.
 */
package com.aldario.galvotro.ui.servercontent.galaxy;

import androidx.compose.runtime.Composer;

import kotlin.Unit;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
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
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import theme.ComposeBuilders;
import androidx.compose.foundation.shape.RoundedCornerShape;

final class IndicatorDotContent extends Lambda implements Function2 {
    public static final IndicatorDotContent INSTANCE = new IndicatorDotContent();

    IndicatorDotContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Content((Composer) composerObj, ((Number) changedObj).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        // Mask 11 keeps the force bit and the parameter bits. A result of 2 means unchanged and
        // not forced, so the whole body is skipped when the composer allows it.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1822031498, i, -1, "com.aldario.galvotro.ui.servercontent.galaxy.ComposableSingletons$GalaxiesScreenKt.lambda-2.<anonymous> (GalaxiesScreen.kt:231)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The gradient brush is built from two fixed ARGB colors and drawn over a rectangle at
            // full alpha 1.0.
            Modifier backgroundModifier = BackgroundKt.background(modifierCompanion, ComposeCalls.linearGradient(new long[]{ColorKt.Color(4294956718L), ColorKt.Color(4294942375L)}), RectangleShapeKt.getRectangleShape(), 1.0F);
            composer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // This top-start alignment applies only to children without their own align modifier.
            // The card below sets its own alignment.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxKey = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<ComposeUiNode> boxFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(backgroundModifier);
            // The node can only be built by a Compose UI applier, so any other applier is reported
            // before a node is created.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new node is created from the constructor. On later passes the
            // existing node is reused in place.
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = composer;
            ComposeCalls.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeCalls.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxSetKey = node.getSetCompositeKeyHash();
            // The key hash is written into the node only on insertion or when it differs from the
            // remembered value. This avoids an update on every recomposition.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKey)) {
                boxUpdater.updateRememberedValue(boxKey);
                boxUpdater.apply(boxKey, boxSetKey);
            }
            ComposeCalls.materialize(boxContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            RoundedCornerShape shape = ComposeBuilders.roundedCornerShape((float) (20));
            // The surface is aligned inside the box using alignment.getCenter().
            Modifier alignedModifier = boxScope.align(modifierCompanion, alignment.getCenter());
            float topPadding = (float) (1);
            float bottomPadding = (float) (4);
            float sidePadding = (float) 1.5d;
            // The padding slots get 1.5, 1, 1.5 and 4 from the locals above, and the corner value
            // is 20. The card body is read from the singleton holder on each call.
            ComposeCalls.card(ComposeCalls.padding(alignedModifier, (float) (sidePadding), topPadding, (float) (sidePadding), bottomPadding), shape, GalaxiesScreenSingletons.INSTANCE.getUpgradeProButton(), composer, 0);
            // The four closes mirror the opens in reverse: content group 2058660585, the node,
            // layout group -1323940314, then box group 733328855. Dropping or reordering one
            // leaves the composer's groups unbalanced.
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
