/*
 * Keeps one shared composable lambda for the "See Others" label. It is built once, when the class
 * loads, from SeeOthersLambda.INSTANCE, so every caller reuses the same wrapper.
 */
package com.aldario.galvotro.ui.activity.others.myConceptCompose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class MyConceptPageSingletons {
    public static final MyConceptPageSingletons INSTANCE = new MyConceptPageSingletons();

    /**
     * The key 207267554 is the same key that SeeOthersLambda passes to traceEventStart.
     */
    public static Function2<Composer, Integer, Unit> composableLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(207267554, false,
            SeeOthersLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getComposableLambda() {
        return composableLambda;
    }
}
