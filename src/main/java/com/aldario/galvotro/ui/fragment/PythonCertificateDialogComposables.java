/*
 * Holds the four composable lambdas used by the certificate dialog: one icon slot and three "See
 * more" button labels. Each is wrapped once, at class load, by composableLambdaInstance with false
 * as its tracking argument. Each key passed in equals the trace key used inside the matching
 * lambda class, for example 1603382497 for IconComposable.
 */
package com.aldario.galvotro.ui.fragment;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PythonCertificateDialogComposables {
    public static final PythonCertificateDialogComposables INSTANCE = new PythonCertificateDialogComposables();
    /**
     * The raw Function2 cast narrows composableLambdaInstance's result to the typed slot
     * signature.
     */
    public static Function2<Composer, Integer, Unit> iconSlot = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1603382497, false, IconComposable.INSTANCE);
    /**
     * The raw Function3 cast gives the RowScope-receiver shape that a button's content expects.
     */
    public static Function3<RowScope, Composer, Integer, Unit> firstSeeMoreButtonLabel = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1880942771, false, FirstSeeMoreComposable.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> secondSeeMoreButtonLabel = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1756423114, false, SecondSeeMoreComposable.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> thirdSeeMoreButtonLabel = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1705379499, false, ThirdSeeMoreComposable.INSTANCE);

    /**
     * The getters return the static fields, so whatever those fields hold at the time of the call
     * is returned.
     */
    public final Function2<Composer, Integer, Unit> getIconSlot() {
        return iconSlot;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getFirstSeeMoreButtonLabel() {
        return firstSeeMoreButtonLabel;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getSecondSeeMoreButtonLabel() {
        return secondSeeMoreButtonLabel;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getThirdSeeMoreButtonLabel() {
        return thirdSeeMoreButtonLabel;
    }
}
