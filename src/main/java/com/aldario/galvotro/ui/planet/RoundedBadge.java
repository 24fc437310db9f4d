/*
 * Composes a box whose background is a gradient built by ComposeCalls.linearGradient from two
 * fixed colors. Inside it sits a centered surface with rounded corners whose content is the shared
 * upgrade button lambda. The singleton is a two-argument function that Compose calls with a
 * Composer and change flags; invoke unboxes them and runs Content. Content either emits the box
 * node with its measure policy, locals and key hash, or skips to the group end when nothing
 * changed.
 */
package com.aldario.galvotro.ui.planet;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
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

import com.aldario.galvotro.ui.ComposeCalls;

import theme.ComposeBuilders;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Gradient box with a rounded surface that shows the upgrade label.
 */
final class RoundedBadge extends Lambda implements Function2 {
    /**
     * PlanetComposables wraps this as its second lambda, and only this one instance exists.
     */
    public static final RoundedBadge INSTANCE;

    RoundedBadge() {
        // Arity 2 matches the Composer and change-flag arguments of invoke.
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // With flags 2 the masked value is 2 and the xor gives 0, so a skipping composer jumps to
        // the group end. With flags 0 the xor gives 2, so the badge is drawn.
        if ((($changed & 11) ^ 2) != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Uses the same key that PlanetComposables registers this lambda under.
                ComposerKt.traceEventStart(
                    1298453454,
                    $changed,
                    -1,
                    "com.aldario.galvotro.ui.planet.ComposableSingletons$PlanetScreenKt.lambda-2.<anonymous> (PlanetScreen.kt:260)"
                );
            }

            Modifier.Companion modifier = Modifier.Companion;
            Modifier backgroundModifier = BackgroundKt.background(modifier,
                    ComposeCalls.linearGradient(new long[]{ColorKt.Color(4294956718L), ColorKt.Color(4294942375L)}), RectangleShapeKt.getRectangleShape(), 1.0F);
            $composer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // Children are placed from the top-start corner, and minimum constraints are not
            // passed down. The center alignment given below overrides that placement for the
            // surface.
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
            // On first composition a new layout node is created from the factory; on recomposition
            // the existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(boxFactory);
            } else {
                $composer.useNode();
            }

            Composer boxUpdater = $composer;
            ComposeCalls.set(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
            ComposeCalls.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxSetHash = node.getSetCompositeKeyHash();
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered value, which avoids repeated updates.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, boxSetHash);
            }

            // Applies the gradient background modifier to the node now that the node exists.
            ComposeCalls.materialize(boxContent, $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            RoundedCornerShape shape = ComposeBuilders.roundedCornerShape(20);
            Modifier alignedModifier = boxScope.align(modifier, alignment.getCenter());
            // These three values go to ComposeCalls.padding, with the side value passed twice, and
            // frame the surface inside the gradient.
            float topPadding = 1;
            float bottomPadding = 4;
            float sidePadding = (float) 1.5;
            // The surface content is the upgrade button lambda, so PlanetComposables must set
            // lambda1 before this runs.
            ComposeCalls.surface(ComposeCalls.padding(alignedModifier, sidePadding, topPadding, sidePadding, bottomPadding),
                    shape, PlanetComposables.INSTANCE.getUpgradeButton(), $composer, 0);
            // The end calls close the box groups and the node opened above, in reverse order.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            // Reached only when the flags report no change and the composer allows skipping; the
            // badge emitted earlier is kept.
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Compose passes the flags boxed, so they are unboxed through Number before Content runs.
        this.Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new RoundedBadge();
    }
}
