/*
 * Draws the gem count badge as an object that implements a composable function type. The layers
 * nest from outside in: a gradient box, then a rounded card, then a second gradient box, then a
 * row holding the diamond icon and the count. The card's uneven padding lets the outer gradient
 * show around it as a rim. The count is read from the view model's gemCountState each time the
 * badge composes.
 */
package com.aldario.galvotro.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.aldario.galvotro.R

/**
 * Gem count badge: a rounded card on a gradient background showing the diamond icon and the gem count.
 */
internal class RoundedBadgeContent(
    private val viewModel: CourseViewModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // This outer box paints the first, lighter gradient; only the strip left by the card's
        // padding stays visible.
        Box(
            modifier = Modifier.background(
                Brush.linearGradient(
                    listOf(
                        Color(0xFFAEBBFF),
                        Color(0xFF9ED0FF)
                    )
                )
            )
        ) {
            // The padding is 1.5dp at the sides, 1dp at the top and 4dp at the bottom, so the
            // outer gradient forms a rim that is thickest below the card.
            Card(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(start = 1.5.dp, top = 1.dp, end = 1.5.dp, bottom = 4.dp),
                shape = RoundedCornerShape(20.dp)
            ) {
                // The card's 20dp rounded shape clips this box, so the darker gradient gets
                // rounded corners.
                Box(
                    modifier = Modifier.background(
                        Brush.linearGradient(
                            listOf(
                                Color(0xFF5F5FFF),
                                Color(0xFF5222D0)
                            )
                        )
                    )
                ) {
                    // The 6dp vertical padding around the 16dp icon sets the badge's height; the
                    // row centres the icon and the count.
                    Row(
                        modifier = Modifier.padding(horizontal = 4.dp, vertical = 6.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Padding is applied after size, so the 2dp bottom padding comes out of
                        // the 16dp box: the image draws about 14dp tall and sits slightly higher.
                        // The empty description gives it no spoken label.
                        Image(
                            painter = painterResource(R.drawable.diamond_2),
                            contentDescription = "",
                            modifier = Modifier
                                .size(16.dp)
                                .padding(bottom = 2.dp)
                        )
                        // The value is wrapped in spaces, so a count of 25 shows as " 25 ".
                        // Turning off font padding removes extra space above and below the glyphs,
                        // which keeps the text centred against the icon.
                        Text(
                            text = " ${viewModel.gemCountState.value} ",
                            modifier = Modifier.padding(horizontal = 4.dp),
                            color = Color.White,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.W600,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                        )
                    }
                }
            }
        }
    }
}
