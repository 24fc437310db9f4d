package com.aldario.galvotro.ui.servercontent.slide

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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope

import java.util.concurrent.atomic.AtomicReference

/**
 * Renders a single page in the HorizontalPager.
 *
 * This class is responsible for rendering the content of each slide page,
 * including the LazyColumn with the slide title, content blocks, and empty state.
 */
internal class PagerPageContent(
    private val state: SlidesState,
    private val coroutineScope: CoroutineScope,
    private val pageOffset: Int,
    private val pagerState: PagerState,
    private val onAction: (SlidesAction) -> Unit,
    private val scaffoldState: SnackbarHostState
) : @Composable (PagerScope, Int) -> Unit {

    @Composable
    override fun invoke(pagerScope: PagerScope, pageIndex: Int) {
        // Keyed on pageIndex, so the reference survives recomposition and a different page starts
        // from a new reference holding an empty string.
        val answerRef = remember(pageIndex) { AtomicReference<String?>("") }
        val status = state.slides[pageIndex]
        val slide = status.slide
        // Keyed on pageIndex, so a different page gets a fresh visible state that starts as true.
        val visible = remember(pageIndex) { mutableStateOf(true) }
        // Remembered without keys, so the tick survives recomposition and starts at 5.
        val answerTick = remember { mutableLongStateOf(5L) }
        val context = LocalContext.current
        // Null when the slide has no editorJs content; LazyColumnContent then shows the empty
        // state.
        val blocks = slide.editorJs?.blocks
        Box(modifier = Modifier.fillMaxSize()) {
            // The Box scope is passed on as columnScope, so the trailing slide item can position
            // itself inside this Box.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = 5.dp),
                content = LazyColumnContent(
                    blocks = blocks,
                    slide = slide,
                    pageIndex = pageIndex,
                    visible = visible,
                    answerTick = answerTick,
                    answerRef = answerRef,
                    columnScope = this,
                    coroutineScope = coroutineScope,
                    pageOffset = pageOffset,
                    status = status,
                    pagerState = pagerState,
                    onAction = onAction,
                    scaffoldState = scaffoldState
                )
            )
        }
    }
}
