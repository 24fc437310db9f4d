/*
 * Chooses the keyframed size animation for a Boolean AnimatedContent transition, based on the
 * scope's target state.
 */
package com.elrara.playground.ui.editor.help

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.keyframes

import androidx.compose.ui.unit.IntSize

internal class TransitionSpecLambda(
    private val scope: AnimatedContentTransitionScope<Boolean>,
) : (IntSize, IntSize) -> FiniteAnimationSpec<IntSize> {

    override fun invoke(initialSize: IntSize, targetSize: IntSize): FiniteAnimationSpec<IntSize> {
        return if (scope.targetState) {
            // The sizes are passed swapped, so going from 100x40 to 200x80 passes through 200x40
            // at 150 ms.
            keyframes(ForwardSpecKeyframes(targetSize, initialSize))
        } else {
            // Going from 200x80 to 100x40 also passes through 200x40.
            keyframes(ReverseSpecKeyframes(initialSize, targetSize))
        }
    }
}
