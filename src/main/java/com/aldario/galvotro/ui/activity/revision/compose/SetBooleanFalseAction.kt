/*
 * Click handler that collapses a menu by passing false to updateMenuExpanded.
 */
package com.aldario.galvotro.ui.activity.revision.compose

import androidx.compose.runtime.MutableState

internal class SetBooleanFalseAction(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { updateMenuExpanded(expanded, false) }
}
