package com.aldario.galvotro.ui.home;

import androidx.compose.runtime.Composer;

import gs.g0_2;

import qs.p_2;
import qs.q_2;

public final class PlanetPageComposables {

    public static final PlanetPageComposables instance = new PlanetPageComposables();

    // Cache composable lambdas
    public static p_2<Composer, Integer, g0_2> upgradeButtonLambda = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(1751684314, false, UpgradeButtonContent.instance);
    /**
     * The bordered box embeds the upgrade button lambda, and the animated button embeds the
     * bordered box, so these three nest.
     */
    public static p_2<Composer, Integer, g0_2> borderedBoxLambda = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(1789598883, false, BorderedBoxContent.instance);
    public static q_2<androidx.compose.animation.j_2, Composer, Integer, g0_2> animatedButtonLambda = (q_2<androidx.compose.animation.j_2, Composer, Integer, g0_2>) (q_2) a0.c_2.c(861671718, false, AnimatedButtonContent.instance);

    // Getter methods for lambda accessors
    public final p_2<Composer, Integer, g0_2> getUpgradeButtonLambda() { return upgradeButtonLambda; }

    public final p_2<Composer, Integer, g0_2> getBorderedBoxLambda() { return borderedBoxLambda; }

    public final q_2<androidx.compose.animation.j_2, Composer, Integer, g0_2> getAnimatedButtonLambda() { return animatedButtonLambda; }

}
