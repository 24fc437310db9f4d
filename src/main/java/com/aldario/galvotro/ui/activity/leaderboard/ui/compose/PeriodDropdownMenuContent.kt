/*
 * Fills a dropdown column with three full-width items for the weekly, monthly and lifetime
 * periods. Clicking an item closes the sheet through setSheetOpen and writes that period's string
 * into the shared periodState, where other code reading the state can react to it. Each click
 * handler is wrapped in remember, keyed on both MutableState objects. The same lambda instance is
 * therefore reused across recompositions and rebuilt only when a different state object is passed
 * in.
 */
package com.aldario.galvotro.ui.activity.leaderboard.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class PeriodDropdownMenuContent(
    private val sheetOpen: MutableState<Boolean>,
    private val periodState: MutableState<String>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        composePeriodItems()
    }

    @Composable
    private fun composePeriodItems() {
        val weeklyModifier = Modifier.fillMaxWidth()
        val onClickSelected = remember(sheetOpen, periodState) {
            {
                setSheetOpen(sheetOpen, false)
                periodState.value = "weekly"
            }
        }
        DropdownMenuItem(
            onClick = onClickSelected,
            modifier = weeklyModifier,
            content = { LeaderBoardComposables.weeklyItem(this, currentComposer, 0) }
        )
        val monthlyModifier = Modifier.fillMaxWidth()
        // Here the period is written before the sheet closes, the reverse of the other two items;
        // both writes still happen within the same click.
        val onMonthlySelected = remember(periodState, sheetOpen) {
            {
                periodState.value = "monthly"
                setSheetOpen(sheetOpen, false)
            }
        }
        DropdownMenuItem(
            onClick = onMonthlySelected,
            modifier = monthlyModifier,
            content = { LeaderBoardComposables.monthlyItem(this, currentComposer, 0) }
        )
        val lifetimeModifier = Modifier.fillMaxWidth()
        val onLifetimeSelected = remember(sheetOpen, periodState) {
            {
                setSheetOpen(sheetOpen, false)
                periodState.value = "lifetime"
            }
        }
        DropdownMenuItem(
            onClick = onLifetimeSelected,
            modifier = lifetimeModifier,
            content = { LeaderBoardComposables.lifetimeItem(this, currentComposer, 0) }
        )
    }
}
