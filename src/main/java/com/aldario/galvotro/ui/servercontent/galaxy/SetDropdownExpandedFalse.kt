/*
 * Callable action that collapses a dropdown by writing false to the shared expanded state it was
 * given.
 */
package com.aldario.galvotro.ui.servercontent.galaxy

import androidx.compose.runtime.MutableState

internal class SetDropdownExpandedFalse(
    private val expanded: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        expanded.value = false
    }
}
