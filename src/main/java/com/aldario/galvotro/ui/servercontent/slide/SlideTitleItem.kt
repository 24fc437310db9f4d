/*
 * Lazy-list item content that renders a Slide's title as white 16sp semibold text in the app font
 * family. The text sits inside a full-width row padded 16dp horizontally and 8dp vertically.
 * invoke hands its LazyItemScope to titleItem, which accepts it but never reads it.
 */
package com.aldario.galvotro.ui.servercontent.slide

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aldario.galvotro.data.servercontent.planet.Slide
import typography.appFontFamily

internal class SlideTitleItem(private val slide: Slide) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        titleItem(p1)
    }

    @Composable
    fun titleItem(itemScope: LazyItemScope) {
        // weight(1f) on the only child gives the Text all of the row's remaining width, so a long
        // title wraps inside the row rather than growing past it. Alignment.Top keeps the text
        // against the top edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            content = {
                Text(
                    text = slide.title,
                    modifier = Modifier.weight(1.0f),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                )
            },
        )
    }
}
