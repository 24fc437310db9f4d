package com.elrara.playground.ui.editor.help

import androidx.compose.animation.core.e0_2
import androidx.compose.animation.core.j_2
import androidx.compose.animation.f_2

import d1.r_2

internal class TransitionSpecLambda(
    private val scope: f_2<Boolean>,
) : (r_2, r_2) -> e0_2<r_2> {

    override fun invoke(initialSize: r_2, targetSize: r_2): e0_2<r_2> {
        // Forward and reverse direction pass the sizes swapped, so the intermediate size mixes
        // them the other way round.
        return if (scope.b()) {
            j_2.e(ForwardSpecKeyframes(targetSize.j(), initialSize.j()))
        } else {
            j_2.e(ReverseSpecKeyframes(initialSize.j(), targetSize.j()))
        }
    }
}
