/*
 * Suspend function object that, run in a coroutine scope, asks a PagerState to animate to the page
 * after its current one, but only if two list checks pass.
 */
package com.aldario.galvotro.ui.servercontent.slide

import com.google.accompanist.pager.PagerState
import com.aldario.galvotro.data.servercontent.planet.SlideWithStatus
import kotlinx.coroutines.CoroutineScope

// Scrolls the pager one page forward when there are slides to show.
internal class AdvancePagerCoroutine(
    private val slides: List<SlideWithStatus>,
    private val pagerState: PagerState,
    private val state: SlidesState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (slides.isEmpty()) return
        // The upper bound comes from state.slides, not the constructor list; with three slides
        // there, pages 0 to 2 pass and page 2 asks for page 3.
        if (pagerState.currentPage < state.slides.size) {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
    }
}
