package com.aldario.galvotro.ui.activity.leaderboard.ui.compose

import androidx.compose.runtime.MutableState

import com.aldario.galvotro.ui.activity.leaderboard.ui.LeaderBoardViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Action that selects the monthly leaderboard period when called.
 *
 * Invoking the action launches a coroutine on the supplied scope (Dispatchers.Main) and then:
 * - loads the monthly podium and ranks from the view model
 * - sets `periodState.value` to `"monthly"`
 *
 * @param scope The coroutine scope used to launch the selection coroutine.
 * @param viewModel The view model that loads the monthly leaderboard.
 * @param periodState Mutable state that will be updated with the selected period.
 */
class SelectMonthlyAction(
    private val scope: CoroutineScope,
    private val viewModel: LeaderBoardViewModel,
    private val periodState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The work runs asynchronously, so periodState still holds the old value when invoke
        // returns; Dispatchers.Main keeps the state write on the UI thread.
        scope.launch(Dispatchers.Main) {
            viewModel.getLeaderBoardData("monthly")
            viewModel.getMyRank(gtd = "monthly")
            // The state is written after the loads have started.
            periodState.value = "monthly"
        }
    }
}
