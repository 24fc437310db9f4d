/*
 * Draws a loading indicator: a padded row of three circles whose shading follows an integer step
 * that an infinite transition animates without end. invoke reads the step through getStep while
 * building each circle's modifier, so each new step value recomposes the row and updates which
 * circles are dark. The row node and each circle node are emitted directly through the composer's
 * group, node and updater calls, which must open and close in exact nested order. The class is the
 * singleton wrapped as lambda_12 in ChatComposableSingletons.
 */
package com.aldario.galvotro.ui.livechat.ui;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Row of three dots lit one after another by an infinite animation */
final class LoadingDotsLambda extends Lambda implements Function2 {
    /**
     * Shared instance with no fields, so one object serves every call site.
     */
    public static final LoadingDotsLambda instance = new LoadingDotsLambda();

    LoadingDotsLambda() {
        super(2);
    }

    /**
     * Unboxes the current animated value. Reading State.getValue during composition registers this
     * scope as a reader, so each change of the step triggers recomposition.
     */
    private static final int getStep(State<Integer> stepState) {
        return ((Number) stepState.getValue()).intValue();
    }

    public final void invoke(Composer composer, int changed) {
        // The dots are composed unless changed & 11 equals 2 while the composer is skipping. For
        // example, changed = 3 gives 3 & 11 = 3, so the body runs even when skipping is possible.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    556782648, changed, -1,
                    "com.aldario.galvotro.ui.livechat.ui.ComposableSingletons$ChatActivityKt.lambda-12.<anonymous> (ChatActivity.kt:627)"
                );
            }

            // Infinite animation of an integer from 0 towards 4, so the step runs 0 to 3. Each 300 ms
            // tween restarts from the start, so the step cycles and the dots light up one after another.
            State<Integer> stepState = InfiniteTransitionKt.animateValue(
                InfiniteTransitionKt.rememberInfiniteTransition("LoadingDots", composer, 0, 0),
                0,
                4,
                VectorConvertersKt.getVectorConverter(IntCompanionObject.INSTANCE),
                ChatJavaCompose.infiniteRepeatable(
                    AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), RepeatMode.Restart
                ),
                "LoadingDots",
                composer,
                0,
                0
            );
            // One companion is the starting point for the row padding and for each dot's size, so
            // every modifier chain starts empty.
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = ChatJavaCompose.padding(modifierCompanion, (float) (6));
            // Opens the outermost of the row's groups. This group, the next group, the reusable
            // node and the content group are all closed in reverse order at the end of the method,
            // after the three dots, so the dots become children of the row node.
            composer.startReplaceableGroup(693286680);
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Start arrangement with top alignment places the dots from the start edge in the
            // order they are built, so the first dot emitted is the one that lights first.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignmentCompanion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The composite key hash and current composition locals are captured for this position
            // before the node is created, and both are written onto the node below.
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            Modifier rowMaterializer = (rowModifier);
            // If the composer's applier is not an Applier, ComposablesKt.invalidApplier ends
            // composition with an error before any node is made.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            // On the first composition (inserting), a new UI node is built from the constructor
            // factory. On later passes the node already at this slot is reused, so the row is not
            // rebuilt when only the step changes.
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }

            Composer rowUpdater = composer;
            // The measure policy and composition locals reach the node through
            // ChatJavaCompose.set, paired with the matching setter from ComposeUiNode.Companion.
            ChatJavaCompose.set(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ChatJavaCompose.set(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is applied when the node is new or the remembered hash differs, and the
            // setter is skipped otherwise. Storing the hash in the slot first gives the next pass
            // something to compare against.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }

            // The row's padding of 6 is set here after being materialized in this composer, so any
            // composed parts of the modifier are resolved before the node gets it.
            ChatJavaCompose.set(composer, ComposedModifierKt.materializeModifier(composer, rowMaterializer), nodeCompanion.getSetModifier());
            // Content group of the row; the three dot boxes below are emitted inside it.
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each dot's chain runs: size 16, then padding 4, then a circle background, then a
            // circle clip.
            float dotSize = 16;
            Modifier firstDotSized = ChatJavaCompose.size(modifierCompanion, (float) (dotSize));
            // Worked through: at step 0 all three dots use darkGray at alpha 0.25. At step 2 the
            // first two use full darkGray and the third stays dim. At step 3 all three are full.
            float dotPadding = 4;

            // first dot
            Modifier firstDotModifier = ClipKt.clip(
                ChatJavaCompose.background(
                    ChatJavaCompose.padding(firstDotSized, (float) (dotPadding)),
                    getStep(stepState) >= 1
                        ? ChatJavaCompose.darkGray()
                        : ChatJavaCompose.withAlpha(ChatJavaCompose.darkGray(), 0.25F),
                    RoundedCornerShapeKt.getCircleShape()
                ),
                RoundedCornerShapeKt.getCircleShape()
            );
            // The first dot repeats the row's group, node and updater steps. The box has no
            // children, so its look comes only from its modifier.
            composer.startReplaceableGroup(733328855);
            // The box uses top-start alignment, and false leaves minimum constraints unpropagated
            // to children, of which it has none.
            MeasurePolicy firstDotPolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int firstDotKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap firstDotLocalMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> firstDotFactory = nodeCompanion.getConstructor();
            Modifier firstDotMaterializer = (firstDotModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(firstDotFactory);
            } else {
                composer.useNode();
            }

            Composer firstDotUpdater = composer;
            ChatJavaCompose.set(firstDotUpdater, firstDotPolicy, nodeCompanion.getSetMeasurePolicy());
            ChatJavaCompose.set(firstDotUpdater, firstDotLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 firstDotSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (firstDotUpdater.getInserting() || !Intrinsics.areEqual(firstDotUpdater.rememberedValue(), firstDotKeyHash)) {
                firstDotUpdater.updateRememberedValue(firstDotKeyHash);
                firstDotUpdater.apply(firstDotKeyHash, firstDotSetKeyHash);
            }

            ChatJavaCompose.set(composer, ComposedModifierKt.materializeModifier(composer, firstDotMaterializer), nodeCompanion.getSetModifier());
            // The empty content group is closed at once, then the node and the dot's two outer
            // groups are closed, finishing the first dot before the second begins.
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();

            // second dot
            Modifier secondDotModifier = ClipKt.clip(
                ChatJavaCompose.background(
                    ChatJavaCompose.padding(
                        ChatJavaCompose.size(modifierCompanion, (float) (dotSize)),
                        (float) (dotPadding)
                    ),
                    getStep(stepState) >= 2
                        ? ChatJavaCompose.darkGray()
                        : ChatJavaCompose.withAlpha(ChatJavaCompose.darkGray(), 0.25F),
                    RoundedCornerShapeKt.getCircleShape()
                ),
                RoundedCornerShapeKt.getCircleShape()
            );
            // The second dot repeats the first dot's steps with the same group keys and differs
            // only in its threshold of 2. The order of the three blocks therefore decides which
            // dot lights at which step.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy secondDotPolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int secondDotKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap secondDotLocalMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> secondDotFactory = nodeCompanion.getConstructor();
            Modifier secondDotMaterializer = (secondDotModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(secondDotFactory);
            } else {
                composer.useNode();
            }

            Composer secondDotUpdater = composer;
            ChatJavaCompose.set(secondDotUpdater, secondDotPolicy, nodeCompanion.getSetMeasurePolicy());
            ChatJavaCompose.set(secondDotUpdater, secondDotLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 secondDotSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (secondDotUpdater.getInserting() || !Intrinsics.areEqual(secondDotUpdater.rememberedValue(), secondDotKeyHash)) {
                secondDotUpdater.updateRememberedValue(secondDotKeyHash);
                secondDotUpdater.apply(secondDotKeyHash, secondDotSetKeyHash);
            }

            ChatJavaCompose.set(composer, ComposedModifierKt.materializeModifier(composer, secondDotMaterializer), nodeCompanion.getSetModifier());
            composer.startReplaceableGroup(2058660585);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();

            // third dot
            Modifier thirdDotModifier = ClipKt.clip(
                ChatJavaCompose.background(
                    ChatJavaCompose.padding(
                        ChatJavaCompose.size(modifierCompanion, (float) (dotSize)),
                        (float) (dotPadding)
                    ),
                    getStep(stepState) >= 3
                        ? ChatJavaCompose.darkGray()
                        : ChatJavaCompose.withAlpha(ChatJavaCompose.darkGray(), 0.25F),
                    RoundedCornerShapeKt.getCircleShape()
                ),
                RoundedCornerShapeKt.getCircleShape()
            );
            // The third dot needs a step of 3 or more. At that step both earlier dots are dark as
            // well, so all three show full color together.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy thirdDotPolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int thirdDotKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap thirdDotLocalMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> thirdDotFactory = nodeCompanion.getConstructor();
            Modifier thirdDotMaterializer = (thirdDotModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(thirdDotFactory);
            } else {
                composer.useNode();
            }

            Composer thirdDotUpdater = composer;
            ChatJavaCompose.set(thirdDotUpdater, thirdDotPolicy, nodeCompanion.getSetMeasurePolicy());
            ChatJavaCompose.set(thirdDotUpdater, thirdDotLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 thirdDotSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (thirdDotUpdater.getInserting() || !Intrinsics.areEqual(thirdDotUpdater.rememberedValue(), thirdDotKeyHash)) {
                thirdDotUpdater.updateRememberedValue(thirdDotKeyHash);
                thirdDotUpdater.apply(thirdDotKeyHash, thirdDotSetKeyHash);
            }

            ChatJavaCompose.set(composer, ComposedModifierKt.materializeModifier(composer, thirdDotMaterializer), nodeCompanion.getSetModifier());
            composer.startReplaceableGroup(2058660585);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Closes the row's content group, the row node and its two outer groups, in the
            // reverse of the order they were opened. Dropping or reordering any of these four
            // calls unbalances the composer's groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            // When skipped, the row and dots from the previous pass stay in place.
            composer.skipToGroupEnd();
        }
    }

    /**
     * Bridge for callers holding a raw Function2. It casts and unboxes, so a null mask throws, and
     * it returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
