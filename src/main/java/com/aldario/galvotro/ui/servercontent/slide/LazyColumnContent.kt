/*
 * Fills one slide's LazyColumn with a title item, then either one item per content block or a
 * single empty-state item when the block list is null or empty, and finally a trailing slide item.
 * The flag, tick and answer reference created for the page go to both the block renderer and the
 * trailing item, so every item on a page works with the same state objects.
 */
package com.aldario.galvotro.ui.servercontent.slide

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

import com.google.accompanist.pager.PagerState
import com.aldario.galvotro.data.servercontent.editorjs.EditorJSBlock
import com.aldario.galvotro.data.servercontent.planet.Slide
import com.aldario.galvotro.data.servercontent.planet.SlideWithStatus

import kotlinx.coroutines.CoroutineScope

import java.util.concurrent.atomic.AtomicReference

/**
 * Renders the LazyColumn content for a slide.
 *
 * This class is used in the HorizontalPager's page builder to render the LazyColumn
 * with title, content blocks (or an empty state), and the trailing slide item
 * for a single slide page.
 */
internal class LazyColumnContent(
    private val blocks: List<EditorJSBlock>?,
    private val slide: Slide,
    private val pageIndex: Int,
    private val visible: MutableState<Boolean>,
    private val answerTick: MutableLongState,
    private val answerRef: AtomicReference<String?>,
    private val columnScope: BoxScope,
    private val coroutineScope: CoroutineScope,
    private val pageOffset: Int,
    private val status: SlideWithStatus,
    private val pagerState: PagerState,
    private val onAction: (SlidesAction) -> Unit,
    private val scaffoldState: SnackbarHostState
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        // The title is added first, so it sits at position 0 and block positions start at 1.
        lazyListScope.item { SlideTitleItem(slide)(this) }

        val blocks = blocks
        if (!blocks.isNullOrEmpty()) {
            val blockItem = BlockItemContent(
                blocks = blocks,
                pageIndex = pageIndex,
                visible = visible,
                answerTick = answerTick,
                answerRef = answerRef
            )
            // One renderer serves every block position. The null key makes items identified by
            // position, and the third argument supplies the content type for each index. With
            // three blocks, the blocks take positions 1 to 3 and the trailing item lands at 4.
            lazyListScope.items(
                blocks.size,
                null,
                IndexedItemLookup(NullResultFunction, blocks)
            ) { blockItem(this, it) }
        } else {
            // A null or empty block list still yields exactly one middle item, so the trailing
            // item sits at position 2.
            lazyListScope.item { SlidesScreenComposables.emptyContentItem.invoke(this, currentComposer, 0) }
        }

        // pageOffset goes in as count, onAction as onComplete and the shared answerRef as
        // answerType, alongside the same flag and tick the block items use.
        val slideItem = SlideItemContent(
            boxScope = columnScope,
            coroutineScope = coroutineScope,
            index = pageIndex,
            count = pageOffset,
            status = status,
            answerType = answerRef,
            pagerState = pagerState,
            answered = visible,
            timer = answerTick,
            onComplete = onAction,
            slide = slide,
            snackbarHostState = scaffoldState
        )
        lazyListScope.item { slideItem(this) }
    }
}
