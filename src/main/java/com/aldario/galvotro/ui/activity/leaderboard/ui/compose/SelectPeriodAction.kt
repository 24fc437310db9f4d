package com.aldario.galvotro.ui.activity.leaderboard.ui.compose

import androidx.compose.material.x1_2
import androidx.compose.runtime.MutableState
import com.aldario.galvotro.ui.activity.leaderboard.ui.LeaderBoardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Applies the chosen period: it stores the period, fetches the leaderboard for it and scrolls back
 * to the top.
 */
internal class SelectPeriodAction(
    private val viewModel: LeaderBoardViewModel,
    private val periodState: MutableState<String>,
    private val scope: CoroutineScope,
    private val scrollState: x1_2
) : () -> Unit {
    override fun invoke() {
        // Both calls read the same periodState value, so the stored period matches the fetched
        // one.
        viewModel.updatePeriod(periodState.value)
        viewModel.fetchLeaderBoard(period = periodState.value)
        scope.launch {
            scrollState.j()
        }
    }
}
