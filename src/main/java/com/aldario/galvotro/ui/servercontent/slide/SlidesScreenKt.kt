/*
 * Builds the slide-viewing screen in Compose. SlidesScreen gets a view model and collects its
 * state. On first composition it attaches the navigation handler and sends an Initialize action
 * for the given planet. SlidesScreenContent then draws that state: a dark header with a back
 * button, a completed-slide badge, a page counter and a seek bar, and below it a horizontal pager.
 * The pager lets the user reach only the completed slides plus the next one. User input goes back
 * as SlidesAction values through postInput into the view model's trySend.
 */
@file:JvmName("SlidesScreenKt")

package com.aldario.galvotro.ui.servercontent.slide

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.servercontent.components.CustomSeekBarKt
import fonts.appFontFamily

@Composable
fun SlidesScreen(
    eventHandler: SlidesNavigationHandler,
    planet: String
) {
    // hiltViewModel() returns the instance scoped to the current entry, so the state survives
    // recomposition and configuration change.
    val viewModel = hiltViewModel<SlidesViewModel>()
    // Each new state the view model emits is collected here and recomposes the content below.
    val uiState by viewModel.observeStates().collectAsState()

    // The effect restarts whenever the view model, handler or planet changes, which re-attaches
    // the handler and sends Initialize again.
    LaunchedEffect(viewModel, eventHandler, planet) {
        // The handler gets this effect's coroutine scope, which is cancelled when the screen
        // leaves composition or a key changes.
        viewModel.attachEventHandler(this, eventHandler)

        val initialAction = SlidesAction.Initialize(planet)
        // The handler is attached first, before any action reaches the view model.
        viewModel.trySend(initialAction)
    }

    // The content never holds the view model; every action it raises is forwarded to trySend.
    SlidesScreenContent(
        uiState = uiState,
        postInput = { action ->
            viewModel.trySend(action)
        }
    )
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun SlidesScreenContent(
    uiState: SlidesState,
    postInput: (SlidesAction) -> Unit
) {

    // Remembered across recompositions; currentPage is zero-based and feeds the counter, the seek
    // bar and the pager.
    val pagerState = rememberPagerState()
    val slideCount = uiState.slides.size
    // Recomputed on every recomposition; its size keys both the scroll effect and the page limit
    // below.
    val completedSlides = uiState.slides.filter { slide -> slide.isCompleted }
    val scope = rememberCoroutineScope()
    // Remembered so the same host instance is given to the Scaffold and to every pager page.
    val snackbarHostState = remember { SnackbarHostState() }

    Scaffold(
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        }
    ) { contentPadding ->

        Box(modifier = Modifier.fillMaxSize()) {
            // The dark header column sits on top, and the background-and-pager area fills the
            // rest.
            Column(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFF0F172A))
                        .padding(8.dp)
                ) {
                    // Top bar
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .background(Color(0xFF0F172A))
                            .fillMaxWidth()
                            .height(56.dp)
                            .padding(horizontal = 16.dp)
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.backbtn),
                            contentDescription = "",
                            modifier = Modifier
                                .size(18.dp)
                                .clip(CircleShape)
                                .clickable { postInput(SlidesAction.Dismiss.INSTANCE) }
                        )
                        // The weighted spacer takes the free width, pushing the badge and trophy
                        // to the end of the bar.
                        Spacer(modifier = Modifier.weight(1f))
                        Surface(
                            modifier = Modifier,
                            shape = RoundedCornerShape(20.dp)
                        ) {
                            // Shows how many slides are completed, counted again here and equal to
                            // completedSlides.size.
                            Text(
                                text = "${uiState.slides.count { slide -> slide.isCompleted }}",
                                modifier = Modifier.padding(horizontal = 8.dp)
                            )
                        }
                        AnimatedVisibility(visible = true) {
                            Spacer(modifier = Modifier.width(4.dp))
                        }
                        Image(
                            painter = painterResource(id = R.drawable.trophy_with_back),
                            contentDescription = "",
                            modifier = Modifier.padding(horizontal = 6.dp)
                        )
                    }

                    // Progress row
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                    ) {
                        // Adds one to the zero-based page, so with 5 slides the first page reads
                        // "1/5".
                        Text(
                            text = "${pagerState.currentPage + 1}/$slideCount",
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily
                        )
                        // The seek bar gets the total slide count and the same 1-based position as
                        // the counter.
                        CustomSeekBarKt.customerSeekBar(
                            Modifier.weight(1f),
                            slideCount,
                            pagerState.currentPage + 1, currentComposer, 0, 0
                        )
                        Icon(
                            painter = painterResource(id = R.drawable.ic_target),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )
                    }
                }

                // The Box stacks the cropped background image under the pager column.
                Box(modifier = Modifier.fillMaxSize()) {
                    Image(
                        painter = painterResource(id = R.drawable.content_bg),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )

                    Column(modifier = Modifier.fillMaxSize()) {
                        Spacer(modifier = Modifier.height(8.dp))

                        // Runs each time the completed count changes and jumps to the first
                        // uncompleted slide. With 5 slides and 2 completed it goes to page 2. With
                        // all 5 completed it goes to min(5, 4) = 4, the last page.
                        LaunchedEffect(completedSlides.size) {
                            // The guard stops a scroll when the list is empty, where size - 1
                            // would be -1.
                            if (uiState.slides.isNotEmpty()) {
                                pagerState.scrollToPage(minOf(completedSlides.size, uiState.slides.size - 1))
                            }
                        }

                        // Pages unlocked so far: the completed slides plus the next one
                        val pageCount by remember(completedSlides.size, slideCount) {
                            // Unlocks the completed slides plus one, capped at the total. With 5
                            // slides and 2 completed that is 3 pages; with 5 completed it is
                            // min(6, 5) = 5.
                            derivedStateOf { minOf(completedSlides.size + 1, slideCount) }
                        }

                        // The pager is skipped when there are no slides, even though pageCount
                        // would still be 1.
                        if (uiState.slides.isNotEmpty()) {
                            // PagerPageContent gets the state, the shared coroutine scope, the
                            // pager state, postInput and the snackbar host. The function it
                            // returns is then called with the pager scope and the page index.
                            HorizontalPager(
                                count = pageCount,
                                state = pagerState,
                                content = { PagerPageContent(uiState, scope, slideCount, pagerState, postInput, snackbarHostState)(this, it) }
                            )
                        }
                    }
                }
            }
        }
    }
}
