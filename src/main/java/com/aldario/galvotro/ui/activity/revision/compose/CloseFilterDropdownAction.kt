package com.aldario.galvotro.ui.activity.revision.compose

import androidx.compose.runtime.i1_2

/**
 * Closes the filter dropdown without changing the filter.
 */
internal class CloseFilterDropdownAction(private val expanded: i1_2<Boolean>) : () -> Unit {
    override fun invoke() { setDropdownExpanded(expanded, false) }
}
