package com.aldario.galvotro.ui.activity.revision.compose

import androidx.compose.runtime.i1_2

/**
 * Opens the filter dropdown through the shared expanded state.
 */
internal class OpenFilterDropdownAction(private val expanded: i1_2<Boolean>) : () -> Unit {
    override fun invoke() { setDropdownExpanded(expanded, true) }
}
