/*
 * Supplies a lazy-list item that renders a ContentItem labelled "Content (n)", where n is what
 * getSearchIndex returns for the shared searchIndex state.
 */
package com.aldario.galvotro.viewpager

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class ContentCountHeader(
    private val searchIndex: MutableState<Int>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(itemScope: LazyItemScope) {
        ContentItem(
            size = "Content (${getSearchIndex(searchIndex)})",
        )
    }
}
