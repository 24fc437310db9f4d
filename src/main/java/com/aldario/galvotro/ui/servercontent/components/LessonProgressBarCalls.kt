/*
 * Puts a static gradientProgressBar on the class LessonProgressBarCalls for Java callers. It
 * passes the four plain arguments by name, unchanged, to GradientProgressBar.
 */
@file:JvmName("LessonProgressBarCalls")

package com.aldario.galvotro.ui.servercontent.components

import androidx.compose.runtime.Composable
import com.aldario.galvotro.ui.fragment.compose.GradientProgressBar

// The profile's gradient progress bar under a name the galaxy lesson tab (Java) can call: its own
// JVM name is mangled (Dp and Color parameters). Height, colours and padding keep their defaults.

@Composable
fun gradientProgressBar(showHighlight: Boolean, progress: Float, showPercent: Boolean, widthFraction: Float) {
    GradientProgressBar(showHighlight = showHighlight, progress = progress, showPercent = showPercent, widthFraction = widthFraction)
}
