package com.aldario.galvotro.ui.activity.leaderboard.ui.compose

import androidx.compose.runtime.MutableState

/**
 * Closes the sheet by passing false to setSheetOpen for the shared sheetOpen state.
 */
internal class CloseMenuAction(private val sheetOpen: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setSheetOpen(sheetOpen, false)
    }
}
