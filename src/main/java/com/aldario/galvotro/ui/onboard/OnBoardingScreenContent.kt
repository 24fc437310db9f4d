/*
 * Builds the onboarding screen: a full-size background image with a column on top holding the page
 * tabs, a dots indicator and a bottom bar with Skip and a round next button. A pager state, a
 * coroutine scope and a remembered int state are created at the top of the composition and shared
 * among the pieces below. The pager state feeds the tabs, the page-change effect and the next
 * action. The int state is handed to that effect and read back as the indicator's selected index.
 * Both button actions are built around the host Activity.
 */
package com.aldario.galvotro.ui.onboard

import android.app.Activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.aldario.galvotro.R
import com.aldario.galvotro.utils.IndicatorKt

internal object OnBoardingScreenContent : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // PageCountProvider supplies the page count lazily, so the pager reads it when it needs
        // it.
        val pagerState = rememberPagerState(pageCount = PageCountProvider)
        val coroutineScope = rememberCoroutineScope()
        // Starts at 0 and survives recomposition; it is handed to the indicator as its selected
        // index.
        val pageCount = remember { mutableIntStateOf(0) }
        // The screen must sit directly in an Activity context, otherwise this cast throws
        // ClassCastException.
        val activity = LocalContext.current as Activity
        Box(modifier = Modifier.fillMaxSize()) {
            // Drawn first, so it stays behind the Column that follows in the same Box.
            Image(
                painter = painterResource(R.drawable.onboard_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                contentScale = ContentScale.Crop
            )
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With one key, the second argument is the coroutine body, so it restarts only
                // when pagerState changes. Remembering it on both states keeps the same body
                // object across recompositions.
                LaunchedEffect(
                    pagerState,
                    remember(pagerState, pageCount) { PageChangeEffect(pagerState, pageCount) }
                )
                // The weight makes the pager take all the height left over after the indicator and
                // the bottom bar.
                // Both are written in Java, so they are handed the composer and their default masks:
                // the indicator is given only its modifier and selected index (mask 39 leaves the
                // dot count, the two colours and the offset at their defaults).
                OnBoardingScreenKt.OnBoardTabsContent(
                    Modifier.weight(1f),
                    pagerState, currentComposer, 0, 0
                )
                // The indicator sits below the weighted tabs, so it keeps its own height at the
                // bottom of the column.
                IndicatorKt.OnBoardDotsIndicator(
                    0, 0L, 0L, Modifier.padding(top = 14.dp),
                    pageCount.intValue, 0, currentComposer, 0, 39
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(bottom = 12.dp)
                ) {
                    // The wave image sets the bar's height, and the Row below is laid over its
                    // bottom edge.
                    Image(
                        painter = painterResource(R.drawable.wave_signal),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        contentScale = ContentScale.Crop
                    )
                    // SpaceBetween pushes Skip to the left edge and the next button to the right
                    // edge, inside 16dp of side padding.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .align(Alignment.BottomCenter),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The action receives only the activity, not the pager state.
                        TextButton(onClick = FinishOnboardingAction(activity)) {
                            Text(text = "Skip", color = Color.White)
                        }
                        // Clipping before the background makes the gradient circular. Clipping
                        // before clickable also keeps the touch ripple inside the 48dp circle.
                        Box(
                            modifier = Modifier
                                .size(48.dp)
                                .clip(CircleShape)
                                .background(
                                    Brush.linearGradient(
                                        listOf(Color(0xFFB72EAD), Color(0xFF5400EE))
                                    )
                                )
                                .clickable(onClick = NextPageAction(pagerState, activity, coroutineScope)),
                            contentAlignment = Alignment.Center
                        ) {
                            // Its content description is the only spoken label for this icon-only
                            // button.
                            Icon(
                                imageVector = Icons.Default.ArrowForward,
                                contentDescription = "Next",
                                tint = Color.Black
                            )
                        }
                    }
                }
            }
        }
    }
}
