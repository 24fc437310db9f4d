/*
 * Draws a compact score badge: a diamond icon and the view model's score text, in white on a
 * blue-to-purple gradient. The class implements the composable function type, so an instance can
 * be handed to other composables as content.
 */
package com.aldario.galvotro.ui.module

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
 * getScoreText() is read during composition, so the shown value changes only when this content
 * recomposes.
 */
internal class ModuleTitle(private val model: ModuleViewModel) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A linear gradient with no start or end given runs from the top-left corner to the
        // bottom-right corner of the Box.
        Box(
            modifier = Modifier.background(
                Brush.linearGradient(listOf(Color(0xFF5F5FFF), Color(0xFF5222D0))),
            ),
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.diamond_2),
                    contentDescription = "",
                    modifier = Modifier.width(16.dp).padding(bottom = 2.dp),
                )

                // The surrounding spaces and the 4dp padding separate the text from the icon.
                // Turning off includeFontPadding drops the extra space Android adds above and
                // below glyphs, which keeps the thin text centred against the 16dp icon.
                Text(
                    text = " " + model.getScoreText() + " ",
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Thin,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
            }
        }
    }
}
