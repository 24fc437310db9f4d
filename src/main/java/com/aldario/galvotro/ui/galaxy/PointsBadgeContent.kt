/*
 * Renders a small badge showing the gem count from a GalaxyState: a diamond icon followed by the
 * count in bold white text, over a blue-to-purple linear gradient. The class is a composable
 * function object. Its invoke only calls renderPoints, so an instance can be passed wherever a
 * composable lambda is expected. The number shown is whatever state.gem holds when the badge
 * composes.
 */
package com.aldario.galvotro.ui.galaxy

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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

internal class PointsBadgeContent(private val state: GalaxyState) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        renderPoints()
    }

    @Composable
    private fun renderPoints() {
        Box(
            modifier = Modifier
                .background(
                    brush = Brush.linearGradient(listOf(Color(0xFF5F5FFF), Color(0xFF5222D0)))
                )
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 2 dp bottom padding is applied inside the 16 dp size, so the drawn icon is
                // 14 dp tall and sits slightly higher than the text.
                Image(
                    painter = painterResource(R.drawable.diamond_2),
                    contentDescription = "",
                    modifier = Modifier
                        .size(16.dp)
                        .padding(bottom = 2.dp)
                )
                // Spaces on both sides of the count plus 4 dp horizontal padding widen the badge;
                // for a gem value of 250 the text is " 250 ". Font padding is turned off so the 13
                // sp text has no extra space above and below when centred next to the icon.
                Text(
                    text = " ${state.gem} ",
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }
        }
    }
}
