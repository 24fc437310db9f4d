package com.aldario.galvotro.ui.servercontent.subplanetslide;

import androidx.compose.runtime.Composer;

import gs.g0_2;

import qs.p_2;
import qs.q_2;

/* compiled from: SubSlidesScreen.kt */
// Composable lambdas of SubSlidesScreen kept as shared singletons
public final class SubSlidesScreenComposables {

    /**
     * Built once in the static block and shared, so every caller gets the same lambda instance;
     * nothing here reassigns it after class load.
     */
    public static p_2<Composer, Integer, g0_2> diamondBadgeLambda;

    public static p_2<Composer, Integer, g0_2> gradientPillLambda;

    public static p_2<Composer, Integer, g0_2> upgradeToProLambda;

    public static p_2<Composer, Integer, g0_2> outlinePillLambda;

    public static q_2<androidx.compose.animation.j_2, Composer, Integer, g0_2> animatedVisibilityLambda;

    public static q_2<androidx.compose.foundation.lazy.b_2, Composer, Integer, g0_2> lazyItemLambda;

    public static final SubSlidesScreenComposables INSTANCE = new SubSlidesScreenComposables();

    static {
        // The integer passed with each body is the same key the body reports to composition
        // tracing, so the two must be changed together.
        diamondBadgeLambda = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(128035088, false, DiamondBadgeContent.INSTANCE);
        gradientPillLambda = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(-1131062745, false, GradientPillContent.INSTANCE);
        upgradeToProLambda = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(1554968552, false, UpgradeToProContent.INSTANCE);
        outlinePillLambda = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(-47808897, false, OutlinePillContent.INSTANCE);
        animatedVisibilityLambda = (q_2<androidx.compose.animation.j_2, Composer, Integer, g0_2>) (q_2) a0.c_2.c(-1690127332, false, AnimatedVisibilityContent.INSTANCE);
        // The sixth lambda wraps EmptyContentItem, a receiver-taking body for lazy list items.
        lazyItemLambda = (q_2<androidx.compose.foundation.lazy.b_2, Composer, Integer, g0_2>) (q_2) a0.c_2.c(785520196, false, EmptyContentItem.INSTANCE);
    }

    public final p_2<Composer, Integer, g0_2> getLambda1() {
        return diamondBadgeLambda;
    }

    public final p_2<Composer, Integer, g0_2> getLambda2() {
        return gradientPillLambda;
    }

    public final p_2<Composer, Integer, g0_2> getLambda3() {
        return upgradeToProLambda;
    }

    public final p_2<Composer, Integer, g0_2> getLambda4() {
        return outlinePillLambda;
    }

    public final q_2<androidx.compose.animation.j_2, Composer, Integer, g0_2> getLambda5() {
        return animatedVisibilityLambda;
    }

    public final q_2<androidx.compose.foundation.lazy.b_2, Composer, Integer, g0_2> getLambda6() {
        return lazyItemLambda;
    }
}
