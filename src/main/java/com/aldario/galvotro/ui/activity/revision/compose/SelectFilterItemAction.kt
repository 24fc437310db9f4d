package com.aldario.galvotro.ui.activity.revision.compose

import androidx.compose.runtime.i1_2

internal class SelectFilterItemAction(
    private val item: String,
    private val expanded: i1_2<Boolean>,
    private val filter: i1_2<String>,
) : () -> Unit {
    /**
     * Closes the dropdown and stores the chosen key; the fragment is not told until a separate
     * apply action runs.
     */
    override fun invoke() {
        setDropdownExpanded(expanded, false)
        writeFilter(filter, item)
    }
}
