/*
 * Click handler that closes the filter dropdown by setting its shared expanded state to false.
 */
package com.aldario.galvotro.ui.activity.revision.compose

import androidx.compose.runtime.MutableState

internal class CloseFilterDropdownAction(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { setDropdownExpanded(expanded, false) }
}
