package com.aldario.galvotro.ui.home;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.shape.f_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Content of an animated visibility block: an 8dp padded rounded card that wraps the bordered box
 * lambda.
 */
final class AnimatedButtonContent extends Lambda implements Function3 {

    public static final AnimatedButtonContent instance = new AnimatedButtonContent();


    AnimatedButtonContent() {
        super(3);
    }


    /**
     * No skip check is made here, so this body runs on every invocation.
     */
    public final void renderAnimatedButton(androidx.compose.animation.j_2 $this$AnimatedVisibility, Composer composer, int changed) {
        // Fails at once if the animation scope receiver is null.
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(861671718, changed, -1, "com.aldario.galvotro.ui.home.ComposableSingletons$PlanetPageKt.lambda-3.<anonymous> (PlanetPage.kt:197)");
        }
        f_2 shape = androidx.compose.foundation.shape.g_2.c(20.0F);
        // The card's content comes from the shared singleton, so the lambda is never rebuilt on
        // recomposition.
        androidx.compose.material.q_2.a(j0_2.k(Modifier.Companion, 8.0F, 0.0F, 2, null), shape, 0L, 0L, null, 0.0F, PlanetPageComposables.instance.getBorderedBoxLambda(), composer, 1572870, 60);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        renderAnimatedButton((androidx.compose.animation.j_2) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
