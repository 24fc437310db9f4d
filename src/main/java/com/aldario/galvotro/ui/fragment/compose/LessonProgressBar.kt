/*
 * Wraps LinearProgressIndicator so that callers pass a percent rather than a fraction; flags
 * switch the label and the corner shape.
 */
package com.aldario.galvotro.ui.fragment.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A module's lesson progress on the course page: a bar filled to [progress] (a percent, 0..100)
 * over [widthFraction] of the row, rounded ends when [rounded], and the percent after it when
 * [showLabel].
 */
@Composable
fun LessonProgressBar(showLabel: Boolean, progress: Float, rounded: Boolean, widthFraction: Float) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The percent becomes a clamped fraction: 62.5 gives 0.625, 130 gives 1 and -10 gives 0.
        // fillMaxWidth takes widthFraction of the row's available width, so the label gets only
        // what the bar leaves. A 0 dp radius keeps the ends square.
        LinearProgressIndicator(
            progress = (progress / 100f).coerceIn(0f, 1f),
            modifier = Modifier
                .fillMaxWidth(widthFraction)
                .height(8.dp)
                .clip(if (rounded) RoundedCornerShape(4.dp) else RoundedCornerShape(0.dp)),
            color = Color(0xFFFFCC3E),
            backgroundColor = Color.Black.copy(alpha = 0.2f)
        )
        if (showLabel) {
            // The label is neither clamped nor rounded: 62.9 shows 62% and 130 shows 130%,
            // although the bar stops at full.
            Text(text = "${progress.toInt()}%", color = Color.White, fontSize = 12.sp, modifier = Modifier.padding(start = 6.dp))
        }
    }
}
