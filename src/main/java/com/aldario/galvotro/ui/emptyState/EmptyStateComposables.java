/*
 * Builds four reusable Compose content blocks for an empty-state screen and exposes them as static
 * Function2 fields. Three blocks emit a full-width, colored, padded, rounded Row holding one 16 sp
 * text label: "Explore all courses" in two of them and "Login" in one. The fourth calls
 * EmptyStateKt.EmptyState with a click handler that does nothing. Each block is a stateless
 * singleton whose invoke unpacks the composer and change flags and hands them to render, which
 * either skips or opens groups, emits or reuses a layout node, sets its properties, draws the
 * label and closes everything in reverse order.
 */
package com.aldario.galvotro.ui.emptyState;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import theme.ComposeBuilders;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;


import androidx.compose.ui.draw.ClipKt;

import com.aldario.galvotro.ui.ComposeCalls;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Composable lambda singletons used by the empty state screen.
 */
public final class EmptyStateComposables {

    /**
     * Holder instance through which the two getters below are reached; the lambda fields
     * themselves are static and shared by every caller.
     */
    public static final EmptyStateComposables INSTANCE = new EmptyStateComposables();

    /**
     * Each field wraps one singleton content class in a composable lambda instance created once at
     * class initialisation, with its own integer key and the tracked flag off, so every use shares
     * the same object.
     */
    public static Function2<Composer, Integer, Unit> exploreCoursesLambda = (Function2<Composer, Integer, Unit>) (Function2)
            ComposableLambdaKt.composableLambdaInstance(-379450730, false, ExploreCoursesContent.INSTANCE);

    /**
     * Wraps LoginContent, whose row shows "Login" instead of the explore-courses label.
     */
    public static Function2<Composer, Integer, Unit> loginLambda = (Function2<Composer, Integer, Unit>) (Function2)
            ComposableLambdaKt.composableLambdaInstance(429913248, false, LoginContent.INSTANCE);

    public static Function2<Composer, Integer, Unit> exploreCoursesAltLambda = (Function2<Composer, Integer, Unit>) (Function2)
            ComposableLambdaKt.composableLambdaInstance(-370098290, false, ExploreCoursesAltContent.INSTANCE);

    /**
     * Wraps NoOpActionContent, which renders the whole EmptyState composable rather than a single
     * labelled row.
     */
    public static Function2<Composer, Integer, Unit> emptyStateLambda = (Function2<Composer, Integer, Unit>) (Function2)
            ComposableLambdaKt.composableLambdaInstance(-2052108741, false, NoOpActionContent.INSTANCE);

    /**
     * Returns the shared static field rather than building a new lambda, so repeated calls give
     * the same instance.
     */
    public final Function2<Composer, Integer, Unit> getExploreCoursesComposable() {
        return exploreCoursesLambda;
    }

    /**
     * Returns the block built from ExploreCoursesAltContent, whose render output matches
     * ExploreCoursesContent: same label, modifier chain and colors.
     */
    public final Function2<Composer, Integer, Unit> getExploreCoursesAltComposable() {
        return exploreCoursesAltLambda;
    }

    /**
     * Kotlin Lambda of arity two whose invoke takes a Composer and an Integer of change flags and
     * emits the "Explore all courses" row.
     */
    static final class ExploreCoursesContent extends Lambda implements Function2 {
        public static final ExploreCoursesContent INSTANCE = new ExploreCoursesContent();

        ExploreCoursesContent() {
            // Declares an arity of two, matching the two arguments invoke accepts.
            super(2);
        }

        /**
         * The composer argument drives all node emission and the int carries change flags from the
         * caller; every start call below is closed by a matching end call in reverse order, and
         * breaking that pairing would corrupt the composer's group structure.
         */
        public final void render(Composer composer, int i) {
            // When the flags masked by 11 equal 2 and the composer reports it may skip, the
            // previous output is kept and nothing below runs.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Trace start and end are each emitted only while a trace is in progress, so the
                // two checks keep them paired.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-379450730, i, -1, "com.aldario.galvotro.ui.emptyState.ComposableSingletons$EmptyStateKt.lambda-1.<anonymous> (EmptyState.kt:75)");
                }
                // Modifiers act in chain order: padding on one side by 4, full width at fraction
                // 1, a background color, 10 of padding on every side, then a clip to a rounded
                // shape of 6. Reordering them changes which area gets padded, colored or clipped.
                Modifier modifier = ClipKt.clip(ComposeCalls.padding(ComposeCalls.background(SizeKt.fillMaxWidth(ComposeCalls.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 4.0F), 1.0F), ColorKt.Color(4294906735L)), 10.0F, 10.0F, 10.0F, 10.0F), ComposeBuilders.roundedCornerShape(6.0F));
                // Row holding a single text label
                Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
                // Opens the outer replaceable group; it is closed by the last endReplaceableGroup
                // before the trace end.
                composer.startReplaceableGroup(693286680);
                // Measure policy for a Row whose children are centred horizontally and aligned to
                // the top.
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composer, 6);
                composer.startReplaceableGroup(-1323940314);
                // The composite key hash and the current composition locals are read before the
                // node starts, so they describe this call site when set on the node below.
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
                // Prepares a function that applies the modifier chain to the node once it exists.
                Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
                // The node being emitted is a UI layout node, so the composer's applier must be of
                // the matching type; ComposablesKt.invalidApplier() is reached only when it is not.
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    ComposablesKt.invalidApplier();
                }
                // A reusable node is opened; on first composition (inserting) a new node is built
                // from the factory, otherwise the existing node at this position is reused.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Composer updater = composer;
                // The measure policy and composition locals are written to the node on every pass
                // through this branch.
                ComposeCalls.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                ComposeCalls.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 block = nodeCompanion.getSetCompositeKeyHash();
                // The key hash is applied only when inserting or when it differs from the
                // remembered value, so an unchanged hash costs no node update on recomposition.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), block);
                }
                // Applies the modifier chain to the node now that it exists and its properties are
                // set.
                ComposeCalls.materialize(materializer, composer, 0);
                // Inner group around the row's content; it closes before endNode so the label sits
                // inside the row node.
                composer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                long fontSize = TextUnitKt.getSp(16);
                // Draws the label with a fixed color and a 16 sp size, passing no font weight and
                // no text style.
                ComposeCalls.text("Explore all courses", Modifier.Companion, ColorKt.Color(4293060848L), fontSize, null, (androidx.compose.ui.text.TextStyle) null, composer, 0);
                composer.endReplaceableGroup();
                // Closes the node opened by startReusableNode, then the two groups opened before
                // it, innermost first.
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        /**
         * Casts the first argument to Composer and the second to Number; arguments of other types
         * raise ClassCastException before render runs.
         */
        @Override
        public Object invoke(Object o, Object o1) {
            render((Composer) o, ((Number) o1).intValue());
            // Returns Unit because the Kotlin function type requires a result even though
            // rendering produces none.
            return Unit.INSTANCE;
        }
    }

    /**
     * Same steps as ExploreCoursesContent, including the skip check, modifier chain, group and
     * node pairing and key-hash update, differing only in its trace key and the "Login" label.
     */
    static final class LoginContent extends Lambda implements Function2 {

        public static final LoginContent INSTANCE = new LoginContent();

        LoginContent() {
            super(2);
        }

        /**
         * Emits a centred Row whose only child is the "Login" text.
         */
        public final void render(Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(429913248, i, -1, "com.aldario.galvotro.ui.emptyState.ComposableSingletons$EmptyStateKt.lambda-2.<anonymous> (EmptyState.kt:131)");
                }
                Modifier modifier = ClipKt.clip(ComposeCalls.padding(ComposeCalls.background(SizeKt.fillMaxWidth(ComposeCalls.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 4.0F), 1.0F), ColorKt.Color(4294906735L)), 10.0F, 10.0F, 10.0F, 10.0F), ComposeBuilders.roundedCornerShape(6.0F));
                // Row holding a single text label
                Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
                composer.startReplaceableGroup(693286680);
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composer, 6);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // Creates a node only on first composition and reuses the existing one afterwards,
                // as in ExploreCoursesContent.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Composer updater = composer;
                ComposeCalls.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                ComposeCalls.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 block = nodeCompanion.getSetCompositeKeyHash();
                // Skips the key-hash update when the remembered value already matches.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), block);
                }
                ComposeCalls.materialize(materializer, composer, 0);
                composer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                long fontSize = TextUnitKt.getSp(16);
                // Same color and 16 sp size as the explore-courses label; only the string differs.
                ComposeCalls.text("Login", Modifier.Companion, ColorKt.Color(4293060848L), fontSize, null, (androidx.compose.ui.text.TextStyle) null, composer, 0);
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
         * Unpacks the composer and change flags and delegates to render.
         */
        @Override
        public Object invoke(Object o, Object o1) {
            render((Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Renders output identical to ExploreCoursesContent, with its own trace key.
     */
    static final class ExploreCoursesAltContent extends Lambda implements Function2 {

        public static final ExploreCoursesAltContent INSTANCE = new ExploreCoursesAltContent();

        ExploreCoursesAltContent() {
            super(2);
        }

        /**
         * Follows the same skip, group, node and label order as ExploreCoursesContent; the end
         * calls must keep mirroring the start calls if either block is edited.
         */
        public final void render(Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-370098290, i, -1, "com.aldario.galvotro.ui.emptyState.ComposableSingletons$EmptyStateKt.lambda-3.<anonymous> (EmptyState.kt:193)");
                }
                Modifier modifier = ClipKt.clip(ComposeCalls.padding(ComposeCalls.background(SizeKt.fillMaxWidth(ComposeCalls.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 4.0F), 1.0F), ColorKt.Color(4294906735L)), 10.0F, 10.0F, 10.0F, 10.0F), ComposeBuilders.roundedCornerShape(6.0F));
                // Row holding a single text label
                Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
                composer.startReplaceableGroup(693286680);
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composer, 6);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0<androidx.compose.ui.node.ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Composer updater = composer;
                ComposeCalls.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                ComposeCalls.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 block = nodeCompanion.getSetCompositeKeyHash();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), block);
                }
                ComposeCalls.materialize(materializer, composer, 0);
                composer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                long fontSize = TextUnitKt.getSp(16);
                // Draws the same label text, color and size as ExploreCoursesContent.
                ComposeCalls.text("Explore all courses", Modifier.Companion, ColorKt.Color(4293060848L), fontSize, null, (androidx.compose.ui.text.TextStyle) null, composer, 0);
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
        public Object invoke(Object o, Object o1) {
            render((Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Content block that emits EmptyStateKt.EmptyState instead of building a row itself.
     */
    static final class NoOpActionContent extends Lambda implements Function2 {

        public static final NoOpActionContent INSTANCE = new NoOpActionContent();

        NoOpActionContent() {
            super(2);
        }

        /**
         * Like the other blocks it skips entirely under the same flag test; otherwise it wraps a
         * single EmptyState call in paired trace events.
         */
        public final void render(Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2052108741, i, -1, "com.aldario.galvotro.ui.emptyState.ComposableSingletons$EmptyStateKt.lambda-4.<anonymous> (EmptyState.kt:215)");
                }
                // Passes null as the first argument and the NoOpAction singleton as the second,
                // with the integer flags 48 and 1 supplied to EmptyState.
                EmptyStateKt.EmptyState(null, NoOpAction.INSTANCE, composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        /**
         * Unpacks the composer and change flags and delegates to render.
         */
        @Override
        public Object invoke(Object o, Object o1) {
            render((Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Arity-zero Kotlin Lambda passed to EmptyState as a callback; it holds no state, so the
         * single INSTANCE can be shared.
         */
        static final class NoOpAction extends Lambda implements Function0 {
            public static final NoOpAction INSTANCE = new NoOpAction();

            NoOpAction() {
                // Declares an arity of zero, matching the argumentless invoke.
                super(0);
            }

            @Override
            public Object invoke() {
                // Runs perform and returns Unit, so invoking the callback has no effect beyond
                // returning.
                perform();
                return Unit.INSTANCE;
            }

            /**
             * Has an empty body, so calling it changes no state.
             */
            public final void perform() {
                // No-op
            }
        }
    }
}
