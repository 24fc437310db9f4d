package com.aldario.galvotro.ui.activity.user.Achievement;

import androidx.compose.runtime.Composer;

import gs.g0_2;

import qs.p_2;

public final class AchievementPageComposables {
    public static final AchievementPageComposables INSTANCE = new AchievementPageComposables();

    /**
     * The composable is created once and shared; 1890190880 must match the key passed in
     * ShareButtonLambda's trace call.
     */
    public static p_2<Composer, Integer, g0_2> shareButtonContent = (p_2<Composer, Integer, g0_2>) (p_2) a0.c_2.c(1890190880, false, ShareButtonLambda.INSTANCE);

    public final p_2<Composer, Integer, g0_2> getShareButtonContent() {
        return AchievementPageComposables.shareButtonContent;
    }
}
