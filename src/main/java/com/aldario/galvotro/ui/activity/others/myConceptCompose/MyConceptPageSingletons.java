package com.aldario.galvotro.ui.activity.others.myConceptCompose;

import a0.c_2;

import androidx.compose.runtime.Composer;

import gs.g0_2;

import qs.p_2;

/**
 * Holds composable lambdas created once and shared by all callers.
 */
public final class MyConceptPageSingletons {
    public static final MyConceptPageSingletons INSTANCE = new MyConceptPageSingletons();

    /**
     * The key matches SeeOthersLambda's trace key. False marks the lambda as not tracked for
     * changes, which fits content with no inputs.
     */
    public static p_2<Composer, Integer, g0_2> composableLambda = (p_2<Composer, Integer, g0_2>) (p_2) c_2.c(207267554, false,
            SeeOthersLambda.INSTANCE);

    public final p_2<Composer, Integer, g0_2> getComposableLambda() {
        return composableLambda;
    }
}
