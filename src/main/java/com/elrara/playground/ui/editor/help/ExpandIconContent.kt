/*
 * Composes an arrow icon chosen from the shared expanded state: up while isExpanded reports true,
 * down otherwise.
 */
package com.elrara.playground.ui.editor.help

import androidx.compose.runtime.MutableState
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable

internal class ExpandIconContent(
    private val expanded: MutableState<Boolean>,
) {
    @Composable
    fun Content() {
        if (expanded.isExpanded()) {
            // A null content description leaves both arrow icons unlabeled for accessibility
            // services.
            Icon(Icons.Filled.KeyboardArrowUp, null)
        } else {
            Icon(Icons.Filled.KeyboardArrowDown, null)
        }
    }
}
