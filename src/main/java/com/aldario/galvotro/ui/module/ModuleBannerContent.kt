/*
 * Composable banner that draws a light blue diagonal gradient behind a rounded card holding a
 * single white "Learn to Code" label.
 */
package com.aldario.galvotro.ui.module

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private class ModuleBannerContent(
    private val model: ModuleViewModel,
) {

    @Composable
    operator fun invoke() {
        // The gradient fills the Box, and the card sits centred on top of it.
        Box(
            modifier = Modifier
                .background(
                    Brush.linearGradient(
                        colors = listOf(
                            Color(0xFFAEBBFF),
                            Color(0xFF9ED0FF)
                        )
                    )
                )
        ) {
            // The bottom inset is 4dp, against 1dp at the top and 1.5dp at the sides, so more of
            // the gradient shows under the card than around it.
            Card(
                shape = RoundedCornerShape(20.dp),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(start = 1.5.dp, top = 1.dp, end = 1.5.dp, bottom = 4.dp),
            ) {
                // maxLines = 1 with Ellipsis cuts long text to one line ending in an ellipsis. The
                // leading space in the string is part of the displayed text.
                Text(
                    text = " Learn to Code",
                    fontSize = 17.sp,
                    color = Color(0xFFFEFEFF),
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }

}
