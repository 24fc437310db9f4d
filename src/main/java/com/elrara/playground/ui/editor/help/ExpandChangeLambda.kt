/*
 * Adapts a Boolean change event into a write of the shared expanded state through setExpanded.
 */
package com.elrara.playground.ui.editor.help

import androidx.compose.runtime.MutableState

internal class ExpandChangeLambda(
    private val expanded: MutableState<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        expanded.setExpanded(value)
    }
}
