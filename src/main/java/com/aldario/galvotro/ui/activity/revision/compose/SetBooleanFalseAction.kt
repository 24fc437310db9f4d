package com.aldario.galvotro.ui.activity.revision.compose

import androidx.compose.runtime.i1_2

/**
 * Click action that closes the bookmark menu by setting the shared expanded state to false.
 */
internal class SetBooleanFalseAction(private val expanded: i1_2<Boolean>) : () -> Unit {
    override fun invoke() { updateMenuExpanded(expanded, false) }
}
