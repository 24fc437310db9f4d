/*
 * Builds the AnimatedContent transition for a Boolean state: a cross-fade combined with a size
 * animation whose keyframes depend on the target state.
 */
package com.elrara.playground.ui.editor.help

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

internal object ContentTransformLambda : (AnimatedContentTransitionScope<Boolean>) -> ContentTransform {

    override fun invoke(scope: AnimatedContentTransitionScope<Boolean>): ContentTransform {
        // Fade the new content in after the old one has faded out.
        return with(scope) {
            // tween(150, 150) delays the 150 ms fade-in by 150 ms, so it ends at 300 ms, the same
            // length as the size keyframes.
            fadeIn(animationSpec = tween(150, 150)) togetherWith
                fadeOut(animationSpec = tween(150)) using
                // Passing this scope lets the size spec read targetState.
                SizeTransform(sizeAnimationSpec = TransitionSpecLambda(scope))
        }
    }
}
