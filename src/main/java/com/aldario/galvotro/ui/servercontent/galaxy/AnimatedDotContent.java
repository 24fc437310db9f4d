package com.aldario.galvotro.ui.servercontent.galaxy;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.m_2;

import gs.g0_2;

import qs.q_2;

import rs.t_2;
import rs.u_2;

final class AnimatedDotContent extends u_2 implements q_2 {
    public static final AnimatedDotContent INSTANCE = new AnimatedDotContent();

    AnimatedDotContent() {
        super(3);
    }

    @Override
    public Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        Content((androidx.compose.animation.j_2) scopeObj, (Composer) composerObj, ((Number) changedObj).intValue());
        return g0_2.a;
    }

    public final void Content(androidx.compose.animation.j_2 visibilityScope, Composer composer, int i) {
        // The receiver is checked first because a null scope fails here before any drawing
        // happens.
        t_2.f(visibilityScope, "$this$AnimatedVisibility");
        if (m_2.I()) {
            m_2.U(-129131053, i, -1, "com.aldario.galvotro.ui.servercontent.galaxy.ComposableSingletons$GalaxiesScreenKt.lambda-3.<anonymous> (GalaxiesScreen.kt:227)");
        }
        androidx.compose.foundation.shape.f_2 shape = androidx.compose.foundation.shape.g_2.c(d1.h_2.k(20));
        // Wraps the indicator dot in a 20dp-rounded surface with 8dp horizontal padding. No skip
        // check is done here, so this body always runs when invoked.
        androidx.compose.material.q_2.a(j0_2.k(androidx.compose.ui.h_2.a_5, d1.h_2.k(8), 0.0f, 2, null), shape, 0L, 0L, null, 0.0f, GalaxiesScreenSingletons.INSTANCE.getIndicatorDot(), composer, 1572870, 60);
        if (m_2.I()) {
            m_2.T();
        }
    }
}
