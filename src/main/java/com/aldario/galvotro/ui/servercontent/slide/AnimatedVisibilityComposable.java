package com.aldario.galvotro.ui.servercontent.slide;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.q_2;

import rs.t_2;
import rs.u_2;

/**
 * Content shown inside AnimatedVisibility: a rounded surface with 8 dp horizontal padding that
 * wraps the gradient box.
 */
final class AnimatedVisibilityComposable extends u_2 implements q_2<androidx.compose.animation.j_2, Composer, Integer, g0_2> {
    public static final AnimatedVisibilityComposable INSTANCE = new AnimatedVisibilityComposable();

    AnimatedVisibilityComposable() {
        super(3);
    }

    @Override
    public g0_2 invoke(androidx.compose.animation.j_2 scope, Composer composer, Integer num) {
        Content(scope, composer, num.intValue());
        return g0_2.a;
    }

    public final void Content(androidx.compose.animation.j_2 AnimatedVisibility, Composer composer, int changed) {
        // The receiver must not be null; a null scope throws before anything is drawn.
        t_2.f(AnimatedVisibility, "$this$AnimatedVisibility");
        if (m_2.I()) {
            m_2.U(-1034816718, changed, -1, "com.aldario.galvotro.ui.servercontent.slide.ComposableSingletons$SlidesScreenKt.lambda-3.<anonymous> (SlidesScreen.kt:219)");
        }
        androidx.compose.foundation.shape.f_2 shape = androidx.compose.foundation.shape.g_2.c(d1.h_2.k(20));
        // This lambda has no skip check, so it recomposes every time its parent does.
        androidx.compose.material.q_2.a(j0_2.k(androidx.compose.ui.h_2.a_5, d1.h_2.k(8), 0.0f, 2, null), shape, 0L, 0L, null, 0.0f, SlidesScreenComposables.INSTANCE.getGradientBox(), composer, 1572870, 60);
        if (m_2.I()) {
            m_2.T();
        }
    }
}
