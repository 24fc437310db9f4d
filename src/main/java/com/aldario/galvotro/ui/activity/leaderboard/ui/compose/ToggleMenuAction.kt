package com.aldario.galvotro.ui.activity.leaderboard.ui.compose

import androidx.compose.runtime.MutableState

/**
 * Flips the shared sheetOpen state by passing the negation of isSheetOpen's result to
 * setSheetOpen.
 */
internal class ToggleMenuAction(private val sheetOpen: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        setSheetOpen(sheetOpen, !isSheetOpen(sheetOpen))
    }
}
