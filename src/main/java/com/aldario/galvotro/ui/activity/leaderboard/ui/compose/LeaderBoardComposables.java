package com.aldario.galvotro.ui.activity.leaderboard.ui.compose;

import a0.c_2;

import androidx.compose.foundation.layout.u0_2;
import androidx.compose.runtime.Composer;

import gs.g0_2;

import qs.p_2;
import qs.q_2;

/**
 * Holds the leaderboard's fixed UI pieces as static lambdas. Each is built once when the class
 * loads, and every caller shares that instance.
 */
public final class LeaderBoardComposables {
    public static final LeaderBoardComposables INSTANCE = new LeaderBoardComposables();
    /**
     * Each numeric key here matches the key passed to the trace start call in that lambda's
     * content method. If one changes, change the other to match.
     */
    public static p_2<Composer, Integer, g0_2> applyButton = (p_2<Composer, Integer, g0_2>) (p_2) c_2.c(2117026814, false, ApplyButtonLambda.INSTANCE);
    /**
     * The three dropdown items take a scope as their first argument, so they use the
     * three-argument type, unlike the button, placeholder and icons.
     */
    public static q_2<u0_2, Composer, Integer, g0_2> weeklyItem = (q_2<u0_2, Composer, Integer, g0_2>) (q_2) c_2.c(1666592158, false, WeeklyItemLambda.INSTANCE);
    public static q_2<u0_2, Composer, Integer, g0_2> monthlyItem = (q_2<u0_2, Composer, Integer, g0_2>) (q_2) c_2.c(249086279, false, MonthlyItemLambda.INSTANCE);
    public static q_2<u0_2, Composer, Integer, g0_2> lifetimeItem = (q_2<u0_2, Composer, Integer, g0_2>) (q_2) c_2.c(1914959974, false, LifetimeItemLambda.INSTANCE);
    public static p_2<Composer, Integer, g0_2> placeholder = (p_2<Composer, Integer, g0_2>) (p_2) c_2.c(374485496, false, PlaceholderLambda.INSTANCE);
    public static p_2<Composer, Integer, g0_2> secondPlaceIcon = (p_2<Composer, Integer, g0_2>) (p_2) c_2.c(1111236107, false, SecondPlaceIconLambda.INSTANCE);
    public static p_2<Composer, Integer, g0_2> firstPlaceIcon = (p_2<Composer, Integer, g0_2>) (p_2) c_2.c(844179138, false, FirstPlaceIconLambda.INSTANCE);
    public static p_2<Composer, Integer, g0_2> thirdPlaceIcon = (p_2<Composer, Integer, g0_2>) (p_2) c_2.c(-1241663677, false, ThirdPlaceIconLambda.INSTANCE);

    /**
     * The fields are public and not final. Reassigning one changes what its getter returns for
     * every later caller.
     */
    public final p_2<Composer, Integer, g0_2> getApplyButton() {
        return applyButton;
    }

    public final q_2<u0_2, Composer, Integer, g0_2> getWeeklyItem() {
        return weeklyItem;
    }

    public final q_2<u0_2, Composer, Integer, g0_2> getMonthlyItem() {
        return monthlyItem;
    }

    public final q_2<u0_2, Composer, Integer, g0_2> getLifetimeItem() {
        return lifetimeItem;
    }

    public final p_2<Composer, Integer, g0_2> getPlaceholder() {
        return placeholder;
    }

    public final p_2<Composer, Integer, g0_2> getSecondPlaceIcon() {
        return secondPlaceIcon;
    }

    public final p_2<Composer, Integer, g0_2> getFirstPlaceIcon() {
        return firstPlaceIcon;
    }

    public final p_2<Composer, Integer, g0_2> getThirdPlaceIcon() {
        return thirdPlaceIcon;
    }
}
