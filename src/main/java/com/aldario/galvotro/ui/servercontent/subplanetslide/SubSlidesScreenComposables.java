/*
 * Holds six composable lambda wrappers, each built once in the static initializer and read through
 * numbered getters on INSTANCE. Each wrapper is created by composableLambdaInstance with the same
 * key that its content class passes to traceEventStart. The pill contents call getLambda1 and
 * getLambda3 on this class to nest the badge and the label inside their surfaces.
 */
package com.aldario.galvotro.ui.servercontent.subplanetslide;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* compiled from: SubSlidesScreen.kt */
// Composable lambdas of SubSlidesScreen kept as shared singletons
public final class SubSlidesScreenComposables {

    /**
     * The static fields are assigned in the static block below; the getters return them.
     */
    public static Function2<Composer, Integer, Unit> diamondBadgeLambda;

    public static Function2<Composer, Integer, Unit> gradientPillLambda;

    public static Function2<Composer, Integer, Unit> upgradeToProLambda;

    public static Function2<Composer, Integer, Unit> outlinePillLambda;

    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> animatedVisibilityLambda;

    public static Function3<LazyItemScope, Composer, Integer, Unit> lazyItemLambda;

    /**
     * This instance is created before the static block runs, because static initializers run in
     * textual order; it holds no state, and the getters read the static fields only when called.
     */
    public static final SubSlidesScreenComposables INSTANCE = new SubSlidesScreenComposables();

    static {
        // Each call pairs a key with a content singleton and false for the tracked flag; the
        // double cast narrows the result to the typed field.
        diamondBadgeLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(128035088, false, DiamondBadgeContent.INSTANCE);
        gradientPillLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1131062745, false, GradientPillContent.INSTANCE);
        upgradeToProLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1554968552, false, UpgradeToProContent.INSTANCE);
        outlinePillLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-47808897, false, OutlinePillContent.INSTANCE);
        // These two wrappers take a scope receiver as their first argument, so they are Function3
        // rather than Function2.
        animatedVisibilityLambda = (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1690127332, false, AnimatedVisibilityContent.INSTANCE);
        lazyItemLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(785520196, false, EmptyContentItem.INSTANCE);
    }

    /**
     * GradientPillContent uses this as its surface content.
     */
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return diamondBadgeLambda;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return gradientPillLambda;
    }

    /**
     * Returns the upgrade label wrapper; OutlinePillContent uses it as its surface content.
     */
    public final Function2<Composer, Integer, Unit> getLambda3() {
        return upgradeToProLambda;
    }

    public final Function2<Composer, Integer, Unit> getLambda4() {
        return outlinePillLambda;
    }

    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda5() {
        return animatedVisibilityLambda;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda6() {
        return lazyItemLambda;
    }
}
