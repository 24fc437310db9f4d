/*
 * Composes a Box whose background is a two-colour linear gradient and centers inside it a rounded
 * surface whose content is the upgrade-button lambda cached in PlanetPageComposables. As in
 * AudioIconContent, it builds the layout node by hand: it opens groups, creates or reuses the
 * node, sets the measure policy, composition locals and key hash, materializes the modifier, emits
 * the children and then closes everything in reverse order. PlanetPageComposables wraps its shared
 * instance, and AnimatedButtonContent's surface displays it.
 */
package com.aldario.galvotro.ui.home;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;

import com.aldario.galvotro.ui.ComposeCalls;

import kotlin.Unit;

import theme.ComposeBuilders;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

final class BorderedBoxContent extends Lambda implements Function2 {

    public static final BorderedBoxContent instance = new BorderedBoxContent();

    BorderedBoxContent() {
        super(2);
    }

    public final void renderBorderedBox(Composer composer, int changed) {
        // Skips the whole body when the changed flags masked with 11 equal 2 and the composer
        // reports it may skip.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1789598883, changed, -1, "com.aldario.galvotro.ui.home.ComposableSingletons$PlanetPageKt.lambda-2.<anonymous> (PlanetPage.kt:203)");
            }
            androidx.compose.ui.Modifier.Companion modifier = Modifier.Companion;
            // The gradient is painted over a rectangle shape at alpha 1.0. The colour array passed
            // to linearGradient holds exactly two entries.
            androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.BackgroundKt.background(modifier, ComposeCalls.linearGradient(new long[]{ColorKt.Color(4294956718L), ColorKt.Color(4294942375L)}), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0F);
            composer.startReplaceableGroup(733328855);
            Alignment.Companion contentAlignment = Alignment.Companion;
            // Children align to top-start by default, and false leaves minimum constraints
            // unpropagated to children.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<androidx.compose.ui.node.ComposeUiNode> factory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> materializerOf = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier2);
            // Fails through invalidApplier before node creation when the applier is not an
            // Applier.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Creates a node on first composition and reuses the existing one on recomposition.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer lhsComp = composer;
            ComposeCalls.set(lhsComp, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.set(lhsComp, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is applied only when inserting or when it differs from the remembered
            // value.
            if (lhsComp.getInserting() || !Intrinsics.areEqual(lhsComp.rememberedValue(), compositeKeyHash)) {
                lhsComp.updateRememberedValue(compositeKeyHash);
                lhsComp.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Materializes the gradient modifier onto the node after its properties are set.
            ComposeCalls.materialize(materializerOf, composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            RoundedCornerShape shape = ComposeBuilders.roundedCornerShape(20.0F);
            // align is applied to a fresh Modifier, so only the inner surface is centered and the
            // outer box keeps top-start for anything else.
            androidx.compose.ui.Modifier boxModifier = boxScope.align(modifier, contentAlignment.getCenter());
            // ComposeCalls.padding receives 1.5, 1, 1.5 and 4 here. The surface uses the same
            // corner value of 20 as AnimatedButtonContent's surface.
            ComposeCalls.surface(ComposeCalls.padding(boxModifier, (float) ((float) 1.5), 1.0F, (float) ((float) 1.5), 4.0F), shape, PlanetPageComposables.instance.getUpgradeButtonLambda(), composer, 0);
            // Closes the content group, the node, the layout group and the box group, in that
            // order.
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
    public Object invoke(Object composer, Object changed) {
        renderBorderedBox((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
