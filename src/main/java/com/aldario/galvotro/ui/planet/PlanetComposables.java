/*
 * Builds two shared composable lambdas once, when the class loads, and hands them out through the
 * getters. RoundedBadge reads the upgrade button lambda through INSTANCE while it composes.
 */
package com.aldario.galvotro.ui.planet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the composable lambdas of the planet screen.
 */
public final class PlanetComposables {
    public static final com.aldario.galvotro.ui.planet.PlanetComposables INSTANCE;
    public static Function2<Composer, Integer, Unit> lambda1;
    public static Function2<Composer, Integer, Unit> lambda2;

    private PlanetComposables() {
    }

    public final Function2<Composer, Integer, Unit> getUpgradeButton() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getRoundedBadge() {
        return lambda2;
    }


    static {
        INSTANCE = new PlanetComposables();
        // Each wrapper uses the same fixed key that its lambda passes to its own trace call, and
        // tracking is turned off.
        lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1200522181, false, UpgradeButton.INSTANCE);
        lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1298453454, false, RoundedBadge.INSTANCE);
    }
}
