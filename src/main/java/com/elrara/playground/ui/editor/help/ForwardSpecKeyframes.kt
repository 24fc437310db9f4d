package com.elrara.playground.ui.editor.help

import androidx.compose.animation.core.KeyframesSpec

import androidx.compose.ui.unit.IntSize

internal class ForwardSpecKeyframes(
    private val from: IntSize,
    private val to: IntSize,
) : (KeyframesSpec.KeyframesSpecConfig<IntSize>) -> Unit {

    /**
     * Runs over 300 ms with one intermediate keyframe at 150 ms.
     */
    override fun invoke(keyframes: KeyframesSpec.KeyframesSpecConfig<IntSize>) {
        // Halfway through, take the width of one size and the height of the other.
        with(keyframes) {
            IntSize(from.width, to.height) at 150
        }
        // Sets the total duration, so the 150 ms keyframe lands exactly at the midpoint.
        keyframes.durationMillis = 300
    }
}
