/*
 * Holds the home screen's composable lambdas. Each is created once with
 * ComposableLambdaKt.composableLambdaInstance from a stateless singleton, so every composition
 * reuses the same lambda objects. The key passed for each one matches the trace key its wrapped
 * render method uses. Callers read them either through the static fields or through the getters on
 * instance, as SearchButtonItem does for findCoursesRow.
 */
package com.aldario.galvotro.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class HomePageComposableSingletons {

    /**
     * The instance exists for getter access. The getters only read the static fields, so it holds
     * no state of its own.
     */
    public static final HomePageComposableSingletons instance = new HomePageComposableSingletons();

    /**
     * Lambda-1
     */
    public static Function2<Composer, Integer, Unit> findCoursesRow = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1086397169, false, FindCoursesRow.INSTANCE);

    /**
     * Lambda-2
     */
    public static Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Integer, Unit> searchButtonItem = (Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1889893258, false, SearchButtonItem.INSTANCE);

    /**
     * Lambda-3
     */
    public static Function2<Composer, Integer, Unit> exploreAllCoursesText = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2108404177, false, ExploreAllCoursesText.INSTANCE);

    /**
     * Lambda-4
     */
    public static Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Integer, Unit> dividerItem = (Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-252749395, false, DividerItem.INSTANCE);

    /**
     * Lambda-5
     */
    public static Function2<Composer, Integer, Unit> homePageSection5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(543811365, false, CoinCountContent.INSTANCE);

    /**
     * Lambda-6
     */
    public static Function2<Composer, Integer, Unit> homePageSection6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(380706108, false, PrimaryGradientBorderContent.INSTANCE);

    /**
     * Lambda-7
     */
    public static Function2<Composer, Integer, Unit> homePageSection7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(719733596, false, UpgradeToProContent.INSTANCE);

    /**
     * Lambda-8
     */
    public static Function2<Composer, Integer, Unit> homePageSection8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1405595725, false, SecondaryGradientBorderContent.INSTANCE);

    /**
     * Lambda-9
     */
    public static Function2<Composer, Integer, Unit> homePageSection9 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1159126330, false, AudioIconContent.instance);

    /**
     * Lambda-10
     */
    public static Function2<Composer, Integer, Unit> decisionMakingCard = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1433646982, false, DecisionMakingCard.INSTANCE);

    // Getter methods for accessing composables
    public final Function2<Composer, Integer, Unit> getFindCoursesRow() {
        // Returns the shared wrapper that SearchButtonItem uses to fill its surface.
        return findCoursesRow;
    }

    public final Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Integer, Unit> getSearchButtonItem() {
        return searchButtonItem;
    }

    public final Function2<Composer, Integer, Unit> getExploreAllCoursesText() {
        return exploreAllCoursesText;
    }

    public final Function2<Composer, Integer, Unit> getHomePageSection5() {
        // Returns the lambda built from CoinCountContent.
        return homePageSection5;
    }

    public final Function2<Composer, Integer, Unit> getHomePageSection7() {
        return homePageSection7;
    }

}
