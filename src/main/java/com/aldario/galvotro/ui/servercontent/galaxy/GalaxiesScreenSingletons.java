/*
 * Holds the three composable lambdas of the galaxies screen in static fields, created once when
 * the class loads and then shared. Each wraps a Content singleton with composableLambdaInstance
 * under the same key that its Content passes to tracing. They nest: animatedDot shows indicatorDot
 * inside a card, and indicatorDot shows upgradeProButton inside a card. The getters read the
 * static fields at call time.
 */
package com.aldario.galvotro.ui.servercontent.galaxy;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class GalaxiesScreenSingletons {
    public static final GalaxiesScreenSingletons INSTANCE = new GalaxiesScreenSingletons();
    public static Function2<Composer, Integer, Unit> upgradeProButton = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(962408095, false, UpgradeProButtonContent.INSTANCE);
    public static Function2<Composer, Integer, Unit> indicatorDot = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1822031498, false, IndicatorDotContent.INSTANCE);
    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> animatedDot = (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-129131053, false, AnimatedDotContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getUpgradeProButton() {
        return upgradeProButton;
    }

    public final Function2<Composer, Integer, Unit> getIndicatorDot() {
        return indicatorDot;
    }

    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getAnimatedDot() {
        return animatedDot;
    }
}
