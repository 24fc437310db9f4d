/*
 * Draws the full-width pager button, labelled "Finish" on the last slide and "Next" on every other
 * one. Because the class is a composable function type, an instance can be passed wherever
 * composable content is expected.
 */
package com.aldario.galvotro.ui.servercontent.challenge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class NextButtonContent(
    private val index: Int,
    private val totalSlides: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        drawNextButton()
    }

    @Composable
    fun drawNextButton() {

        // Modifier order matters here: the first padding is a bottom gap outside the background,
        // and the second padding insets the label inside the coloured area.
        Row(
            modifier = Modifier
                .padding(bottom = 4.dp)
                .fillMaxWidth()
                .background(Color(0xFFFF136F))
                .padding(10.dp)
                .clip(RoundedCornerShape(6.dp)),
            horizontalArrangement = Arrangement.Center,
        ) {
            Text(
                text = if (index == totalSlides - 1) "Finish" else "Next",
                color = Color(0xFFE2E8F0),
                fontSize = 16.sp
            )
        }
    }

}
