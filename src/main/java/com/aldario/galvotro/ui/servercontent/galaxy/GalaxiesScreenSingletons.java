package com.aldario.galvotro.ui.servercontent.galaxy;

import androidx.compose.runtime.Composer;

import gs.g0_2;

import qs.p_2;
import qs.q_2;

public final class GalaxiesScreenSingletons {
    /**
     * The three composable lambdas are created once at class load and then shared, so
     * recomposition never allocates them again.
     */
    public static final GalaxiesScreenSingletons INSTANCE = new GalaxiesScreenSingletons();
    /**
     * The numeric keys must stay unique and stable, because the composer uses them to identify
     * these groups between compositions.
     */
    public static p_2<Composer, Integer, g0_2> upgradeProButton = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(962408095, false, UpgradeProButtonContent.INSTANCE);
    public static p_2<Composer, Integer, g0_2> indicatorDot = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(-1822031498, false, IndicatorDotContent.INSTANCE);
    /**
     * animatedDot receives the AnimatedVisibility scope as its first argument, while the other two
     * take only the composer and changed mask.
     */
    public static q_2<androidx.compose.animation.j_2, Composer, Integer, g0_2> animatedDot = (q_2<androidx.compose.animation.j_2, Composer, Integer, g0_2>) (q_2) a0.c_2.c(-129131053, false, AnimatedDotContent.INSTANCE);

    public final p_2<Composer, Integer, g0_2> getUpgradeProButton() {
        return upgradeProButton;
    }

    public final p_2<Composer, Integer, g0_2> getIndicatorDot() {
        return indicatorDot;
    }

    public final q_2<androidx.compose.animation.j_2, Composer, Integer, g0_2> getAnimatedDot() {
        return animatedDot;
    }
}
