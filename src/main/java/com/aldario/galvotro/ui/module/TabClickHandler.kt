package com.aldario.galvotro.ui.module

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click handler for a single tab.
 */
internal class TabClickHandler(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
) : () -> Unit {
    /**
     * Scrolling suspends, so it runs in the given scope instead of inside the click callback.
     */
    override fun invoke() {
        scope.launch {
            // Move the pager to the tapped tab
            pagerState.animateScrollToPage(index)
        }
    }
}
