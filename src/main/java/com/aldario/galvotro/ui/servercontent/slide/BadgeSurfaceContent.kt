/*
 * Composable function object that draws a two-color linear gradient Box and centers a Card with
 * 20dp corners inside it. The card's content is a DiamondBadgeContent built from the same
 * SlidesState. The card's outer padding is uneven, 1.5dp at the sides, 1dp on top and 4dp below,
 * so a thicker band of gradient shows under the card than around its other edges.
 */
package com.aldario.galvotro.ui.servercontent.slide

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Gradient frame holding the rounded card with the diamond badge.
internal class BadgeSurfaceContent(private val state: SlidesState) : @Composable () -> Unit {
    /**
     * invoke only forwards to surfaceContent, so callers can pass the object itself or call the
     * named method.
     */
    @Composable
    override fun invoke() {
        surfaceContent()
    }

    @Composable
    fun surfaceContent() {
        Box(
            modifier = Modifier
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            Color(0xFFAEBBFF),
                            Color(0xFF9ED0FF),
                        ),
                    ),
                ),
            content = {
                Card(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(
                            start = 1.5.dp,
                            top = 1.dp,
                            end = 1.5.dp,
                            bottom = 4.dp,
                        ),
                    shape = RoundedCornerShape(20.dp),
                    content = { DiamondBadgeContent(state)() },
                )
            },
        )
    }
}
