/*
 * Renders one pager page of slides as a full-screen scrolling column, and acts as the page-content
 * lambda that a pager calls with its scope and page index. The page index selects an entry from
 * the shared SubSlidesState. That entry, its slide, per-page scroll state, and the pager and input
 * callbacks are passed to SlideLazyColumnBuilder, which supplies the column's items.
 */
package com.aldario.galvotro.ui.servercontent.subplanetslide

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import com.aldario.galvotro.data.servercontent.planet.Slide
import com.aldario.galvotro.data.servercontent.planet.SlideWithStatus

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

@ExperimentalPagerApi
internal class SlidePageContent(
    private val state: SubSlidesState,
    private val scope: CoroutineScope,
    private val pageOffset: Int,
    private val pagerState: PagerState,
    private val onInput: (SubSlidesInput) -> Unit,
    private val onSlideTap: SnackbarHostState
) : @Composable (PagerScope, Int) -> Unit {

    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {

        // The page number is used directly as a list index, so it has to fall within state.slides.
        val status: SlideWithStatus = state.slides[page]
        val slide: Slide = state.slides[page].slide
        // This is created fresh on each recomposition rather than remembered, so the title holder
        // restarts from an empty string every time.
        val title = AtomicReference<String?>("")
        // Keyed on page, so this flag resets to true when the page index changes; the delay below
        // has no key and keeps its value.
        val scrollToTheTop = remember(page) { mutableStateOf(true) }
        val autoScrollAnimTimeMillis = remember { mutableLongStateOf(5L) }
        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                contentPadding = PaddingValues(bottom = 100.dp),
                content = SlideLazyColumnBuilder(
                    slide,
                    page,
                    scrollToTheTop,
                    autoScrollAnimTimeMillis,
                    title,
                    this,
                    scope,
                    pageOffset,
                    status,
                    pagerState,
                    onInput,
                    onSlideTap
                )
            )
        }

    }

}
