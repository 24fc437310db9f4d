/*
 * Draws a pill-shaped badge with a diamond icon beside a gem value. BadgeFrame paints an outer
 * gradient behind a rounded Surface, and the Surface's uneven padding lets that gradient show as a
 * thin rim. BadgeContent fills the Surface with a second, darker gradient that holds the icon and
 * the text. The string is shown exactly as passed, with no formatting or validation.
 */
package com.aldario.galvotro.ui.servercontent.galaxy

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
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

@Composable
fun BadgeFrame(gem:String) {
    Box(
        modifier = Modifier
            .background(brush = Brush.linearGradient(listOf(Color(0xFFAEBBFF), Color(0xFF9ED0FF))))
    ) {
        // The padding is 1.5dp at the sides, 1dp on top and 4dp at the bottom, so the outer
        // gradient shows as an edge that is thickest below. The Surface clips its content to the
        // 20dp rounded shape, so the inner gradient has rounded corners while the outer Box stays
        // rectangular.
        Surface(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 1.5.dp, top = 1.dp, end = 1.5.dp, bottom = 4.dp),
            shape = RoundedCornerShape(20.dp),
            border = null
        ) {
            BadgeContent(gem)
        }
    }
}

@Composable
fun BadgeContent(gemRate:String) {
    Box(
        modifier = Modifier
            .background(brush = Brush.linearGradient(listOf(Color(0xFF5F5FFF), Color(0xFF5222D0))))
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has an empty contentDescription. Because the 2dp bottom padding comes after
            // size, it sits inside the 16dp box, which leaves a 14dp-high drawing area and lifts
            // the icon slightly.
            Image(
                painter = painterResource(id = R.drawable.diamond_2),
                contentDescription = "",
                modifier = Modifier
                    .size(16.dp)
                    .padding(bottom = 2.dp)
            )
            // The spaces around the value and the 4dp horizontal padding widen the pill. Turning
            // off font padding trims extra space above and below the glyphs, so the text lines up
            // with the icon.
            Text(
                text = " $gemRate ",
                modifier = Modifier.padding(horizontal = 4.dp),
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }
    }
}
