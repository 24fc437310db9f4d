package com.aldario.galvotro.ui.servercontent.subplanetslide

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

/**
 * Represents a composable class that draws a slide title item.
 *
 * @param slide The slide object containing the title to be displayed.
 * @property slide The slide object.
 * @constructor Creates a SlideTitleItem instance with the given slide.
 */
internal class SlideTitleItem(val slide: Slide) : @Composable (LazyItemScope) -> Unit {
    /**
     * Draws the slide item.
     *
     * @param item The LazyItemScope to be used for drawing the item.
     */
    @Composable
    override fun invoke(item: LazyItemScope) {
        // The row fills the full item width with fixed padding around the title.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // A weight of 1f lets the title take all remaining row width, so a long title wraps
            // inside the padded row instead of overflowing it.
            Text(
                text = slide.title,
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
        }
    }
}
