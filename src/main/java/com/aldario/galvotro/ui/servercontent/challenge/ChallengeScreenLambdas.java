package com.aldario.galvotro.ui.servercontent.challenge;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import gs.g0_2;

import qs.p_2;
import qs.q_2;

/**
 * Holds the composable lambda singletons used by the challenge screen.
 */
public final class ChallengeScreenLambdas {
    public static final ChallengeScreenLambdas INSTANCE = new ChallengeScreenLambdas();

    /**
     * Each lambda is keyed by a fixed integer that must match the key its body passes to the trace
     * call, so a changed key desynchronises the trace. The false flag means the lambda is not
     * tracked for recomposition.
     */
    public static p_2<Composer, Integer, g0_2> zeroCountLambda = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(-1825097218, false,
            ZeroCountBadge.INSTANCE);

    public static p_2<Composer, Integer, g0_2> gradientBorderLambda = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(-1354422905, false,
            GradientBorderBox.INSTANCE);

    public static p_2<Composer, Integer, g0_2> upgradeToProLambda = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(430154790, false,
            UpgradeToProLabel.INSTANCE);

    public static p_2<Composer, Integer, g0_2> buttonBorderLambda = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(-1630354897, false,
            ButtonBorderBox.INSTANCE);

    /**
     * The animated content and lazy item lambdas take a scope as their first argument, which is
     * why they are three-argument types rather than two.
     */
    public static q_2<androidx.compose.animation.j_2, Composer, Integer, g0_2> animatedContentLambda = (q_2<androidx.compose.animation.j_2, Composer, Integer, g0_2>) (q_2) a0.c_2.c(-1073650830,
            false, AnimatedContentLambda.INSTANCE);

    public static q_2<LazyItemScope, Composer, Integer, g0_2> lazyItemLambda = (q_2<LazyItemScope, Composer, Integer, g0_2>) (q_2) a0.c_2.c(428060746,
            false, EmptyContentItem.INSTANCE);

    /**
     * The getters return the shared static fields, so every caller sees the same lambda instance.
     */
    public final p_2<Composer, Integer, g0_2> getZeroCountLambda() {
        return zeroCountLambda;
    }

    public final p_2<Composer, Integer, g0_2> getGradientBorderLambda() {
        return gradientBorderLambda;
    }

    public final p_2<Composer, Integer, g0_2> getUpgradeToProLambda() {
        return upgradeToProLambda;
    }

    public final p_2<Composer, Integer, g0_2> getButtonBorderLambda() {
        return buttonBorderLambda;
    }

    public final q_2<androidx.compose.animation.j_2, Composer, Integer, g0_2> getAnimatedContentLambda() {
        return animatedContentLambda;
    }

    public final q_2<LazyItemScope, Composer, Integer, g0_2> getLazyItemLambda() {
        return lazyItemLambda;
    }
}
