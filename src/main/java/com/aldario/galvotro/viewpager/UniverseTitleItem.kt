/*
 * Supplies a lazy-list item that passes the universe title and the given subtitle to
 * ShowHeaderItem. A null universe gives an empty title.
 */
package com.aldario.galvotro.viewpager

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.aldario.galvotro.data.models.remoteconfig.Universe

internal class UniverseTitleItem(
    private val universe: Universe?,
    private val subtitle: String,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(itemScope: LazyItemScope) {
        ShowHeaderItem(title = universe?.title ?: "", subtitle = subtitle)
    }
}
