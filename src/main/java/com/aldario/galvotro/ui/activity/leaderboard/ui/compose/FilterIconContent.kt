package com.aldario.galvotro.ui.activity.leaderboard.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.aldario.galvotro.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Renders the filter icon content that toggles the leaderboard sheet when clicked.
 *
 * Clicking the icon launches a coroutine on the provided [scope] that hides the sheet if it is
 * visible or shows it otherwise.
 */
@OptIn(ExperimentalMaterialApi::class)
class FilterIconContent(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Content()
    }

    @Composable
    fun Content() {
        Box {
            // The empty content description gives screen readers no label for this clickable icon.
            Image(
                painterResource(R.drawable.ic_filter),
                "",
                Modifier
                    .padding(6.dp)
                    .size(20.dp)
                    .clickable {
                        // show and hide are suspending animations, so they need a coroutine; a
                        // click during an animation starts another launch that acts on the state
                        // at that moment.
                        scope.launch {
                            // Any visible state, half or fully expanded, counts as open, so one
                            // click always closes the sheet.
                            if (sheetState.isVisible) {
                                sheetState.hide()
                            } else {
                                sheetState.show()
                            }
                        }
                    }
            )
        }
    }
}
