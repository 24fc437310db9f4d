/*
 * Draws a titled certificates card on a vertical gradient: a horizontal pager showing one
 * endlessly looping Lottie animation per raw resource id, then a row of dots marking the current
 * page. The ids come from an AtomicReference shared with whoever built the section. The page
 * count, each page's animation and the dot row all read that reference through get() during
 * composition. It must therefore hold a non-null list by the time this composes, or the !! reads
 * throw. Because the reference is not Compose state, replacing the list is only picked up when
 * something else causes recomposition.
 */
package com.aldario.galvotro.ui.galaxy

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.aldario.galvotro.R
import java.util.concurrent.atomic.AtomicReference

/**
 * Each element of the referenced list is a raw resource id for a Lottie file, and the list's size
 * sets both the number of pages and the number of dots.
 */
@OptIn(ExperimentalPagerApi::class)
internal class CertificatesSection(
    private val pages: AtomicReference<List<Int>?>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        listOf(Color(0xFF202354), Color(0xFF195075))
                    )
                )
        ) {
            Column(
                modifier = Modifier
                    .padding(8.dp)
            ) {
                Text(
                    text = "Certificates",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontFamily = Font(R.font.poppinsmedium).toFontFamily()
                )

                Spacer(modifier = Modifier.size(12.dp))

                // The pager state is remembered across recompositions, so the current page
                // survives them; the indicator dots below compare against that page.
                val pagerState = rememberPagerState()

                // The count is taken from the list size on each composition, so an empty list
                // gives no pages and no dots.
                HorizontalPager(
                    count = pages.get()!!.size,
                    state = pagerState
                ) { page ->
                    // Each page plays the raw Lottie animation for its certificate forever
                    val composition by rememberLottieComposition(
                        LottieCompositionSpec.RawRes(pages.get()!![page])
                    )

                    // Full width and a fixed 250 dp height give every page the same frame,
                    // whatever each animation's own size.
                    LottieAnimation(
                        composition = composition,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp)
                            .height(250.dp)
                            .clip(RoundedCornerShape(5.dp)),
                        restartOnPlay = true,
                        iterations = LottieConstants.IterateForever
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Page indicator: the current page gets a wider, highlighted dot
                    repeat(pages.get()!!.size) { index ->
                        val color = if (pagerState.currentPage == index) Color(0xFFFF136F) else Color.Gray
                        // Worked example: with three pages and page 1 current, the dots are 6, 14
                        // and 6 dp wide, each 6 dp high with 2 dp padding on every side, and only
                        // the middle one is pink.
                        val width = (if (pagerState.currentPage == index) 14 else 6).dp
                        val height = 6.dp
                        Box(
                            modifier = Modifier
                                .padding(2.dp)
                                .clip(CircleShape)
                                .background(color = color)
                                .width(width)
                                .height(height)
                                .animateContentSize()
                        )
                    }
                }
            }
        }
    }
}
