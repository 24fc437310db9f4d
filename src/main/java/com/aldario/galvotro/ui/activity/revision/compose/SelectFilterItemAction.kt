/*
 * Handles a pick in the filter dropdown: it closes the dropdown, then stores the picked entry as
 * the current filter value.
 */
package com.aldario.galvotro.ui.activity.revision.compose

import androidx.compose.runtime.MutableState

internal class SelectFilterItemAction(
    private val item: String,
    private val expanded: MutableState<Boolean>,
    private val filter: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        setDropdownExpanded(expanded, false)
        writeFilter(filter, item)
    }
}
