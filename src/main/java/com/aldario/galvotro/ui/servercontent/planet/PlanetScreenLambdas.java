/*
 * Holds three cached composable lambdas that draw a nested badge for the planet screen. The
 * outermost, lambda3, takes an AnimatedVisibilityScope and draws a padded rounded card whose
 * content is lambda2. lambda2 draws a gradient-filled box holding another rounded card whose
 * content is lambda1. lambda1 draws a gradient box with a centred row containing the " Upgrade To
 * Pro " text. Each lambda is a singleton Lambda subclass wrapped once by composableLambdaInstance
 * under the same key it traces with, and the inner layers are fetched through the INSTANCE getters
 * at draw time, so passing lambda3 brings in the whole nesting.
 */
package com.aldario.galvotro.ui.servercontent.planet;

import androidx.compose.runtime.Composer;


import kotlin.Unit;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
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
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import theme.AppFonts;
import theme.ComposeBuilders;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Cached composable lambdas used by the planet screen.
public final class PlanetScreenLambdas {

    /**
     * Shared holder that DotIndicatorLambda and AnimatedBadgeLambda use to reach sibling lambdas
     * through its getters; it is created before the static lambda fields below, which does no harm
     * because the getters read those fields only when called.
     */
    public static final PlanetScreenLambdas INSTANCE = new PlanetScreenLambdas();

    /**
     * Innermost layer as a Function2 of composer and change flags; super(2) records that arity for
     * the Kotlin Lambda base class.
     */
    static final class UpgradeButtonLambda extends Lambda implements Function2 {
        public static final UpgradeButtonLambda INSTANCE = new UpgradeButtonLambda();

        UpgradeButtonLambda() {
            super(2);
        }

        /**
         * Emits a Box node painted with a two-colour gradient, inside it a Row node centred both
         * ways, and inside that the text. Every startReplaceableGroup and startReusableNode is
         * paired with an endReplaceableGroup or endNode in reverse order, so adding or removing a
         * child must keep that nesting balanced or the group structure no longer matches what the
         * composer expects.
         */
        public final void draw(Composer composer, int changed) {
            // Skip check on the change flags: with changed = 2, 2 & 11 gives 2, meaning nothing
            // relevant changed, so the body is skipped if the composer is also skipping; with
            // changed = 3 the result is 3 and the body runs.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Trace events are emitted only while a trace is active; the key is the same one
                // given to composableLambdaInstance for lambda1.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1804950298, changed, -1, "com.aldario.galvotro.ui.servercontent.planet.ComposableSingletons$PlanetScreenKt.lambda-1.<anonymous> (PlanetScreen.kt:207)");
                }
                Modifier.Companion modifier = Modifier.Companion;
                // The gradient brush is built from two fixed colours and drawn on a rectangle
                // shape at full alpha (1.0F).
                Modifier backgroundModifier = BackgroundKt.background(modifier, ComposeCalls.linearGradient(new long[]{ColorKt.Color(4294551105L), ColorKt.Color(4294856032L)}), RectangleShapeKt.getRectangleShape(), 1.0F);
                composer.startReplaceableGroup(733328855);
                Alignment.Companion alignment = Alignment.Companion;
                // Top-start alignment with propagateMinConstraints false gives the plain Box
                // layout policy, remembered across recompositions.
                MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                // The composite key hash and current composition locals are captured before the
                // node is emitted so they can be written into it below.
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion node = ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0<ComposeUiNode> factory = node.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.modifierMaterializerOf(backgroundModifier);
                // A composer without an Applier is reported through invalidApplier before any node
                // is emitted.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // On first composition a new layout node is created from the factory; on
                // recomposition the existing node at this position is reused.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Composer updater = composer;
                // The measure policy and composition locals are handed to the node setters on
                // every pass through the ComposeCalls.set helper.
                ComposeCalls.set(updater, boxPolicy, node.getSetMeasurePolicy());
                ComposeCalls.set(updater, localMap, node.getSetResolvedCompositionLocals());
                Function2 setHash = node.getSetCompositeKeyHash();
                // The key hash is written only when the node is new or the remembered hash
                // differs, so an unchanged node is left alone; the remembered slot keeps the last
                // hash applied.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                    updater.updateRememberedValue(compositeKeyHash);
                    updater.apply(compositeKeyHash, setHash);
                }
                // The background modifier is applied through the materializer only after the
                // node's policy and locals are set.
                ComposeCalls.materialize(materialized, composer, 0);
                composer.startReplaceableGroup(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                Modifier paddedModifier = ComposeCalls.padding(modifier, (float) (4), (float) (6), (float) (4), (float) (6));
                Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
                Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                composer.startReplaceableGroup(693286680);
                // The row repeats the box's node emission steps with its own key hash, locals and
                // padded modifier.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function0<ComposeUiNode> factory2 = node.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized2 = LayoutKt.modifierMaterializerOf(paddedModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory2);
                } else {
                    composer.useNode();
                }
                Composer updater2 = composer;
                ComposeCalls.set(updater2, rowPolicy, node.getSetMeasurePolicy());
                ComposeCalls.set(updater2, localMap2, node.getSetResolvedCompositionLocals());
                Function2 setHash2 = node.getSetCompositeKeyHash();
                if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compositeKeyHash2)) {
                    updater2.updateRememberedValue(compositeKeyHash2);
                    updater2.apply(compositeKeyHash2, setHash2);
                }
                ComposeCalls.materialize(materialized2, composer, 0);
                composer.startReplaceableGroup(2058660585);
                RowScope rowScope = RowScopeInstance.INSTANCE;
                // Only the label, a padded modifier, a fixed colour, 13 sp size, semi-bold weight
                // and a style built from the app font family are supplied here.
                ComposeCalls.text(" Upgrade To Pro ", ComposeCalls.padding(modifier, (float) (4), 0.0F, (float) (4), 0.0F), ColorKt.Color(4279179050L), TextUnitKt.getSp(13), FontWeight.Companion.getSemiBold(), null, null, ComposeCalls.textStyle(AppFonts.getFontFamily(), false), composer, 0);
                // Unwinds in reverse: row content group, row node, the row's node group, the row
                // group, then the box content group, box node, the box's node group and the box
                // group.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        /**
         * Generic entry point that Kotlin calls; it unboxes the change flags, delegates to draw
         * and returns Unit as Function2 requires.
         */
        @Override
        public Object invoke(Object composer, Object changed) {
            draw((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Middle layer: a gradient-filled box holding a centred rounded card whose content is lambda1.
     */
    static final class DotIndicatorLambda extends Lambda implements Function2 {
        public static final DotIndicatorLambda INSTANCE = new DotIndicatorLambda();

        DotIndicatorLambda() {
            super(2);
        }

        /**
         * Uses the same skip, trace and box emission steps as UpgradeButtonLambda.draw, with a
         * different gradient and a card as the only child, so it closes three groups and one node.
         */
        public final void draw(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-729574877, changed, -1, "com.aldario.galvotro.ui.servercontent.planet.ComposableSingletons$PlanetScreenKt.lambda-2.<anonymous> (PlanetScreen.kt:185)");
                }
                Modifier.Companion modifier = Modifier.Companion;
                Modifier backgroundModifier = BackgroundKt.background(modifier, ComposeCalls.linearGradient(new long[]{ColorKt.Color(4294956718L), ColorKt.Color(4294942375L)}), RectangleShapeKt.getRectangleShape(), 1.0F);
                composer.startReplaceableGroup(733328855);
                Alignment.Companion alignment = Alignment.Companion;
                MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion node = ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0<ComposeUiNode> factory = node.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.modifierMaterializerOf(backgroundModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Composer updater = composer;
                ComposeCalls.set(updater, boxPolicy, node.getSetMeasurePolicy());
                ComposeCalls.set(updater, localMap, node.getSetResolvedCompositionLocals());
                Function2 setHash = node.getSetCompositeKeyHash();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                    updater.updateRememberedValue(compositeKeyHash);
                    updater.apply(compositeKeyHash, setHash);
                }
                ComposeCalls.materialize(materialized, composer, 0);
                composer.startReplaceableGroup(2058660585);
                BoxScope boxScope = BoxScopeInstance.INSTANCE;
                // The padding given to the card leaves a band of the box's gradient visible around
                // it; the card is centred in the box through BoxScope.align.
                RoundedCornerShape shape = ComposeBuilders.roundedCornerShape((float) (20));
                Modifier alignedModifier = boxScope.align(modifier, alignment.getCenter());
                PlanetScreenLambdas planetScreenLambdas = PlanetScreenLambdas.INSTANCE;
                // lambda1 is read through INSTANCE when this body runs, not at class load, so the
                // static field is already set.
                ComposeCalls.card(ComposeCalls.padding(alignedModifier, (float) (1.5f), (float) (1), (float) (1.5f), (float) (4)), shape, planetScreenLambdas.getLambda1(), composer, 0);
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
            draw((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Outermost layer, typed as AnimatedVisibility content: a Function3 of the visibility scope,
     * the composer and the change flags.
     */
    static final class AnimatedBadgeLambda extends Lambda implements Function3 {
        public static final AnimatedBadgeLambda INSTANCE = new AnimatedBadgeLambda();

        AnimatedBadgeLambda() {
            super(3);
        }

        /**
         * Unlike the other two, this body has no skip check; each invocation emits a card with
         * padding values 8, 0, 8, 0, a 20-unit rounded shape and lambda2 as content.
         */
        public final void draw(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int changed) {
            // The scope must be non-null and a null one throws here, even though the body does not
            // use it afterwards.
            Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1063442842, changed, -1, "com.aldario.galvotro.ui.servercontent.planet.ComposableSingletons$PlanetScreenKt.lambda-3.<anonymous> (PlanetScreen.kt:181)");
            }
            ComposeCalls.card(ComposeCalls.padding(Modifier.Companion, (float) (8), 0.0F, (float) (8), 0.0F), ComposeBuilders.roundedCornerShape((float) (20)), PlanetScreenLambdas.INSTANCE.getLambda2(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            draw((AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Each wrapper is created once when the class loads, with tracking off (false) and the key its
     * body traces with; the casts only restore the generic function types.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1804950298, false, UpgradeButtonLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-729574877, false, DotIndicatorLambda.INSTANCE);
    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> lambda3 = (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1063442842, false, AnimatedBadgeLambda.INSTANCE);

    /**
     * The getters return the static fields as they stand at call time; the layers in this class
     * use them to nest one another.
     */
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }
}
