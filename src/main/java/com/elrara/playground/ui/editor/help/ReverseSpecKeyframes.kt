package com.elrara.playground.ui.editor.help

import androidx.compose.animation.core.o0_2

import d1.r_2
import d1.s_2

internal class ReverseSpecKeyframes(
    private val from: Long,
    private val to: Long,
) : (o0_2.b_2<r_2>) -> Unit {

    override fun invoke(keyframes: o0_2.b_2<r_2>) {
        // Mirrors the forward keyframes, with from and to taken in the opposite order.
        keyframes.f(
            r_2.b(s_2.a(r_2.g(from), r_2.f(to))),
            150,
        )
        keyframes.d(300)
    }
}
