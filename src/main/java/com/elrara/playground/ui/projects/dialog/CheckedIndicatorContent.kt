/*
 * Draws a check-circle icon when isSelected and a plain circle otherwise, and pulses its size
 * through a Compose transition. The transition's state is whether selectedType holds any type at
 * all, so the pulse follows a selection appearing anywhere, not this icon's own isSelected.
 */
package com.elrara.playground.ui.projects.dialog

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Circle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.project.ProjectType

/**
 * Separate composable for the checked indicator content
 */
class CheckedIndicatorContent(
    private val selectedType: MutableState<ProjectType?>,
    private val isSelected: Boolean
) {
    @Composable
    operator fun invoke() {
        val transition = updateTransition(
            targetState = selectedType.value != null,
            label = "Checked indicator"
        )
        val size by transition.animateDp(
            transitionSpec = {
                if (false isTransitioningTo true) {
                    // Pulse over 250 ms when a selection first appears: 24dp at 0 ms, 28dp at 15,
                    // 32dp at 75, 28dp at 150, then easing back to the 24dp target at 250.
                    keyframes {
                        durationMillis = 250
                        24.dp at 0 with FastOutSlowInEasing
                        28.dp at 15 with LinearEasing
                        32.dp at 75
                        28.dp at 150
                    }
                } else {
                    // Clearing the selection uses a soft spring, which only moves the size if the
                    // pulse was still running.
                    spring(stiffness = 50f)
                }
            },
            label = "Size"
        ) {
            // The target is 24dp in both states, so the size differs from 24dp only while an
            // animation is running.
            24.dp
        }
        Icon(
            imageVector = if (isSelected) Icons.Filled.CheckCircle else Icons.Filled.Circle,
            contentDescription = null,
            modifier = Modifier.size(size)
        )
    }
}
