/*
 * Supplies a lazy-list header that shows "Search Result For" followed by the quoted query in white
 * text.
 */
package com.aldario.galvotro.viewpager

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class SearchResultHeader(
    private val query: State<String?>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(itemScope: LazyItemScope) {
        // When the query is null or empty, nothing is emitted, so the item takes no space.
        if (query.value?.isNotEmpty() == true)
            ContentItem(
                size = "Search Result For \"${query.value}\" ",
                textColor = 0xffffffff,
            )
    }
}
