/*
 * Helpers that read and write Compose MutableState values for the bookmarks page; each write sets
 * value, so composables that read that state recompose. They hold no state themselves and act on
 * whatever state the caller passes.
 */
package com.aldario.galvotro.ui.activity.revision.compose

import androidx.compose.runtime.MutableState

// The state reads and writes of the bookmarks page that its actions share.

internal fun readFilter(filter: MutableState<String>): String = filter.value

internal fun writeFilter(filter: MutableState<String>, value: String) {
    filter.value = value
}

internal fun setDropdownExpanded(expanded: MutableState<Boolean>, value: Boolean) {
    expanded.value = value
}

internal fun updateMenuExpanded(expanded: MutableState<Boolean>, value: Boolean) {
    expanded.value = value
}

internal fun setSheetOpen(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
