/*
 * Composes a single help row: fetches the item at the given index and hands it to ShowHelpItem.
 */
package com.elrara.playground.ui.editor.help

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.elrara.playground.data.model.editor.EditorHelp

class ItemContentLambda(
    private val items: List<EditorHelp>,
) {
    @Composable
    fun invoke(itemScope: LazyItemScope, index: Int) {
        ShowHelpItem(items[index])
    }
}
