package com.aldario.galvotro.ui.servercontent.planet;

import androidx.compose.animation.j_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.material.n3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.graphics.i1_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.u1_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;
import androidx.compose.ui.text.font.b0_2;
import androidx.compose.ui.text.z_2;

import d1.w_2;

import gs.g0_2;

import kotlin.collections.s_2;

import qs.p_2;
import qs.q_2;

import rs.t_2;
import rs.u_2;

// Cached composable lambdas used by the planet screen.
public final class PlanetScreenLambdas {

    public static final PlanetScreenLambdas INSTANCE = new PlanetScreenLambdas();

    static final class UpgradeButtonLambda extends u_2 implements p_2 {
        public static final UpgradeButtonLambda INSTANCE = new UpgradeButtonLambda();

        UpgradeButtonLambda() {
            super(2);
        }

        /**
         * Emits a box with a two-colour horizontal gradient background holding a padded row with
         * the " Upgrade To Pro " label.
         */
        public final void draw(Composer composer, int changed) {
            // Masking with 11 and comparing to 2 means no parameter changed; if the composer can
            // skip, the previous output is reused.
            if ((changed & 11) == 2 && composer.k()) {
                composer.L();
            } else {
                // The trace start and end calls are only made while composition tracing is
                // enabled, and must stay paired.
                if (m_2.I()) {
                    m_2.U(1804950298, changed, -1, "com.aldario.galvotro.ui.servercontent.planet.ComposableSingletons$PlanetScreenKt.lambda-1.<anonymous> (PlanetScreen.kt:207)");
                }
                androidx.compose.ui.h_2.a_2 modifier = androidx.compose.ui.h_2.a_5;
                androidx.compose.ui.h_2 backgroundModifier = androidx.compose.foundation.h_2.b(modifier,
                        i1_2.a_2.b(
                                i1_2.b,
                                s_2.p(new s1_2[]{s1_2.l(u1_2.c(4294551105L)), s1_2.l(u1_2.c(4294856032L))}),
                                0L,
                                0L,
                                0,
                                14,
                                null), null, 0.0F, 6, null);
                // These start-group keys must be matched one for one by the end calls at the
                // bottom, in reverse order, or the slot table goes out of balance.
                composer.B(733328855);
                androidx.compose.ui.b_2.a_2 alignment = androidx.compose.ui.b_2.a;
                i0_2 boxPolicy = androidx.compose.foundation.layout.e_2.g(alignment.o(), false, composer, 0);
                composer.B(-1323940314);
                int compositeKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
                androidx.compose.runtime.u_2 localMap = composer.q();
                androidx.compose.ui.node.g_2.a_2 node = androidx.compose.ui.node.g_2.k;
                qs.a_2<androidx.compose.ui.node.g_2> factory = node.a();
                q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, g0_2> materialized = x_2.b(backgroundModifier);
                // The composer's applier must be of the expected node type; otherwise the runtime
                // helper is called before any node is emitted.
                if (!(composer.l() instanceof androidx.compose.runtime.e_2)) {
                    androidx.compose.runtime.i_2.c();
                }
                composer.H();
                // While inserting, a new layout node is created from the factory; on recomposition
                // the existing node is reused.
                if (composer.g()) {
                    composer.r(factory);
                } else {
                    composer.s();
                }
                Composer updater = s3_2.a(composer);
                s3_2.b(updater, boxPolicy, node.e());
                s3_2.b(updater, localMap, node.g());
                p_2 setHash = node.b();
                // The composite key hash is written only on insertion or when the stored value
                // differs, so unchanged nodes skip the setter.
                if (updater.g() || !t_2.a(updater.C(), compositeKeyHash)) {
                    updater.t(compositeKeyHash);
                    updater.f(compositeKeyHash, setHash);
                }
                // The modifier's materialized content runs after the node's policy and locals are
                // set, before the child content is emitted.
                materialized.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
                composer.B(2058660585);
                androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                // Four dp horizontal and six dp vertical padding sit inside the gradient
                // background.
                androidx.compose.ui.h_2 paddedModifier = j0_2.j(modifier, d1.h_2.k(4), d1.h_2.k(6));
                androidx.compose.foundation.layout.c_2.f_2 arrangement = androidx.compose.foundation.layout.c_2.a.b();
                androidx.compose.ui.b_2.c_2 verticalAlignment = alignment.i();
                composer.B(693286680);
                // 54 is the changed-flags value passed along with the arrangement and alignment
                // arguments.
                i0_2 rowPolicy = t0_2.a(arrangement, verticalAlignment, composer, 54);
                composer.B(-1323940314);
                int compositeKeyHash2 = androidx.compose.runtime.i_2.a(composer, 0);
                androidx.compose.runtime.u_2 localMap2 = composer.q();
                qs.a_2<androidx.compose.ui.node.g_2> factory2 = node.a();
                q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, g0_2> materialized2 = x_2.b(paddedModifier);
                if (!(composer.l() instanceof androidx.compose.runtime.e_2)) {
                    androidx.compose.runtime.i_2.c();
                }
                composer.H();
                if (composer.g()) {
                    composer.r(factory2);
                } else {
                    composer.s();
                }
                Composer updater2 = s3_2.a(composer);
                s3_2.b(updater2, rowPolicy, node.e());
                s3_2.b(updater2, localMap2, node.g());
                p_2 setHash2 = node.b();
                if (updater2.g() || !t_2.a(updater2.C(), compositeKeyHash2)) {
                    updater2.t(compositeKeyHash2);
                    updater2.f(compositeKeyHash2, setHash2);
                }
                materialized2.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
                composer.B(2058660585);
                v0_2 rowScope = v0_2.a;
                // The label gets four dp horizontal padding, 13 sp text and a custom font family;
                // 200118 and 65488 are the changed and default bitmasks that match the arguments
                // given.
                n3_2.b(" Upgrade To Pro ", j0_2.k(modifier, d1.h_2.k(4), 0.0f, 2, null), u1_2.c(4279179050L), w_2.e(13), null, b0_2.b.e(), null, 0L, null, null, 0L, 0, false, 0, 0, null, new androidx.compose.ui.text.i0_2(0L, 0L, null, null, null, ri.d_2.a(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new z_2(false), null, 0, 0, null, 16252895, null), composer, 200118, 0, 65488);
                // The calls from here close the row's groups and node, then the box's groups and
                // node, in the reverse of the order in which they were opened.
                composer.S();
                composer.v();
                composer.S();
                composer.S();
                composer.S();
                composer.v();
                composer.S();
                composer.S();
                if (m_2.I()) {
                    m_2.T();
                }
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            draw((Composer) composer, ((Number) changed).intValue());
            return g0_2.a;
        }
    }

    static final class DotIndicatorLambda extends u_2 implements p_2 {
        public static final DotIndicatorLambda INSTANCE = new DotIndicatorLambda();

        DotIndicatorLambda() {
            super(2);
        }

        /**
         * Emits a gradient box with a surface aligned inside it; the surface is clipped to a 20 dp
         * rounded shape and draws lambda1 as its content.
         */
        public final void draw(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.k()) {
                composer.L();
            } else {
                if (m_2.I()) {
                    m_2.U(-729574877, changed, -1, "com.aldario.galvotro.ui.servercontent.planet.ComposableSingletons$PlanetScreenKt.lambda-2.<anonymous> (PlanetScreen.kt:185)");
                }
                androidx.compose.ui.h_2.a_2 modifier = androidx.compose.ui.h_2.a_5;
                androidx.compose.ui.h_2 backgroundModifier = androidx.compose.foundation.h_2.b(modifier,
                        i1_2.a_2.b(
                                i1_2.b,
                                s_2.p(new s1_2[]{s1_2.l(u1_2.c(4294956718L)), s1_2.l(u1_2.c(4294942375L))}),
                                0L,
                                0L,
                                0,
                                14,
                                null), null, 0.0F, 6, null);
                composer.B(733328855);
                androidx.compose.ui.b_2.a_2 alignment = androidx.compose.ui.b_2.a;
                i0_2 boxPolicy = androidx.compose.foundation.layout.e_2.g(alignment.o(), false, composer, 0);
                composer.B(-1323940314);
                int compositeKeyHash = androidx.compose.runtime.i_2.a(composer, 0);
                androidx.compose.runtime.u_2 localMap = composer.q();
                androidx.compose.ui.node.g_2.a_2 node = androidx.compose.ui.node.g_2.k;
                qs.a_2<androidx.compose.ui.node.g_2> factory = node.a();
                q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, g0_2> materialized = x_2.b(backgroundModifier);
                if (!(composer.l() instanceof androidx.compose.runtime.e_2)) {
                    androidx.compose.runtime.i_2.c();
                }
                composer.H();
                if (composer.g()) {
                    composer.r(factory);
                } else {
                    composer.s();
                }
                Composer updater = s3_2.a(composer);
                s3_2.b(updater, boxPolicy, node.e());
                s3_2.b(updater, localMap, node.g());
                p_2 setHash = node.b();
                if (updater.g() || !t_2.a(updater.C(), compositeKeyHash)) {
                    updater.t(compositeKeyHash);
                    updater.f(compositeKeyHash, setHash);
                }
                materialized.invoke(o2_2.a(o2_2.b(composer)), composer, 0);
                composer.B(2058660585);
                androidx.compose.foundation.layout.g_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                // A 20 dp corner radius makes the rounded shape pill-like at small heights.
                androidx.compose.foundation.shape.f_2 shape = androidx.compose.foundation.shape.g_2.c(d1.h_2.k(20));
                androidx.compose.ui.h_2 alignedModifier = boxScope.e(modifier, alignment.e());
                PlanetScreenLambdas planetScreenLambdas = PlanetScreenLambdas.INSTANCE;
                // Uneven padding, 1.5 dp at the sides, 1 dp at the top and 4 dp at the bottom,
                // leaves more gradient showing below the surface. 1572864 flags the content lambda
                // as a static argument.
                androidx.compose.material.q_2.a(j0_2.l(alignedModifier, d1.h_2.k(1.5f), d1.h_2.k(1), d1.h_2.k(1.5f), d1.h_2.k(4)), shape, 0L, 0L, null, 0.0f, planetScreenLambdas.getLambda1(), composer, 1572864, 60);
                composer.S();
                composer.v();
                composer.S();
                composer.S();
                if (m_2.I()) {
                    m_2.T();
                }
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            draw((Composer) composer, ((Number) changed).intValue());
            return g0_2.a;
        }
    }

    static final class AnimatedBadgeLambda extends u_2 implements q_2 {
        public static final AnimatedBadgeLambda INSTANCE = new AnimatedBadgeLambda();

        AnimatedBadgeLambda() {
            super(3);
        }

        /**
         * The content of an AnimatedVisibility: a horizontally padded rounded surface that draws
         * lambda2, so it nests lambda1 inside the dot-indicator box.
         */
        public final void draw(j_2 animatedVisibilityScope, Composer composer, int changed) {
            // The scope receiver must not be null; the runtime check throws if it is.
            t_2.f(animatedVisibilityScope, "$this$AnimatedVisibility");
            if (m_2.I()) {
                m_2.U(-1063442842, changed, -1, "com.aldario.galvotro.ui.servercontent.planet.ComposableSingletons$PlanetScreenKt.lambda-3.<anonymous> (PlanetScreen.kt:181)");
            }
            // 1572870 flags the modifier and the content lambda as static arguments for the
            // surface call.
            androidx.compose.material.q_2.a(j0_2.k(androidx.compose.ui.h_2.a_5, d1.h_2.k(8), 0.0f, 2, null), androidx.compose.foundation.shape.g_2.c(d1.h_2.k(20)), 0L, 0L, null, 0.0f, PlanetScreenLambdas.INSTANCE.getLambda2(), composer, 1572870, 60);
            if (m_2.I()) {
                m_2.T();
            }
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            draw((j_2) scope, (Composer) composer, ((Number) changed).intValue());
            return g0_2.a;
        }
    }

    /**
     * Each lambda is wrapped once with the same key used in its trace call and is not tracked, so
     * recompositions receive one stable instance.
     */
    public static p_2<Composer, Integer, g0_2> lambda1 = (p_2<Composer, Integer, g0_2>) a0.c_2.c(1804950298, false, UpgradeButtonLambda.INSTANCE);
    /**
     * lambda2 refers to lambda1 through the getter, so lambda1 must already be initialised; static
     * initialisation in declaration order guarantees this.
     */
    public static p_2<Composer, Integer, g0_2> lambda2 = (p_2<Composer, Integer, g0_2>) a0.c_2.c(-729574877, false, DotIndicatorLambda.INSTANCE);
    public static q_2<j_2, Composer, Integer, g0_2> lambda3 = (q_2<j_2, Composer, Integer, g0_2>) a0.c_2.c(-1063442842, false, AnimatedBadgeLambda.INSTANCE);

    public final p_2<Composer, Integer, g0_2> getLambda1() {
        return lambda1;
    }

    public final p_2<Composer, Integer, g0_2> getLambda2() {
        return lambda2;
    }

    public final q_2<j_2, Composer, Integer, g0_2> getLambda3() {
        return lambda3;
    }
}
