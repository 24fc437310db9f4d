/*
 * Renders a planet challenge: a dark header with the planet's title and galaxy, then a pager of
 * slides over a background image, with a page counter, a seek bar and a bottom button on each
 * slide. ChallengeScreen gets a Hilt view model, collects its state and forwards every
 * ChallengeInput from the content to viewModel.trySend, so state flows down and inputs flow up.
 * The pager shows one page per completed slide plus one, capped at the slide count. Each page
 * hands the same drag and direction state objects to both its content blocks and its answer-check
 * action.
 */
package com.aldario.galvotro.ui.servercontent.challenge

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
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

import fonts.Montserrat

@Composable
fun ChallengeScreen(
    eventHandler: ChallengeActionHandler,
    planet: String
){
    // hiltViewModel scopes the instance to the nearest ViewModelStoreOwner, so the same view model
    // survives recomposition.
    val viewModel: ChallengeViewModel = hiltViewModel()
    // collectAsState without an initial value is the StateFlow overload, so the screen always
    // starts from the flow's current value.
    val uiState by viewModel.observeStates().collectAsState()

    // The effect restarts whenever the view model, handler or planet changes; each run first
    // attaches the handler with this effect's coroutine scope, then sends Initialize for the
    // planet, and that scope is cancelled when the keys change or the screen leaves composition.
    LaunchedEffect(viewModel, eventHandler, planet) {
        viewModel.attachEventHandler(this, eventHandler)
        viewModel.trySend(ChallengeInput.Initialize(planet))
    }

    // The content is stateless: it reads only uiState, and any input it raises goes through
    // trySend.
    ChallengeScreenContent(
        uiState = uiState
    ) {
        viewModel.trySend(it)
    }

}

/**
 * Opt-in is needed because the Accompanist pager API is marked experimental; nothing here keeps
 * local state beyond pager position and drag values.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ChallengeScreenContent(
    uiState: ChallengeState,
    postInput: (ChallengeInput) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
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
                    // The back image does not navigate itself; it posts ChallengeInput.Start and
                    // leaves the reaction to the view model.
                    Image(
                        painter = painterResource(id = R.drawable.backbtn),
                        contentDescription = "",
                        modifier = Modifier
                            .size(18.dp)
                            .clip(CircleShape)
                            .clickable {
                                postInput(ChallengeInput.Start.INSTANCE)
                            }
                    )
                    Spacer(Modifier.weight(1f))
                    Card(
                        modifier = Modifier,
                        shape = RoundedCornerShape(20.dp)
                    ) {

                    }
                    AnimatedVisibility(visible = true) {}
                    Image(
                        painter = painterResource(id = R.drawable.trophy_with_back),
                        contentDescription = "",
                        modifier = Modifier.padding(horizontal = 6.dp)
                    )
                }
                // Both header lines fall back to an empty string while planet is null, so the
                // header keeps its layout before initialization finishes.
                Text(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    text = uiState.planet?.title ?: "",
                    fontSize = 18.sp,
                    color = Color.White,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    text = uiState.planet?.galaxy ?: "",
                    fontSize = 14.sp,
                    color = Color(0xFF475569),
                    fontWeight = FontWeight.SemiBold
                )
            }
            // The pager position is remembered across recompositions; currentPage drives the
            // counter, the seek bar and nothing else in this layout.
            val pagerState = rememberPagerState()
            // Despite the name, this is the total number of slides, completed or not; five slides
            // give 5.
            val correctAnswerCount = uiState.slides.size
            // Recomputed on every recomposition from the current slides, so its size tracks
            // completions as new state arrives.
            val correctAnswerSlides = uiState.slides.filter { it.isCompleted }
            // The scope is tied to this composition and passed to each page's answer-check action,
            // so work launched there is cancelled when the content leaves composition.
            val coroutineScope = rememberCoroutineScope()
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // The background is drawn first in the Box so the counter row and pager sit on top
                // of it; Crop fills the area without distortion.
                Image(
                    painter = painterResource(id = R.drawable.content_bg),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                Column(
                    modifier = Modifier.fillMaxSize()
                ) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Shows a 1-based position against the total; page index 0 of 5 slides
                        // reads "1/5".
                        Text(
                            text = "${pagerState.currentPage + 1}/${uiState.slides.size}",
                            fontSize = 12.sp,
                            fontFamily = Montserrat,
                            fontWeight = FontWeight.SemiBold,
                            color = Color(0xFF64748B)
                        )
                        // The seek bar gets the total slide count and the same 1-based page number
                        // as the counter.
                        CustomSeekBarKt.customerSeekBar(
                            Modifier.weight(1f),
                            correctAnswerCount,
                            pagerState.currentPage + 1, currentComposer, 0, 0
                        )
                        Icon(
                            painter = painterResource(id = R.drawable.ic_target),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                        )
                    }

                    // Shows the completed slides plus the next one still to be answered
                    val noOfCardsToShow by remember(correctAnswerSlides.size) {
                        // Rebuilt whenever the completed count changes. With 5 slides: none
                        // completed gives 1 page, 2 completed give 3 pages, and all 5 give 5
                        // pages, so the extra page is added only while a slide remains.
                        derivedStateOf {
                            if (correctAnswerSlides.isNotEmpty()) {
                                if (correctAnswerSlides.size < correctAnswerCount) correctAnswerSlides.size + 1 else correctAnswerSlides.size
                            } else {
                                1
                            }
                        }
                    }
                    // Remembered outside the pager, so a single value is shared by every page.
                    val dragOffset = remember { mutableLongStateOf(0L) }
                    // Skipping the pager on an empty list keeps slides[0] from being read when
                    // there are no slides.
                    if (uiState.slides.isNotEmpty()){
                        HorizontalPager(
                            count = noOfCardsToShow,
                            state = pagerState
                        ) { correctSlidesCount: Int ->
                            val slideWithStatus = uiState.slides[correctSlidesCount]
                            // The page index is used directly as the slide index, so pages map to
                            // slides in list order.
                            val slide = slideWithStatus.slide
                            // Keyed on the page index, so each page starts with its own flag set
                            // to true.
                            val dragHorizontal = remember(correctSlidesCount) { mutableStateOf(true) }
                            // Unlike dragOffset, this offset belongs to one page, while both are
                            // passed to the blocks and the answer-check action.
                            val slideDragOffset = remember { mutableLongStateOf(0L) }
                            Box(
                                modifier = Modifier.fillMaxSize()
                            ) {
                                // The 100dp bottom padding lets the last blocks scroll clear of
                                // the button card drawn over the bottom of this Box.
                                LazyColumn(
                                    modifier = Modifier
                                        .fillMaxSize(),
                                    contentPadding = PaddingValues(bottom = 100.dp),
                                    content = LazyColumnBlocksContent(
                                        slide,
                                        correctSlidesCount,
                                        dragHorizontal,
                                        correctAnswerCount,
                                        slideDragOffset,
                                        dragOffset
                                    )
                                )
                                // The context is read here during composition because composition
                                // locals cannot be read inside the click callback.
                                val context = LocalContext.current
                                // The click handler comes from AnswerCheckAction with this page's
                                // slide, index and state. The label comes from NextButtonContent,
                                // which returns a composable that is invoked at once.
                                Card(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(16.dp)
                                        .align(Alignment.BottomCenter)
                                        .clickable(
                                            onClick = AnswerCheckAction(
                                                coroutineScope,
                                                correctSlidesCount,
                                                correctAnswerCount,
                                                slideWithStatus,
                                                pagerState,
                                                dragHorizontal,
                                                postInput,
                                                slide,
                                                slideDragOffset,
                                                context,
                                                dragOffset
                                            )
                                        ),
                                    shape = RoundedCornerShape(8.dp),
                                    backgroundColor = Color(0xFFD80F5D),
                                    content = { NextButtonContent(correctSlidesCount, correctAnswerCount)() }
                                )
                            }
                        }
                    }

                }
            }
        }
    }

}
