package com.aldario.galvotro.ui.home;

import androidx.compose.runtime.Composer;

import gs.Unit;

import qs.p_2;
import qs.q_2;

/**
 * Holder for the home page's fixed composable lambdas, created once so every composition reuses
 * the same instances instead of allocating new lambdas.
 */
public final class HomePageComposableSingletons {

    public static final HomePageComposableSingletons instance = new HomePageComposableSingletons();

    /**
     * Lambda-1
     */
    public static p_2<Composer, Integer, Unit> findCoursesRow = (p_2<Composer, Integer, Unit>) (p_2) a0.c_2.c(-1086397169, false, FindCoursesRow.INSTANCE);

    /**
     * Lambda-2
     */
    public static q_2<androidx.compose.foundation.lazy.b_2, Composer, Integer, Unit> searchButtonItem = (q_2<androidx.compose.foundation.lazy.b_2, Composer, Integer, Unit>) (q_2) a0.c_2.c(-1889893258, false, SearchButtonItem.INSTANCE);

    /**
     * Lambda-3
     */
    public static p_2<Composer, Integer, Unit> exploreAllCoursesText = (p_2<Composer, Integer, Unit>) (p_2) a0.c_2.c(-2108404177, false, ExploreAllCoursesText.INSTANCE);

    /**
     * Lambda-4
     */
    public static q_2<androidx.compose.foundation.lazy.b_2, Composer, Integer, Unit> dividerItem = (q_2<androidx.compose.foundation.lazy.b_2, Composer, Integer, Unit>) (q_2) a0.c_2.c(-252749395, false, DividerItem.INSTANCE);

    /**
     * Lambda-5
     */
    public static p_2<Composer, Integer, Unit> homePageSection5 = (p_2<Composer, Integer, Unit>) (p_2) a0.c_2.c(543811365, false, HomePageSection5.INSTANCE);

    /**
     * Lambda-6
     */
    public static p_2<Composer, Integer, Unit> homePageSection6 = (p_2<Composer, Integer, Unit>) (p_2) a0.c_2.c(380706108, false, HomePageSection6.INSTANCE);

    /**
     * Lambda-7
     */
    public static p_2<Composer, Integer, Unit> homePageSection7 = (p_2<Composer, Integer, Unit>) (p_2) a0.c_2.c(719733596, false, HomePageSection7.INSTANCE);

    /**
     * Lambda-8
     */
    public static p_2<Composer, Integer, Unit> homePageSection8 = (p_2<Composer, Integer, Unit>) (p_2) a0.c_2.c(-1405595725, false, HomePageSection8.INSTANCE);

    /**
     * Lambda-9
     */
    public static p_2<Composer, Integer, Unit> homePageSection9 = (p_2<Composer, Integer, Unit>) (p_2) a0.c_2.c(-1159126330, false, HomePageSection9.INSTANCE);

    /**
     * Lambda-10
     */
    public static p_2<Composer, Integer, Unit> decisionMakingCard = (p_2<Composer, Integer, Unit>) (p_2) a0.c_2.c(-1433646982, false, DecisionMakingCard.INSTANCE);

    // Getter methods for accessing composables
    public final p_2<Composer, Integer, Unit> getFindCoursesRow() {
        return findCoursesRow;
    }

    /**
     * Used by SearchButtonItem as its button content, so the search row always draws the
     * FindCoursesRow layout.
     */
    public final q_2<androidx.compose.foundation.lazy.b_2, Composer, Integer, Unit> getSearchButtonItem() {
        return searchButtonItem;
    }

    public final p_2<Composer, Integer, Unit> getExploreAllCoursesText() {
        return exploreAllCoursesText;
    }

    public final p_2<Composer, Integer, Unit> getHomePageSection5() {
        return homePageSection5;
    }

    public final p_2<Composer, Integer, Unit> getHomePageSection7() {
        return homePageSection7;
    }

}
