/*
 * Draws a box filled with a two-color gradient and centers a rounded surface inside it. The
 * surface's content is the upgrade label lambda, which it gets from
 * SubSlidesScreenComposables.getLambda3(). SubSlidesScreenComposables wraps the single INSTANCE as
 * outlinePillLambda. The content method opens one box group and layout node, emits the surface,
 * and closes both in reverse order.
 */
package com.aldario.galvotro.ui.servercontent.subplanetslide;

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

/* compiled from: SubSlidesScreen.kt */
final class OutlinePillContent extends Lambda implements Function2 {
    /**
     * Holds no state, so one instance is shared; SubSlidesScreenComposables wraps it in its static
     * initializer.
     */
    public static final OutlinePillContent INSTANCE = new OutlinePillContent();

    OutlinePillContent() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object p1, Object p2) {
        // The casts fail with ClassCastException when the arguments are not a Composer and a
        // Number.
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // When the masked flags equal 2 and the composer may skip, the previous output is kept and
        // nothing is emitted.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key -47808897 matches the one used for outlinePillLambda in
            // SubSlidesScreenComposables.
            ComposerKt.traceEventStart(-47808897, i, -1, "com.aldario.galvotro.ui.servercontent.subplanetslide.ComposableSingletons$SubSlidesScreenKt.lambda-4.<anonymous> (SubSlidesScreen.kt:224)");
        }
        Modifier.Companion modifier = Modifier.Companion;
        // The box fill uses its own two gradient color values, painted over the full rectangle at
        // alpha 1.0F.
        Modifier boxModifier = BackgroundKt.background(modifier, ComposeCalls.linearGradient(new long[]{ColorKt.Color(4294956718L), ColorKt.Color(4294942375L)}), RectangleShapeKt.getRectangleShape(), 1.0F);
        // Box with a gradient background
        composer.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0<ComposeUiNode> boxConstructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // Creates the layout node on first composition and reuses it on later passes.
        if (composer.getInserting()) {
            composer.createNode(boxConstructor);
        } else {
            composer.useNode();
        }
        Composer boxUpdater = composer;
        ComposeCalls.set(boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
        ComposeCalls.set(boxUpdater, boxLocals, nodeFactory.getSetResolvedCompositionLocals());
        Function2 setBoxKeyHash = nodeFactory.getSetCompositeKeyHash();
        // Updates the node's key hash only when inserting or when it differs from the remembered
        // value.
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
            boxUpdater.apply(Integer.valueOf(boxKeyHash), setBoxKeyHash);
        }
        ComposeCalls.materialize(boxContent, composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        // The same corner size of 20 as in GradientPillContent, so the two pills share a shape.
        RoundedCornerShape pillShape = ComposeBuilders.roundedCornerShape((20));
        // align(center) places the surface in the middle of the box, overriding TopStart; the four
        // padding values 1.5, 1, 1.5 and 4 are then applied around it.
        Modifier pillModifier = ComposeCalls.padding(boxScope.align(modifier, alignment.getCenter()), (1.5f), (1), (1.5f), (4));
        // getLambda3() returns upgradeToProLambda, so this pill wraps the UpgradeToProContent
        // label rather than an outline drawing of its own.
        ComposeCalls.surface(pillModifier, pillShape, SubSlidesScreenComposables.INSTANCE.getLambda3(), composer, 0);
        // Closes the groups and the node in the reverse of the order in which they were opened.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Ends the trace event only if tracing was started above.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
