/*
 * Keeps one composable-lambda wrapper for each of six singleton function objects, built once when
 * the class initializes, and hands them out through getters called on INSTANCE. Each wrapper comes
 * from composableLambdaInstance with a fixed key and tracked set to false; each Function2 key
 * equals the key its wrapped content passes to its trace start. The wrappers refer to each other
 * only while composing: ButtonBorderBox reads getUpgradeToProLambda and GradientBorderBox reads
 * getZeroCountLambda at composition time, after every static field has been set.
 */
package com.aldario.galvotro.ui.servercontent.challenge;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds the composable lambda singletons used by the challenge screen.
 */
public final class ChallengeScreenLambdas {
    /**
     * Instance used only as a receiver for the getters; the wrappers themselves are static.
     */
    public static final ChallengeScreenLambdas INSTANCE = new ChallengeScreenLambdas();

    /**
     * The raw double cast adapts the untyped wrapper to the Function2 signature callers expect;
     * the generic arguments are not checked at runtime.
     */
    public static Function2<Composer, Integer, Unit> zeroCountLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1825097218, false,
            ZeroCountBadge.INSTANCE);

    public static Function2<Composer, Integer, Unit> gradientBorderLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1354422905, false,
            GradientBorderBox.INSTANCE);

    public static Function2<Composer, Integer, Unit> upgradeToProLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(430154790, false,
            UpgradeToProLabel.INSTANCE);

    public static Function2<Composer, Integer, Unit> buttonBorderLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1630354897, false,
            ButtonBorderBox.INSTANCE);

    /**
     * The Function3 wrappers receive a scope as the first argument, ahead of the composer and the
     * change flags.
     */
    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> animatedContentLambda = (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1073650830,
            false, AnimatedContentLambda.INSTANCE);

    public static Function3<LazyItemScope, Composer, Integer, Unit> lazyItemLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(428060746,
            false, EmptyContentItem.INSTANCE);

    /**
     * Each getter returns the current value of its static field and creates nothing.
     */
    public final Function2<Composer, Integer, Unit> getZeroCountLambda() {
        return zeroCountLambda;
    }

    public final Function2<Composer, Integer, Unit> getGradientBorderLambda() {
        return gradientBorderLambda;
    }

    public final Function2<Composer, Integer, Unit> getUpgradeToProLambda() {
        return upgradeToProLambda;
    }

    public final Function2<Composer, Integer, Unit> getButtonBorderLambda() {
        return buttonBorderLambda;
    }

    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getAnimatedContentLambda() {
        return animatedContentLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLazyItemLambda() {
        return lazyItemLambda;
    }
}
