/*
 * Draws a box filled with a two-color linear gradient and centers inside it a rounded surface
 * whose content is the upgrade label lambda taken from ChallengeScreenLambdas.
 * ChallengeScreenLambdas wraps the singleton INSTANCE as buttonBorderLambda under key -1630354897,
 * the same key that content passes to its trace start. invoke unboxes the composer and the change
 * flags and hands them to content. content either skips or emits one box node and its child
 * through a fixed run of group starts and ends that must stay balanced.
 */
package com.aldario.galvotro.ui.servercontent.challenge;

import theme.ComposeBuilders;
import androidx.compose.ui.graphics.RectangleShapeKt;


import com.aldario.galvotro.ui.ComposeCalls;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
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


import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ButtonBorderBox extends Lambda implements Function2 {

    /**
     * The object holds no fields of its own, so this one instance serves every composition that
     * uses the wrapper.
     */
    public static final ButtonBorderBox INSTANCE = new ButtonBorderBox();

    ButtonBorderBox() {
        // Arity 2 tells the Kotlin Lambda base that this function takes the composer and the
        // change flags.
        super(2);
    }

    public final void content(Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            // Skipping leaves the box emitted earlier in place; for example changed = 2 gives 2 &
            // 11 = 2 and may skip, while changed = 3 gives 3 & 11 = 3 and always runs the body.
            composer.skipToGroupEnd();
        } else {
            // The same check guards traceEventEnd at the end, so a start is only paired with an
            // end when tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1630354897, changed, -1, "com.aldario.galvotro.ui.servercontent.challenge.ComposableSingletons$ChallengeScreenKt.lambda-4.<anonymous> (ChallengeScreen.kt:206)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // The brush comes from ComposeCalls.linearGradient over the two color values, drawn in
            // a rectangle shape at alpha 1.0; this modifier is materialized onto the box node
            // further down.
            Modifier gradientModifier = BackgroundKt.background(modifier,
                    ComposeCalls.linearGradient(new long[]{ColorKt.Color(4294956718L), ColorKt.Color(4294942375L)}), RectangleShapeKt.getRectangleShape(), 1.0F);
            // Box with the gradient background
            composer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // The box measure policy is remembered through the composer with TopStart alignment
            // and propagateMinConstraints false, so children that don't align themselves sit at
            // the top start.
            MeasurePolicy materialized = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The composite key hash identifies this position in the composition and is written to
            // the node below only when it differs from the remembered one.
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion factory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = factory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMate = LayoutKt.modifierMaterializerOf(gradientModifier);
            // Node work goes ahead only after confirming the composer's applier is an Applier;
            // otherwise invalidApplier is called first.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new node comes from the ComposeUiNode constructor; on
            // recomposition the node already at this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = composer;
            ComposeCalls.set(boxUpdater, materialized, factory.getSetMeasurePolicy());
            ComposeCalls.set(boxUpdater, localMap, factory.getSetResolvedCompositionLocals());
            Function2 materializedUpdate = factory.getSetCompositeKeyHash();
            // Inserting, or a remembered value that differs from the current hash, stores the hash
            // and applies it to the node; an unchanged position costs one comparison.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), compoundKeyHash)) {
                boxUpdater.updateRememberedValue(compoundKeyHash);
                boxUpdater.apply(compoundKeyHash, materializedUpdate);
            }
            // The gradient modifier is materialized only after the measure policy, locals and key
            // hash are set on the node.
            ComposeCalls.materialize(modifierMate, composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            RoundedCornerShape shape = ComposeBuilders.roundedCornerShape((20));
            // align centers the surface inside the box, overriding the TopStart default of the
            // measure policy.
            Modifier alignedModifier = boxScope.align(modifier, alignment.getCenter());
            float top = (1);
            float bottom = (4);
            // Padding of 1.5 on two sides, 1 as top and 4 as bottom keeps the surface away from
            // the box edges, leaving the gradient visible around it.
            float f2 = (float) 1.5;
            // The upgrade label lambda is the surface content.
            ComposeCalls.surface(ComposeCalls.padding(alignedModifier, (f2), top, (f2), bottom), shape,
                    ChallengeScreenLambdas.INSTANCE.getUpgradeToProLambda(), composer, 0);
            // These ends close, in reverse, the content group, the node, the node-setup group and
            // the outer box group; dropping or reordering one unbalances the composer's groups.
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
        // A p1 that is not a Composer or a p2 that is not a Number throws ClassCastException, and
        // a null p2 throws NullPointerException at intValue.
        this.content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
