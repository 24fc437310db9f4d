/*
 * Holds one composable-lambda wrapper per Content lambda as static fields, read through getters on
 * INSTANCE. The wrappers call each other at draw time: animatedVisibilityContent draws
 * gradientBox, which draws upgradeButton. emptyContentItem stands alone as a lazy-list item. Each
 * wrapper is built with tracking turned off.
 */
package com.aldario.galvotro.ui.servercontent.slide;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Cached composable lambdas used by the slides screen.
public final class SlidesScreenComposables {
    /**
     * Static fields are initialized in declaration order, but the lambdas read the other fields
     * only when drawn, so that order does not matter here.
     */
    public static final SlidesScreenComposables INSTANCE = new SlidesScreenComposables();

    /**
     * The integer keys passed to ComposableLambdaKt.c match the ones each lambda reports when tracing, so keep
     * them paired when editing.
     */
    public static Function2<Composer, Integer, Unit> upgradeButton = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1276700442, false, UpgradeButtonComposable.INSTANCE);

    public static Function2<Composer, Integer, Unit> gradientBox = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-258142417, false, GradientBoxComposable.INSTANCE);

    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> animatedVisibilityContent = (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1034816718, false, AnimatedVisibilityComposable.INSTANCE);

    public static Function3<LazyItemScope, Composer, Integer, Unit> emptyContentItem = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(717194762, false, EmptyContentComposable.INSTANCE);

    /**
     * The fields are public and non-final, so a getter returns whatever was last assigned to its
     * field.
     */
    public final Function2<Composer, Integer, Unit> getUpgradeButton() {
        return upgradeButton;
    }

    public final Function2<Composer, Integer, Unit> getGradientBox() {
        return gradientBox;
    }

    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getAnimatedVisibilityContent() {
        return animatedVisibilityContent;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getEmptyContentItem() {
        return emptyContentItem;
    }
}
