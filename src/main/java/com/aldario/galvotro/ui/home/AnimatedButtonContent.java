package com.aldario.galvotro.ui.home;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.shape.f_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.q_2;

/**
 * Content of an animated visibility block: an 8dp padded rounded card that wraps the bordered box
 * lambda.
 */
final class AnimatedButtonContent extends rs.u_2 implements q_2 {

    public static final AnimatedButtonContent instance = new AnimatedButtonContent();


    AnimatedButtonContent() {
        super(3);
    }


    /**
     * No skip check is made here, so this body runs on every invocation.
     */
    public final void renderAnimatedButton(androidx.compose.animation.j_2 $this$AnimatedVisibility, Composer composer, int changed) {
        // Fails at once if the animation scope receiver is null.
        rs.t_2.f($this$AnimatedVisibility, "$this$AnimatedVisibility");
        if (m_2.I()) {
            m_2.U(861671718, changed, -1, "com.aldario.galvotro.ui.home.ComposableSingletons$PlanetPageKt.lambda-3.<anonymous> (PlanetPage.kt:197)");
        }
        f_2 shape = androidx.compose.foundation.shape.g_2.c(d1.h_2.k(20));
        // The card's content comes from the shared singleton, so the lambda is never rebuilt on
        // recomposition.
        androidx.compose.material.q_2.a(j0_2.k(androidx.compose.ui.h_2.a_5, d1.h_2.k(8), 0.0F, 2, null), shape, 0L, 0L, null, 0.0F, PlanetPageComposables.instance.getBorderedBoxLambda(), composer, 1572870, 60);
        if (m_2.I()) {
            m_2.T();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        renderAnimatedButton((androidx.compose.animation.j_2) scope, (Composer) composer, ((Number) changed).intValue());
        return g0_2.a;
    }
}
