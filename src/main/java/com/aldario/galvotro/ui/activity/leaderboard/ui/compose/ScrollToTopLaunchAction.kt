package com.aldario.galvotro.ui.activity.leaderboard.ui.compose

import androidx.compose.material.x1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the scroll-to-top call in the given scope, so the caller never suspends.
 */
internal class ScrollToTopLaunchAction(
    private val scope: CoroutineScope,
    private val state: x1_2
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            state.j()
        }
    }
}
