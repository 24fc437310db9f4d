/*
 * Provides a click modifier that shows no ripple and a setter that writes a colour into a Compose
 * MutableState. The two @file annotations merge these top-level functions into the JVM class
 * AllCoursesKt, so Java callers reach them as static methods of that class.
 */
@file:JvmMultifileClass
@file:JvmName("AllCoursesKt")

package com.aldario.galvotro.ui.allCourse

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color

// Part of AllCoursesKt (AllCoursesKt.kt): the click modifier that the other screens share and the
// card colour write of the course grid, kept apart so that they do not wait for the course
// screen's view model.

/**
 * composed gives each element its own remembered interaction source; the ripple is switched off
 * with indication = null.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // Because remember runs inside composed, the same interaction source is kept across
    // recompositions of each element that uses the modifier.
    clickable(
        indication = null,
        interactionSource = remember { MutableInteractionSource() }
    ) {
        onClick()
    }
}

/** Stores the colour taken from a course logo as the card's colour. */
internal fun writeCardColor(color: MutableState<Color>, value: Color) {
    color.value = value
}
