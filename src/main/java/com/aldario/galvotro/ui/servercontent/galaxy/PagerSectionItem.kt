/*
 * Wraps GalaxyScreenTabs as a lazy-list item and hands it the PagerState this object was built
 * with, so the tabs are drawn from that pager's state.
 */
package com.aldario.galvotro.ui.servercontent.galaxy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.aldario.galvotro.ui.servercontent.components.GalaxyScreenTabs
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

internal class PagerSectionItem(
    private val pagerState: PagerState
) {

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun renderItem(item: LazyItemScope) {
        GalaxyScreenTabs(this.pagerState)
    }
}
