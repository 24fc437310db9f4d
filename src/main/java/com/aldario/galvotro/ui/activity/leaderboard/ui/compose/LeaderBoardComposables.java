/*
 * Holds the leaderboard page's fixed content lambdas as static fields. Each is built once, when
 * the class loads, by wrapping a singleton lambda class in a composable lambda instance. The
 * integer given with each wrapper is the key that lambda also reports in its own trace event, so
 * the two must change together. The getters on the INSTANCE singleton return these static fields,
 * so every caller shares one object per slot.
 */
package com.aldario.galvotro.ui.activity.leaderboard.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LeaderBoardComposables {
    public static final LeaderBoardComposables INSTANCE = new LeaderBoardComposables();
    /**
     * The false argument is the tracked flag of composableLambdaInstance. It stays off because the
     * wrapped lambdas capture no state and are never replaced with new content.
     */
    public static Function2<Composer, Integer, Unit> applyButton = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2117026814, false, ApplyButtonLambda.INSTANCE);
    /**
     * The three menu items are Function3 because their lambdas also receive the RowScope of the
     * dropdown menu item that holds them.
     */
    public static Function3<RowScope, Composer, Integer, Unit> weeklyItem = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1666592158, false, WeeklyItemLambda.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> monthlyItem = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(249086279, false, MonthlyItemLambda.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> lifetimeItem = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1914959974, false, LifetimeItemLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> placeholder = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(374485496, false, PlaceholderLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> secondPlaceIcon = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1111236107, false, SecondPlaceIconLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> firstPlaceIcon = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(844179138, false, FirstPlaceIconLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> thirdPlaceIcon = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1241663677, false, ThirdPlaceIconLambda.INSTANCE);

    /**
     * Each getter reads the static field when called, so a later reassignment of that field is
     * seen by every caller after it.
     */
    public final Function2<Composer, Integer, Unit> getApplyButton() {
        return applyButton;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getWeeklyItem() {
        return weeklyItem;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getMonthlyItem() {
        return monthlyItem;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLifetimeItem() {
        return lifetimeItem;
    }

    public final Function2<Composer, Integer, Unit> getPlaceholder() {
        return placeholder;
    }

    public final Function2<Composer, Integer, Unit> getSecondPlaceIcon() {
        return secondPlaceIcon;
    }

    public final Function2<Composer, Integer, Unit> getFirstPlaceIcon() {
        return firstPlaceIcon;
    }

    public final Function2<Composer, Integer, Unit> getThirdPlaceIcon() {
        return thirdPlaceIcon;
    }
}
