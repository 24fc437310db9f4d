/*
 * Lays out a Box with a two-colour linear-gradient background on a rectangle, and centres a
 * rounded surface inside it whose content is the upgrade button lambda. Content emits the Box node
 * by hand: it opens replaceable groups, creates or reuses the layout node, and sets its measure
 * policy, composition locals and key hash. It then materializes the modifier, draws the child and
 * closes the groups in reverse order. SlidesScreenComposables wraps this as gradientBox, which
 * AnimatedVisibilityComposable draws.
 */
package com.aldario.galvotro.ui.servercontent.slide;

import theme.ComposeBuilders;
import androidx.compose.ui.graphics.RectangleShapeKt;


import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import com.aldario.galvotro.ui.ComposeCalls;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GradientBoxComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Shared instance wrapped as gradientBox in SlidesScreenComposables.
     */
    public static final GradientBoxComposable INSTANCE = new GradientBoxComposable();

    GradientBoxComposable() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        Content(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        // When changed & 11 equals 2 and the composer allows skipping, no input changed. So
        // changed = 2 skips, while changed = 3 sets the low bit, gives 3 and forces the body to
        // run.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-258142417, changed, -1, "com.aldario.galvotro.ui.servercontent.slide.ComposableSingletons$SlidesScreenKt.lambda-2.<anonymous> (SlidesScreen.kt:223)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The two ARGB colours form the gradient; the start, end and tile mode keep their
        // defaults.
        Modifier backgroundModifier = BackgroundKt.background(modifierCompanion, ComposeCalls.linearGradient(new long[]{ColorKt.Color(4294956718L), ColorKt.Color(4294942375L)}), RectangleShapeKt.getRectangleShape(), 1.0F);
        // Opens the Box group, which the last endReplaceableGroup below must close, or the
        // composer's group structure no longer matches.
        composer.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        // Children are placed at the top start unless they align themselves, and min constraints
        // are not passed on to them.
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // The composite key hash identifies this position in the composition and is stored on the
        // node below.
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> boxFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(backgroundModifier);
        // Composition fails here if the composer's applier is not an Applier.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new node is created from the factory; on recomposition the
        // existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(boxFactory);
        } else {
            composer.useNode();
        }
        Composer boxUpdater = composer;
        ComposeCalls.set(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
        ComposeCalls.set(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> boxSetKeyHash = node.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it differs from the remembered
        // value, so an unchanged hash costs no node update.
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
            boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
        }
        // Applies the gradient background modifier to the node before its child is drawn.
        ComposeCalls.materialize(boxContent, composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        RoundedCornerShape shape = ComposeBuilders.roundedCornerShape((20));
        // Centres the surface inside the Box; BoxScope.align takes effect only on direct children
        // of the Box.
        Modifier alignedModifier = boxScope.align(modifierCompanion, alignment.getCenter());
        float horizontalPadding = (float) 1.5d;
        // The padding arguments are 1.5, 1, 1.5 and 4 around the surface, so the gradient shows in
        // that margin around its edges.
        ComposeCalls.surface(ComposeCalls.padding(alignedModifier, (horizontalPadding), (1), (horizontalPadding), (4)), shape, SlidesScreenComposables.INSTANCE.getUpgradeButton(), composer, 0);
        // Groups close innermost first: the content group, then the node, the layout group and
        // finally the Box group opened at the top.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
