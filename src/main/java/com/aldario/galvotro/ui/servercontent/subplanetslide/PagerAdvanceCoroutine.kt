/*
 * A suspend block that animates the pager one page forward, from the current page to the next.
 */
package com.aldario.galvotro.ui.servercontent.subplanetslide

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.aldario.galvotro.data.servercontent.planet.SlideWithStatus
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPagerApi::class)
internal class PagerAdvanceCoroutine(
    private val slides: List<SlideWithStatus>,
    private val pagerState: PagerState,
    private val state: SubSlidesState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // It does nothing when the constructor's slide list is empty, and the page bound is taken
        // from state.slides rather than from that list.
        if (slides.isNotEmpty() && pagerState.currentPage < state.slides.size) {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
    }
}
