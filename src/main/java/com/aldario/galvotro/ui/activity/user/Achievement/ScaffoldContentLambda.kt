/*
 * Builds the achievement page's content as a modal bottom sheet layout holding BottomSheetContent
 * over BadgeListLambda. The sheet state, coroutine scope and grid state are remembered here and
 * passed down, so the list can open the sheet and keeps its scroll position across recompositions.
 */
package com.aldario.galvotro.ui.activity.user.Achievement

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

/**
 * Content of the achievement page: the badge page, with the course filter as its bottom sheet.
 * The badge list is the view model's achievements state, so choosing a filter redraws the grid.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class ScaffoldContentLambda(private val achievementPage: AchievementPage) {
    @Composable
    operator fun invoke() {
        // Starts Hidden; showing or hiding it is a suspend call, which is why the scope is passed
        // along.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        val scope = rememberCoroutineScope()
        val gridState = rememberLazyGridState()
        ModalBottomSheetLayout(
            sheetContent = { BottomSheetContent(Modifier, scope, sheetState, achievementPage)(this) },
            sheetState = sheetState,
        ) {
            BadgeListLambda(achievementPage, sheetState, scope, gridState, achievementPage.viewModel.achievements)()
        }
    }
}
