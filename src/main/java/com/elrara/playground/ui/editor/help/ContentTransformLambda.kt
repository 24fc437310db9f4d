package com.elrara.playground.ui.editor.help

import androidx.compose.animation.core.j_2
import androidx.compose.animation.f_2
import androidx.compose.animation.o_2
import androidx.compose.animation.s_2

internal object ContentTransformLambda : (f_2<Boolean>) -> o_2 {

    /**
     * Fade-in waits 150 ms, as long as the fade-out lasts, so the two never overlap.
     */
    override fun invoke(scope: f_2<Boolean>): o_2 {
        // Fade the new content in after the old one has faded out.
        return scope.c(
            androidx.compose.animation.b_2.f(
                s_2.n(
                    j_2.k(
                        150,
                        150,
                        null,
                        4,
                        null,
                    ),
                    0.0f,
                    2,
                    null,
                ),
                s_2.p(
                    j_2.k(
                        150,
                        0,
                        null,
                        6,
                        null,
                    ),
                    0.0f,
                    2,
                    null,
                ),
            ),
            androidx.compose.animation.b_2.d(
                false,
                TransitionSpecLambda(scope),
                1,
                null,
            ),
        )
    }
}
