/*
 * Click handler that expands a menu by passing true to updateMenuExpanded.
 */
package com.aldario.galvotro.ui.activity.revision.compose

import androidx.compose.runtime.MutableState

internal class SetBooleanTrueAction(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { updateMenuExpanded(expanded, true) }
}
