package com.aldario.galvotro.viewpager;

import androidx.compose.runtime.Composer;

import qs.p_2;

/**
 * Holds the composable lambdas for the search screen as static singletons, so each is built once
 * instead of on every recomposition.
 */
public final class SearchComposableSingletons {

    public static final SearchComposableSingletons instance = new SearchComposableSingletons();


    /*
    * Lambda 1
    * */

    public static p_2<Composer, Integer, gs.g0_2> searchBarLambda = (p_2<Composer, Integer, gs.g0_2>) (p_2) a0.c_2.c(-239455504, false, SearchBarLambdaWrapper.instance);

    /**
     * The integer passed with each lambda is its group key, and the same key is passed to
     * traceEventStart in the matching wrapper; keep the two equal when changing either one.
     */
    public static p_2<Composer, Integer, gs.g0_2> titleLambda = (p_2<Composer, Integer, gs.g0_2>) (p_2) a0.c_2.c(-141085491, false, TitleLambdaWrapper.instance);

    public final p_2<Composer, Integer, gs.g0_2> getTitleLambda() {
        return titleLambda;
    }

    /*
    * Lambda 3
    * */

    public static p_2<Composer, Integer, gs.g0_2> closeIconLambda = (p_2<Composer, Integer, gs.g0_2>) (p_2) a0.c_2.c(1747402032, false, CloseIconLambdaWrapper.instance);

    public final p_2<Composer, Integer, gs.g0_2> getCloseIconLambda() {
        return closeIconLambda;
    }


    /*
     * Lambda 4
     * */

    public static p_2<Composer, Integer, gs.g0_2> scrollToTopIconLambda = (p_2<Composer, Integer, gs.g0_2>) (p_2) a0.c_2.c(1944829486, false, ScrollToTopIconLambdaWrapper.instance);

    public final p_2<Composer, Integer, gs.g0_2> getScrollToTopIconLambda() {
        return scrollToTopIconLambda;
    }
}
