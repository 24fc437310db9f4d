package com.aldario.galvotro.ui.servercontent.slide;

import androidx.compose.runtime.Composer;

import a0.c_2;

import gs.g0_2;

import qs.p_2;
import qs.q_2;

// Cached composable lambdas used by the slides screen.
public final class SlidesScreenComposables {
    public static final SlidesScreenComposables INSTANCE = new SlidesScreenComposables();

    /**
     * The integer keys passed to c_2.c match the ones each lambda reports when tracing, so keep
     * them paired when editing.
     */
    public static p_2<Composer, Integer, g0_2> upgradeButton = (p_2<Composer, Integer, g0_2>) (p_2) c_2.c(-1276700442, false, UpgradeButtonComposable.INSTANCE);

    public static p_2<Composer, Integer, g0_2> gradientBox = (p_2<Composer, Integer, g0_2>) (p_2) c_2.c(-258142417, false, GradientBoxComposable.INSTANCE);

    /**
     * animatedVisibilityContent nests gradientBox, which nests upgradeButton; initialisation order
     * matters because the getters read these statics.
     */
    public static q_2<androidx.compose.animation.j_2, Composer, Integer, g0_2> animatedVisibilityContent = (q_2<androidx.compose.animation.j_2, Composer, Integer, g0_2>) (q_2) c_2.c(-1034816718, false, AnimatedVisibilityComposable.INSTANCE);

    public static q_2<androidx.compose.foundation.lazy.b_2, Composer, Integer, g0_2> emptyContentItem = (q_2<androidx.compose.foundation.lazy.b_2, Composer, Integer, g0_2>) (q_2) c_2.c(717194762, false, EmptyContentComposable.INSTANCE);

    public final p_2<Composer, Integer, g0_2> getUpgradeButton() {
        return upgradeButton;
    }

    public final p_2<Composer, Integer, g0_2> getGradientBox() {
        return gradientBox;
    }

    public final q_2<androidx.compose.animation.j_2, Composer, Integer, g0_2> getAnimatedVisibilityContent() {
        return animatedVisibilityContent;
    }

    public final q_2<androidx.compose.foundation.lazy.b_2, Composer, Integer, g0_2> getEmptyContentItem() {
        return emptyContentItem;
    }
}
