/*
 * Builds one slide page as a lazy list and shares the page's answer state between the blocks and
 * the bottom button. The same MutableState, MutableLongState and AtomicReference objects go both
 * to the block items and to SubmitAnswerAction. What the blocks record is therefore exactly what
 * the button acts on, together with the page, count, status and pager it uses to move on, send
 * SubSlidesInput or show a snackbar.
 */
package com.aldario.galvotro.ui.servercontent.subplanetslide

import androidx.compose.foundation.clickable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.aldario.galvotro.data.servercontent.planet.Slide
import com.aldario.galvotro.data.servercontent.planet.SlideWithStatus
import com.aldario.galvotro.ui.servercontent.challenge.NextButtonContent
import com.aldario.galvotro.ui.servercontent.slide.BlockItemContent
import com.aldario.galvotro.ui.servercontent.slide.IndexedItemLookup
import com.aldario.galvotro.ui.servercontent.slide.NullResultFunction
import com.google.accompanist.pager.PagerState
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * The lazy column of one sub-planet slide page: the title, then the slide's blocks (or the empty
 * item), then the Next/Finish button at the bottom of the page, as the planet slides build theirs.
 */
internal class SlideLazyColumnBuilder(
    private val slide: Slide,
    private val page: Int,
    private val answered: MutableState<Boolean>,
    private val mark: MutableLongState,
    private val answer: AtomicReference<String?>,
    private val boxScope: BoxScope,
    private val scope: CoroutineScope,
    private val count: Int,
    private val status: SlideWithStatus,
    private val pagerState: PagerState,
    private val onInput: (SubSlidesInput) -> Unit,
    private val snackbarHostState: SnackbarHostState
) : (LazyListScope) -> Unit {

    /**
     * Items are added in on-screen order: title, body, button.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item { SlideTitleItem(slide)(this) }
        // A null editorJs gives a null list here, which the next check treats the same as an empty
        // one.
        val blocks = slide.editorJs?.blocks
        // items gets the block count, no key (null), so items are tracked by position, and an
        // IndexedItemLookup over the blocks for content types.
        if (!blocks.isNullOrEmpty()) {
            // The blocks share the page's answered flag, mark and answer kind with the button.
            lazyListScope.items(
                blocks.size,
                null,
                IndexedItemLookup(NullResultFunction, blocks)
            ) { BlockItemContent(blocks, page, answered, mark, answer)(this, it) }
        } else {
            // A missing or empty body still gets one placeholder item, so the button stays the
            // last item either way.
            lazyListScope.item { SubSlidesScreenComposables.lazyItemLambda.invoke(this, currentComposer, 0) }
        }
        lazyListScope.item {
            // LocalContext can be read only during composition, which is why the action is built
            // inside the item rather than before the list.
            val action = SubmitAnswerAction(
                scope, page, count, status, answer, pagerState, answered, mark,
                LocalContext.current, onInput, slide, snackbarHostState
            )
            Surface(
                modifier = with(boxScope) {
                    // clickable comes after padding, so taps on the 16.dp margin around the button
                    // are not handled.
                    Modifier.fillMaxWidth().padding(16.dp).align(Alignment.BottomCenter)
                }.clickable(onClick = action),
                shape = RoundedCornerShape(8.dp),
                color = Color(0xFFD80F5D),
                content = { NextButtonContent(page, count)() }
            )
        }
    }
}
