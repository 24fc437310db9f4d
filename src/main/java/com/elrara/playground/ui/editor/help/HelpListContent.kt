/*
 * Fills a lazy list with one row per EditorHelp item, and draws each row through
 * ItemContentLambda.
 */
package com.elrara.playground.ui.editor.help

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import com.elrara.playground.data.model.editor.EditorHelp

internal class HelpListContent(
    private val items: List<EditorHelp>,
) : (LazyListScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyColumn: LazyListScope) {
        val items = items
        // Rows get no explicit key, and NullKeyLambda gives every row a null content type, so all
        // rows share one type.
        lazyColumn.items(
            count = items.size,
            key = null,
            contentType = ItemKeyLambda(NullKeyLambda, items),
        ) { index -> ItemContentLambda(items).invoke(this, index) }
    }
}
