/*
 * Holds the two composable lambdas for the galaxy screen; each is built once at class load from a
 * lambda singleton, under the same key that singleton's body passes to trace start.
 */
package com.aldario.galvotro.ui.galaxy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GalaxyScreenComposables {
    public static final GalaxyScreenComposables INSTANCE = new GalaxyScreenComposables();

    /**
     * GalaxyBorder reads this through getUpgradeProButton, so the border's card renders this
     * content.
     */
    public static Function2<Composer, Integer, Unit> upgradeProButton = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
                    94881048, false, UpgradeProButton.INSTANCE);
    public static Function2<Composer, Integer, Unit> galaxyBorder = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
                    1908063279, false, GalaxyBorder.INSTANCE);

    public final Function2<Composer, Integer, Unit> getUpgradeProButton() {
        return upgradeProButton;
    }

    public final Function2<Composer, Integer, Unit> getGalaxyBorder() {
        return galaxyBorder;
    }
}
