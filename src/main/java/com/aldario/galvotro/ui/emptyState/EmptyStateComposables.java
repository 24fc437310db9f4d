package com.aldario.galvotro.ui.emptyState;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.shape.g_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.h_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;

import d1.w_2;

import e0.e_2;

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

    public static final EmptyStateComposables INSTANCE = new EmptyStateComposables();

    /**
     * Each lambda is created once with a fixed key and tracking set to false, so recomposition
     * reuses the same instance; the key passed to c() must match the one used in the matching U()
     * trace call.
     */
    public static Function2<Composer, Integer, Unit> exploreCoursesLambda = (Function2<Composer, Integer, Unit>) (Function2)
            a0.c_2.c(-379450730, false, ExploreCoursesContent.INSTANCE);

    public static Function2<Composer, Integer, Unit> loginLambda = (Function2<Composer, Integer, Unit>) (Function2)
            a0.c_2.c(429913248, false, LoginContent.INSTANCE);

    public static Function2<Composer, Integer, Unit> exploreCoursesAltLambda = (Function2<Composer, Integer, Unit>) (Function2)
            a0.c_2.c(-370098290, false, ExploreCoursesAltContent.INSTANCE);

    /**
     * This lambda renders EmptyState with a no-op click action; it is not exposed by a getter in
     * this class.
     */
    public static Function2<Composer, Integer, Unit> emptyStateLambda = (Function2<Composer, Integer, Unit>) (Function2)
            a0.c_2.c(-2052108741, false, NoOpActionContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getExploreCoursesComposable() {
        return exploreCoursesLambda;
    }

    public final Function2<Composer, Integer, Unit> getExploreCoursesAltComposable() {
        return exploreCoursesAltLambda;
    }

    /**
     * Content for a single-row label reading "Explore all courses"; its body matches LoginContent
     * and ExploreCoursesAltContent except for the key and text.
     */
    static final class ExploreCoursesContent extends Lambda implements Function2 {
        public static final ExploreCoursesContent INSTANCE = new ExploreCoursesContent();

        ExploreCoursesContent() {
            // The arity is 2 because invoke takes the composer and the change flags.
            super(2);
        }

        public final void render(Composer composer, int i) {
            // Bits 0b1011 of i are the change flags for the composer parameter; a value of 2 means
            // nothing changed, so when the composer can skip, the whole group is skipped and the
            // previous output is kept.
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-379450730, i, -1, "com.aldario.galvotro.ui.emptyState.ComposableSingletons$EmptyStateKt.lambda-1.<anonymous> (EmptyState.kt:75)");
                }
                // Modifiers apply outside in: bottom padding of 4, fill max width, background, 10
                // of inner padding, then a clip with 6 corner radius.
                h_2 modifier = e_2.a(j0_2.i(androidx.compose.foundation.h_2.d(w0_2.h(j0_2.m(Modifier.Companion, 0.0f, 0.0f, 0.0f, 4.0F, 7, null), 0.0f, 1, null), ColorKt.Color(4294906735L), null, 2, null), 10.0F), g_2.c(6.0F));
                // Row holding a single text label
                c_2.f_2 arrangement = c_2.a.b();
                // Each B(key) opens a group that must be closed by exactly one S(); this group and
                // the two opened after it are closed in reverse order at the end, so adding or
                // removing a call on one side without the other breaks the slot table.
                composer.startReplaceableGroup(693286680);
                i0_2 measurePolicy = t0_2.a(arrangement, androidx.compose.ui.b_2.a.l(), composer, 6);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                androidx.compose.runtime.u_2 localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.node.g_2.a_2 nodeCompanion = androidx.compose.ui.node.g_2.k;
                Function0<androidx.compose.ui.node.g_2> nodeFactory = nodeCompanion.a();
                Function3<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> materializer = x_2.b(modifier);
                // The node being emitted is a UI layout node, so the composer's applier must be of
                // the matching type; ComposablesKt.invalidApplier() is reached only when it is not.
                if (!(composer.getApplier() instanceof androidx.compose.runtime.e_2)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // While inserting, a new node is created from nodeFactory; otherwise the existing
                // node at this position is reused, so the measure policy and locals below are
                // written onto it either way.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Composer updater = s3_2.a(composer);
                s3_2.b(updater, measurePolicy, nodeCompanion.e());
                s3_2.b(updater, localMap, nodeCompanion.g());
                Function2 block = nodeCompanion.b();
                // The key hash is written again only on insert or when the stored value differs,
                // which avoids rerunning the block on every recomposition when the hash is
                // unchanged.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), block);
                }
                // The modifier's materialized content is attached to the node after its properties
                // are set, with a fresh skippable updater for the same composer.
                materializer.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                v0_2 rowScope = v0_2.a;
                long fontSize = TextUnitKt.getSp(16);
                // The text is drawn at 16 with a fixed color; the change flags 3462 and 131058
                // tell the call which arguments are given and which take their defaults.
                n3_2.b("Explore all courses", null, ColorKt.Color(4293060848L), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                // The close sequence mirrors the opens: S() for the row scope group, v() for the
                // node started by r()/s(), then S() for the layout group and S() for the row
                // group, in that order.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // Trace end is guarded by the same check as trace start, so each U() is paired
                // with a T() only when tracing is on.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o1) {
            // The second argument is unboxed through Number, so any numeric boxed type is
            // accepted; the result is always the shared unit value.
            render((Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Content for a single-row label reading "Login", laid out the same way as the other labels.
     */
    static final class LoginContent extends Lambda implements Function2 {

        public static final LoginContent INSTANCE = new LoginContent();

        LoginContent() {
            super(2);
        }

        public final void render(Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(429913248, i, -1, "com.aldario.galvotro.ui.emptyState.ComposableSingletons$EmptyStateKt.lambda-2.<anonymous> (EmptyState.kt:131)");
                }
                h_2 modifier = e_2.a(j0_2.i(androidx.compose.foundation.h_2.d(w0_2.h(j0_2.m(Modifier.Companion, 0.0f, 0.0f, 0.0f, 4.0F, 7, null), 0.0f, 1, null), ColorKt.Color(4294906735L), null, 2, null), 10.0F), g_2.c(6.0F));
                // Row holding a single text label
                c_2.f_2 arrangement = c_2.a.b();
                composer.startReplaceableGroup(693286680);
                i0_2 measurePolicy = t0_2.a(arrangement, androidx.compose.ui.b_2.a.l(), composer, 6);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                androidx.compose.runtime.u_2 localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.node.g_2.a_2 nodeCompanion = androidx.compose.ui.node.g_2.k;
                Function0<androidx.compose.ui.node.g_2> nodeFactory = nodeCompanion.a();
                Function3<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> materializer = x_2.b(modifier);
                if (!(composer.getApplier() instanceof androidx.compose.runtime.e_2)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Composer updater = s3_2.a(composer);
                s3_2.b(updater, measurePolicy, nodeCompanion.e());
                s3_2.b(updater, localMap, nodeCompanion.g());
                Function2 block = nodeCompanion.b();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), block);
                }
                materializer.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                v0_2 rowScope = v0_2.a;
                long fontSize = TextUnitKt.getSp(16);
                n3_2.b("Login", null, ColorKt.Color(4293060848L), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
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
     * Same label and styling as ExploreCoursesContent but with its own key, so the two are tracked
     * as separate groups.
     */
    static final class ExploreCoursesAltContent extends Lambda implements Function2 {

        public static final ExploreCoursesAltContent INSTANCE = new ExploreCoursesAltContent();

        ExploreCoursesAltContent() {
            super(2);
        }

        public final void render(Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-370098290, i, -1, "com.aldario.galvotro.ui.emptyState.ComposableSingletons$EmptyStateKt.lambda-3.<anonymous> (EmptyState.kt:193)");
                }
                h_2 modifier = e_2.a(j0_2.i(androidx.compose.foundation.h_2.d(w0_2.h(j0_2.m(Modifier.Companion, 0.0f, 0.0f, 0.0f, 4.0F, 7, null), 0.0f, 1, null), ColorKt.Color(4294906735L), null, 2, null), 10.0F), g_2.c(6.0F));
                // Row holding a single text label
                c_2.f_2 arrangement = c_2.a.b();
                composer.startReplaceableGroup(693286680);
                i0_2 measurePolicy = t0_2.a(arrangement, androidx.compose.ui.b_2.a.l(), composer, 6);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                androidx.compose.runtime.u_2 localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.node.g_2.a_2 nodeCompanion = androidx.compose.ui.node.g_2.k;
                Function0<androidx.compose.ui.node.g_2> nodeFactory = nodeCompanion.a();
                Function3<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> materializer = x_2.b(modifier);
                if (!(composer.getApplier() instanceof androidx.compose.runtime.e_2)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Composer updater = s3_2.a(composer);
                s3_2.b(updater, measurePolicy, nodeCompanion.e());
                s3_2.b(updater, localMap, nodeCompanion.g());
                Function2 block = nodeCompanion.b();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), block);
                }
                materializer.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                v0_2 rowScope = v0_2.a;
                long fontSize = TextUnitKt.getSp(16);
                n3_2.b("Explore all courses", null, ColorKt.Color(4293060848L), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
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

    static final class NoOpActionContent extends Lambda implements Function2 {

        public static final NoOpActionContent INSTANCE = new NoOpActionContent();

        NoOpActionContent() {
            super(2);
        }

        public final void render(Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2052108741, i, -1, "com.aldario.galvotro.ui.emptyState.ComposableSingletons$EmptyStateKt.lambda-4.<anonymous> (EmptyState.kt:215)");
                }
                // The first argument is null and the mask 1 marks it as defaulted; 48 tells
                // EmptyState the action argument is static.
                EmptyStateKt.EmptyState(null, NoOpAction.INSTANCE, composer, 48, 1);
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

        /**
         * Action passed to EmptyState when nothing should happen; the single shared instance means
         * the argument never changes between recompositions.
         */
        static final class NoOpAction extends Lambda implements Function0 {
            public static final NoOpAction INSTANCE = new NoOpAction();

            NoOpAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            /**
             * Intentionally empty; a click has no effect.
             */
            public final void perform() {
                // No-op
            }
        }
    }
}
