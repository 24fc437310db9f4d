/*
 * Holds the planet page's three composable lambdas in static fields, each built once at class load
 * by wrapping a content singleton with composableLambdaInstance under a fixed key. The content
 * classes read these fields back through the shared instance's getters. BorderedBoxContent draws
 * the upgrade-button lambda, and AnimatedButtonContent draws the bordered-box lambda.
 */
package com.aldario.galvotro.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PlanetPageComposables {

    public static final PlanetPageComposables instance = new PlanetPageComposables();

    // Cache composable lambdas
    public static Function2<Composer, Integer, Unit> upgradeButtonLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1751684314, false, PlanetUpgradeButtonContent.instance);
    /**
     * Each key equals the traceEventStart key inside the wrapped content class. The false argument
     * creates the lambda untracked.
     */
    public static Function2<Composer, Integer, Unit> borderedBoxLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1789598883, false, BorderedBoxContent.instance);
    public static Function3<androidx.compose.animation.AnimatedVisibilityScope, Composer, Integer, Unit> animatedButtonLambda = (Function3<androidx.compose.animation.AnimatedVisibilityScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(861671718, false, AnimatedButtonContent.instance);

    // Getter methods for lambda accessors
    public final Function2<Composer, Integer, Unit> getUpgradeButtonLambda() { return upgradeButtonLambda; }

    public final Function2<Composer, Integer, Unit> getBorderedBoxLambda() { return borderedBoxLambda; }

    public final Function3<androidx.compose.animation.AnimatedVisibilityScope, Composer, Integer, Unit> getAnimatedButtonLambda() { return animatedButtonLambda; }

}
