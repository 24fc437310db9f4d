/*
 * Flips the shared expanded state, writing the opposite of what isExpanded currently reports.
 */
package com.elrara.playground.ui.editor.help

import androidx.compose.runtime.MutableState

internal class ToggleCollapseAction(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        expanded.setExpanded(!expanded.isExpanded())
    }
}
