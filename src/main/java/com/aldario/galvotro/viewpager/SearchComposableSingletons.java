/*
 * Holds composable lambdas that are created once, when the class loads. Each one wraps a wrapper
 * singleton through composableLambdaInstance, using the same key that the wrapper passes to
 * traceEventStart. The static fields are public and shared by every caller, and the instance
 * getters simply return them.
 */
package com.aldario.galvotro.viewpager;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchComposableSingletons {

    /**
     * The getters are instance methods, so callers reach them through this instance;
     * searchBarLambda has no getter and is read as a field.
     */
    public static final SearchComposableSingletons instance = new SearchComposableSingletons();


    /*
    * Lambda 1
    * */

    public static Function2<Composer, Integer, Unit> searchBarLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-239455504, false, SearchBarLambdaWrapper.instance);

    /**
     * The double cast through raw Function2 only retypes the returned lambda to
     * Function2<Composer, Integer, Unit>.
     */
    public static Function2<Composer, Integer, Unit> titleLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-141085491, false, TitleLambdaWrapper.instance);

    public final Function2<Composer, Integer, Unit> getTitleLambda() {
        return titleLambda;
    }

    /*
    * Lambda 3
    * */

    public static Function2<Composer, Integer, Unit> closeIconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1747402032, false, CloseIconLambdaWrapper.instance);

    public final Function2<Composer, Integer, Unit> getCloseIconLambda() {
        return closeIconLambda;
    }


    /*
     * Lambda 4
     * */

    public static Function2<Composer, Integer, Unit> scrollToTopIconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1944829486, false, ScrollToTopIconLambdaWrapper.instance);

    public final Function2<Composer, Integer, Unit> getScrollToTopIconLambda() {
        return scrollToTopIconLambda;
    }
}
