/*
 * Holds one Compose lambda that wraps OnBoardContentLambda. It is created once when the class
 * loads and returned by getOnBoardContent.
 */
package com.aldario.galvotro.ui.onboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnBoardComposables {
    public static final OnBoardComposables instance = new OnBoardComposables();

    /**
     * The key passed here matches the one used in the trace event inside OnBoardContentLambda.
     */
    public static Function2<Composer, Integer, Unit> onBoardContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-735651645, false, OnBoardContentLambda.instance);

    public final Function2<Composer,Integer,Unit> getOnBoardContent() {
        return onBoardContent;
    }
}
