/*
 * When invoked, requests the leaderboard data and the user's rank for the period currently held in
 * periodState. It then launches the suspending hide of the bottom sheet in scope, so the caller
 * itself never suspends.
 */
package com.aldario.galvotro.ui.activity.leaderboard.ui.compose

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.aldario.galvotro.ui.activity.leaderboard.ui.LeaderBoardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SelectPeriodAction(
    private val viewModel: LeaderBoardViewModel,
    private val periodState: MutableState<String>,
    private val scope: CoroutineScope,
    private val scrollState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // Both calls read the same periodState value, so the ranks match the podium.
        viewModel.getLeaderBoardData(periodState.value)
        viewModel.getMyRank(gtd = periodState.value)
        scope.launch {
            scrollState.hide()
        }
    }
}
