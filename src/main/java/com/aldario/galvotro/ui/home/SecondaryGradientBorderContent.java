/*
 * Draws a rectangle filled with its own two-color linear gradient and centers a surface with
 * rounded corners of 20 on top of it. The surface's section object comes from getHomePageSection7
 * on HomePageComposableSingletons. The structure matches PrimaryGradientBorderContent step for
 * step, differing only in the two colors and that section. invoke passes the composer and the
 * unboxed flags to Content, which opens groups and one box node and closes them in reverse order.
 */
package com.aldario.galvotro.ui.home;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.SurfaceKt;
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
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import com.aldario.galvotro.ui.ComposeCalls;

import kotlin.Unit;

import theme.ComposeBuilders;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda object with no captured fields, shared through INSTANCE.
 */
final class SecondaryGradientBorderContent extends Lambda implements Function2 {
    public static final SecondaryGradientBorderContent INSTANCE = new SecondaryGradientBorderContent();

    SecondaryGradientBorderContent() {
        // Two parameters: the composer and the change flags.
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        // With masked flags equal to 2 and a skipping composer, the existing output is kept and
        // the body returns before any group or trace starts.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Only when tracing is active; matched by traceEventEnd after all groups close.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1405595725, changed, -1, "com.aldario.galvotro.ui.home.ComposableSingletons$HomePageComposeKt.lambda-8.<anonymous> (HomePageCompose.kt:1457)");
        }
        // Fixed pair of gradient colors on a rectangle shape at alpha 1.0, materialized onto the
        // box node below.
        Modifier boxModifier = BackgroundKt.background(Modifier.Companion, ComposeCalls.linearGradient(new long[]{ColorKt.Color(4294956718L), ColorKt.Color(4294942375L)}), RectangleShapeKt.getRectangleShape(), 1.0F);
        composer.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        // Children are aligned top-start unless they align themselves, as the surface does through
        // align.
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 boxFactory = node.getConstructor();
        Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(boxModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A new node is created only while inserting; during recomposition the node at this
        // position is reused and refreshed.
        if (composer.getInserting()) {
            composer.createNode(boxFactory);
        } else {
            composer.useNode();
        }
        Composer boxUpdater = composer;
        ComposeCalls.set(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
        ComposeCalls.set(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
        Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
        // Record the composite key hash on a new node or when it changed
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
            boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
        }
        // Applies the gradient modifier to the box node, after its measure policy and locals are
        // set and before its child is emitted.
        ComposeCalls.materialize(boxMaterializer, composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        RoundedCornerShape shape = ComposeBuilders.roundedCornerShape(20f);
        // align centers the surface; the padding helper then gets 1.5, 1, 1.5 and 4, the double
        // 1.5 converting exactly to 1.5f.
        Modifier surfaceModifier = ComposeCalls.padding(boxScope.align(Modifier.Companion, alignment.getCenter()), (float) ((float) 1.5d), 1.0F, (float) ((float) 1.5d), 4.0F);
        // Hands the section-seven object, the rounded shape and the padded modifier to the surface
        // helper.
        ComposeCalls.surface(surfaceModifier, shape, HomePageComposableSingletons.instance.getHomePageSection7(), composer, 0);
        // Four closes balance the four openings: the content group, the node, the layout group and
        // the outer box group.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the flag through Number.intValue; any other argument type throws
        // ClassCastException.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
