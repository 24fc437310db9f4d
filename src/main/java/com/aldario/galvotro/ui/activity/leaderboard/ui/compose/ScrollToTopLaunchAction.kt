package com.aldario.galvotro.ui.activity.leaderboard.ui.compose

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the hiding of the sheet in the given scope, so the caller never suspends.
 */
internal class ScrollToTopLaunchAction(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            state.hide()
        }
    }
}
