/*
 * Keyframes for a 300 ms size animation that, at 150 ms, passes through the first size's width
 * paired with the second size's height.
 */
package com.elrara.playground.ui.editor.help

import androidx.compose.animation.core.KeyframesSpec

import androidx.compose.ui.unit.IntSize

internal class ReverseSpecKeyframes(
    private val from: IntSize,
    private val to: IntSize,
) : (KeyframesSpec.KeyframesSpecConfig<IntSize>) -> Unit {

    override fun invoke(keyframes: KeyframesSpec.KeyframesSpecConfig<IntSize>) {
        with(keyframes) {
            IntSize(from.width, to.height) at 150
        }
        keyframes.durationMillis = 300
    }
}
