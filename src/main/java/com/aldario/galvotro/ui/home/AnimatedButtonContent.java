/*
 * Draws a surface shaped by ComposeBuilders.roundedCornerShape(20) and padded through
 * ComposeCalls.padding with 8, 0, 8, 0, whose content is the bordered-box lambda cached in
 * PlanetPageComposables. It runs as a three-argument lambda with an AnimatedVisibilityScope
 * receiver, so it serves as animated-visibility content. One shared instance is reused, and invoke
 * unboxes the arguments and forwards them to renderAnimatedButton.
 */
package com.aldario.galvotro.ui.home;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;

import com.aldario.galvotro.ui.ComposeCalls;

import kotlin.Unit;

import theme.ComposeBuilders;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class AnimatedButtonContent extends Lambda implements Function3 {

    /**
     * Shared instance that PlanetPageComposables wraps in a composable lambda under key 861671718.
     */
    public static final AnimatedButtonContent instance = new AnimatedButtonContent();


    AnimatedButtonContent() {
        // Arity 3 matches invoke's scope, composer and changed-flags arguments.
        super(3);
    }


    public final void renderAnimatedButton(androidx.compose.animation.AnimatedVisibilityScope visibilityScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        // Trace start and end are each guarded by isTraceInProgress, so they stay paired around
        // the surface call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(861671718, changed, -1, "com.aldario.galvotro.ui.home.ComposableSingletons$PlanetPageKt.lambda-3.<anonymous> (PlanetPage.kt:197)");
        }
        RoundedCornerShape shape = ComposeBuilders.roundedCornerShape(20.0F);
        ComposeCalls.surface(ComposeCalls.padding(Modifier.Companion, 8.0F, 0.0F, 8.0F, 0.0F), shape, PlanetPageComposables.instance.getBorderedBoxLambda(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        renderAnimatedButton((androidx.compose.animation.AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
