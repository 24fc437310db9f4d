/*
 * Callback that takes a palette color and passes it, together with the held MutableState, to
 * writeCardColor; invoke just forwards to updateColor.
 */
package com.aldario.galvotro.ui.allCourse

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal class GridItemColorCallback(
    private val color: MutableState<Color>,
) : (Color) -> Unit {
    fun updateColor(value: Color) {
        writeCardColor(
            color = color,
            value = value,
        )
    }

    override fun invoke(paletteColor: Color) {
        updateColor(paletteColor)
    }
}
