/*
 * Renders a slide's title as one lazy-list item: a full-width, padded row that holds a single
 * text, built fresh from the slide passed in.
 */
package com.aldario.galvotro.ui.servercontent.challenge

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aldario.galvotro.data.servercontent.planet.Slide
import theme.appFontFamily

class SlideItemContent(private val slide: Slide) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Padding comes after fillMaxWidth, so the row spans the full width while the title sits
        // 16 dp in from each side and 8 dp from neighbouring items.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
        Row(modifier = modifier) {
            val fontFamily = appFontFamily
            // FontWeight.SemiBold and Color.White are used as they stand; the text is 16 sp in the app
            // font family.
            val fontWeight = FontWeight.SemiBold
            val textSize = 16.sp
            // weight(1f) gives the text all the free width of the row, so a long title wraps
            // inside the margins instead of running past them.
            Text(
                text = slide.title,
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = textSize,
                fontFamily = fontFamily,
                fontWeight = fontWeight
            )
        }
    }
}
