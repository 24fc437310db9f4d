/*
 * Draws the course-filter bottom sheet on a dark background and ties each row to the page's view
 * model. The header's close icon hides the sheet through the shared coroutine scope. Each course
 * row derives its checked state from the view model's selected filter. Toggling a row both
 * switches the sheet's visibility and asks the view model to select that course. The sheet state,
 * scope and page are all supplied by the caller, so this class holds no state of its own.
 */
package com.aldario.galvotro.ui.activity.user.Achievement

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.aldario.galvotro.R

/** Sheet content of the course filter: a header with a close icon and one checkbox row per course. */
@OptIn(ExperimentalMaterialApi::class)
internal class BottomSheetContent(
    private val modifier: Modifier,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val achievementPage: AchievementPage
) {
    @Composable
    operator fun invoke(sheetScope: ColumnScope) {
        // The caller's modifier is applied first, then the dark background and the 8dp padding.
        Column(
            modifier = modifier
                .background(color = Color(0xFF1E293B))
                .padding(8.dp),
        ) {
            Row(
                modifier = Modifier.padding(16.dp)
            ) {
                Text(
                    text = "Choose your course",
                    color = Color.White,
                    fontSize = 16.sp
                )
                // The weighted Spacer takes up the remaining row width, which pushes the close
                // icon to the right edge.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.cancel),
                    contentDescription = "",
                    modifier = Modifier
                        .size(16.dp)
                        .clickable {
                            // hide() is a suspending call that animates the sheet, so it has to
                            // run inside a coroutine launched from the click handler.
                            scope.launch {
                                sheetState.hide()
                            }
                        },
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
            Column {
                // Each entry is destructured into a filter key and its display name; the key is
                // compared and passed back to the view model, while the name is what the row
                // shows.
                achievementPage.viewModel.filterNames.forEach { (language, languageName) ->
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A row is checked only when its key equals the current selected filter,
                        // so at most the one matching row appears ticked.
                        val isSelected = achievementPage.viewModel.selectedFilter.value == language
                        Checkbox(
                            checked = isSelected,
                            onCheckedChange = {
                                scope.launch {
                                    if (sheetState.isVisible) {
                                        sheetState.hide()
                                    } else {
                                        sheetState.show()
                                    }
                                }
                                scope.launch {
                                    // Filter selection runs in its own coroutine, so it does not
                                    // wait for the sheet animation launched just above.
                                    achievementPage.viewModel.selectFilter(language, languageName)
                                }
                                Log.d("TAG", "onCreate: $language $languageName")
                            },
                            colors = CheckboxDefaults.colors(
                                checkedColor = Color(0xFFFF136F),
                                uncheckedColor = Color(0xFF94A3B8),
                                checkmarkColor = Color.LightGray,
                            )
                        )
                        Text(
                            text = languageName,
                            color = Color.White,
                            fontSize = 14.sp
                        )
                        // The trailing weighted Spacer fills the width left over after the course
                        // name.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}
