/*
 * Wraps the badge grid as a composable function object: it holds the page, sheet state, coroutine
 * scope, grid state and achievement list state, and forwards them to BadgePage on each invocation.
 */
package com.aldario.galvotro.ui.activity.user.Achievement

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.aldario.galvotro.data.models.Achievement
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class BadgeListLambda(
    private val achievementPage: AchievementPage,
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val gridState: LazyGridState,
    private val achievementState: State<List<Achievement>>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading achievementState.value here, during composition, means each invoke passes
        // BadgePage the list's current value.
        BadgePage(
            viewModel = achievementPage.viewModel,
            modalSheetState = sheetState,
            coroutineScope = scope,
            badgeList = achievementState.value,
            gridState = gridState,
        )
    }
}
