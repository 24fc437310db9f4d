package com.elrara.playground.ui.editor.help

import androidx.compose.animation.core.o0_2

import d1.r_2
import d1.s_2

internal class ForwardSpecKeyframes(
    private val from: Long,
    private val to: Long,
) : (o0_2.b_2<r_2>) -> Unit {

    /**
     * Runs over 300 ms with one intermediate keyframe at 150 ms.
     */
    override fun invoke(keyframes: o0_2.b_2<r_2>) {
        // Halfway through, take the width of one size and the height of the other.
        keyframes.f(
            r_2.b(s_2.a(r_2.g(from), r_2.f(to))),
            150,
        )
        // Sets the total duration, so the 150 ms keyframe lands exactly at the midpoint.
        keyframes.d(300)
    }
}
