/*
 * Draws course completion as a thin, rounded, full-width linear indicator that takes progress as a
 * percentage.
 */
package com.aldario.galvotro.ui.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The whole course's progress under its title: a full-width rounded bar filled to [progress] percent. */
@Composable
fun CourseProgressBar(progress: Float) {
    // NaN becomes 0, and any other value is divided by 100 and clamped. So 45f fills 0.45 of the
    // bar, -10f shows empty and 150f shows full.
    LinearProgressIndicator(
        progress = if (progress.isNaN()) 0f else (progress / 100f).coerceIn(0f, 1f),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .height(8.dp)
            .clip(RoundedCornerShape(4.dp)),
        color = Color(0xFFFFCC3E),
        backgroundColor = Color.Black.copy(alpha = 0.2f)
    )
}
