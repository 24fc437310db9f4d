/*
 * Holds one shared composable lambda for the share button's content, built once when the class
 * loads and reused by every caller.
 */
package com.aldario.galvotro.ui.activity.user.Achievement;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class AchievementPageComposables {
    public static final AchievementPageComposables INSTANCE = new AchievementPageComposables();

    /**
     * Wraps ShareButtonLambda.INSTANCE under a fixed key; false means the lambda is not tracked
     * for recomposition.
     */
    public static Function2<Composer, Integer, Unit> shareButtonContent = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1890190880, false, ShareButtonLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getShareButtonContent() {
        return AchievementPageComposables.shareButtonContent;
    }
}
