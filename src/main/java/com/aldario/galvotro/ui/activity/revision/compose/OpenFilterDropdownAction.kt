/*
 * Click handler that opens the filter dropdown by setting its shared expanded state to true.
 */
package com.aldario.galvotro.ui.activity.revision.compose

import androidx.compose.runtime.MutableState

internal class OpenFilterDropdownAction(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { setDropdownExpanded(expanded, true) }
}
