/*
 * Callable action that opens a dropdown by writing true to the shared expanded state it was given.
 */
package com.aldario.galvotro.ui.servercontent.galaxy

import androidx.compose.runtime.MutableState

internal class SetDropdownExpandedTrue(
    private val expanded: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        expanded.value = true
    }
}
