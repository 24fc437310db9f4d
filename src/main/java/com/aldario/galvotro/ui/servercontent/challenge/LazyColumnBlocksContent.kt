/*
 * Fills a slide's lazy column: first an item rendered by SlideItemContent, then one item per
 * editor block, or a single fallback item when there are no blocks. The shared answer flag, drag
 * offset and mark states are handed through to the block renderer unchanged.
 */
package com.aldario.galvotro.ui.servercontent.challenge

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

import com.aldario.galvotro.data.servercontent.planet.Slide

class LazyColumnBlocksContent(
    private val slide: Slide,
    private val slideIndex: Int,
    private val isAnswerCorrect: MutableState<Boolean>,
    private val pageCount: Int,
    private val dragOffset: MutableLongState,
    private val totalMark: MutableLongState
) : (LazyListScope) -> Unit {

    /**
     * Delegating here lets an instance be passed wherever LazyColumn expects its content lambda.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        buildLazyColumn(lazyColumn)
    }

    fun buildLazyColumn(lazyColumn: LazyListScope) {
        // A null editorJs gives null here, and isNullOrEmpty treats null and an empty list alike,
        // so both get the fallback item.
        val blocks = slide.editorJs?.blocks
        // The slide item is always added first
        lazyColumn.item { SlideItemContent(slide)(this) }

        if (!blocks.isNullOrEmpty()) {
            val blocksKeyMapper = IndexedItemMapper(NullReturnLambda, blocks)
            // Built once per call and shared by every block item, each item supplying its own
            // index.
            val blockItemRenderer = EditorBlockItemRenderer(
                blocks = blocks,
                key = slideIndex,
                flag = isAnswerCorrect,
                changed = pageCount,
                timer = dragOffset,
                score = totalMark
            )
            // The null passes no key, so items are identified by position, and blocksKeyMapper
            // fills the contentType slot. For three blocks this emits items 0, 1 and 2.
            lazyColumn.items(
                blocks.size,
                null,
                blocksKeyMapper
            ) { blockItemRenderer(this, it) }
        } else {
            lazyColumn.item { ChallengeScreenLambdas.lazyItemLambda.invoke(this, currentComposer, 0) }
        }
    }
}
