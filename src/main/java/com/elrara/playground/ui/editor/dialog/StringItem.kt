/*
 * Shows the string at the given index of a fixed list as a single Text, with no layout around it.
 */
package com.elrara.playground.ui.editor.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

class StringItem(private val strings: List<String>)
    : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope, index: Int) {
        Text(strings[index])
    }
}
