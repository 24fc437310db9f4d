/*
 * Shows a paged slide screen for one planet, with a header holding a back button, a page counter
 * and a progress bar above a swipeable slide pager. SubSlidesScreen obtains the view model,
 * collects its state and sends it Initialize, while SubSlidesScreenContent only renders that state
 * and reports user actions through the postInput callback. Every input, from the back button or
 * from a slide page, goes back into the view model through trySend, and each new state recomposes
 * the content. The pager state is shared by the counter, the progress bar, the advance effect and
 * every page, so they all follow the same current page.
 */
package com.aldario.galvotro.ui.servercontent.subplanetslide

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
import typography.appFontFamily

/**
 * Composable function for displaying the SubSlidesScreen.
 *
 * @param eventHandler The event handler for handling server slide input events.
 * @param planet The name of the planet associated with the slides.
 */
@Composable
fun SubSlidesScreen(eventHandler: SubSlidesEventHandler, planet: String, isLastSubPlanet: Boolean) {

    // The view model is scoped by Hilt to the current navigation destination, so it survives
    // recomposition and is shared by every call made while that destination is shown.
    val viewModel: SubSlidesViewModel = hiltViewModel<SubSlidesViewModel>()
    // collectAsState recomposes the screen whenever the view model emits a new SubSlidesState.
    val uiState = viewModel.observeStates().collectAsState()

    // The effect restarts whenever the view model, handler, planet or last-sub-planet flag
    // changes, and the previous run is cancelled. The handler is attached with the effect's own
    // coroutine scope before Initialize is sent, so it is already in place when initialization
    // begins.
    LaunchedEffect(viewModel, eventHandler, planet, isLastSubPlanet) {
        viewModel.attachEventHandler(this, eventHandler)
        viewModel.trySend(SubSlidesInput.Initialize(planet, isLastSubPlanet))
    }

    // Every input is forwarded unchanged to trySend, and the result of that call is not checked.
    SubSlidesScreenContent(uiState.value, { input ->
        viewModel.trySend(input)
    })
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun SubSlidesScreenContent(uiState: SubSlidesState, postInput: (SubSlidesInput) -> Unit) {

    // The pager starts at page 0, and its currentPage drives the counter, the progress bar and the
    // pages.
    val pagerState =
        rememberPagerState()

    // pageCount counts every slide, while allSlides holds only the slides marked completed.
    val pageCount = uiState.slides.size
    val allSlides = uiState.slides.filter { it.isCompleted }

    // This scope lives as long as the composition and is handed to each slide page, together with
    // the snackbar host, so that pages can launch work and show snackbars inside this Scaffold.
    val composableScope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }

    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { contentPadding ->
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFF0F172A))
                        .padding(8.dp)
                ) {
                    Row(
                        modifier = Modifier
                            .background(Color(0xFF0F172A))
                            .fillMaxWidth()
                            .height(56.dp)
                            .padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.backbtn),
                            contentDescription = "",
                            modifier = Modifier
                                .size(18.dp)
                                .clip(CircleShape)
                                .clickable(onClick = remember(postInput) { DispatchSlideActionCallback(postInput) })
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        Surface(modifier = Modifier, shape = RoundedCornerShape(20.dp)) {
                        }
                        AnimatedVisibility(visible = true) {
                        }
                        Image(
                            painter = painterResource(R.drawable.trophy_with_back),
                            contentDescription = "",
                            modifier = Modifier.padding(horizontal = 6.dp)
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The counter is 1-based. For example, page index 2 of 5 slides reads
                        // "3/5", and with no slides it reads "1/0".
                        Text(
                            text = "${pagerState.currentPage + 1}/$pageCount",
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily
                        )
                        // The bar receives the total slide count and the same 1-based position as
                        // the counter.
                        CustomSeekBarKt.customerSeekBar(Modifier.weight(1f), pageCount, pagerState.currentPage + 1, currentComposer, 0, 0)
                        Icon(
                            painter = painterResource(R.drawable.ic_target),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )
                    }
                }
                Box(modifier = Modifier.fillMaxSize()) {
                    Image(
                        painter = painterResource(R.drawable.content_bg),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    Column(modifier = Modifier.fillMaxSize()) {
                        Spacer(modifier = Modifier.height(8.dp))
                        // Because the key is the number of completed slides, the advance coroutine
                        // is cancelled and started again each time a slide becomes completed.
                        LaunchedEffect(allSlides.size, PagerAdvanceCoroutine(allSlides, pagerState, uiState))
                        // The derived state is remembered only per completed-slide count, so a
                        // change in pageCount alone keeps the earlier provider and its captured
                        // values.
                        val visibleSlideCount = remember(allSlides.size) {
                            derivedStateOf(SlidePageCountProvider(allSlides, pageCount))
                        }
                        // The pager is left out entirely while there are no slides, so it is never
                        // built with an empty list.
                        if (uiState.slides.isNotEmpty()) {
                            // The pager's page count comes from the derived visible count rather
                            // than pageCount, and each page's content is built by SlidePageContent
                            // and then called with the pager scope and the page index.
                            HorizontalPager(
                                count = visibleSlideCount.value,
                                state = pagerState,
                                content = { SlidePageContent(
                                    uiState,
                                    composableScope,
                                    pageCount,
                                    pagerState,
                                    postInput,
                                    snackbarHostState
                                )(this, it) }
                            )
                        }
                    }
                }
            }
        }
    }
}
