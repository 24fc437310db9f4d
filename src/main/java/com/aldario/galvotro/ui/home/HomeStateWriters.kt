/*
 * Holds small writers that only assign a computed colour or count to Compose state, so composables
 * reading that state recompose with the new value.
 */
package com.aldario.galvotro.ui.home

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

// What the home cards store once a colour or a lesson count has been worked out.

/** Stores the colour taken from a course poster as the card's colour. */
class ColorUpdater(private val color: MutableState<Color>) : (Color) -> Unit {
    /**
     * Being a (Color) -> Unit, an instance can be passed wherever a colour callback is expected;
     * TintUpdater works the same way.
     */
    override fun invoke(value: Color) {
        color.value = value
    }
}

/** Stores the colour taken from a trending course's poster as the card's tint. */
class TintUpdater(private val tint: MutableState<Color>) : (Color) -> Unit {
    override fun invoke(value: Color) {
        tint.value = value
    }
}

/** Stores the colour taken from a video course's thumbnail. */
fun setVideoColor(videoColor: MutableState<Color>, value: Color) {
    videoColor.value = value
}

/** Stores a remote course's lesson count. */
fun setTrendingProgress(total: MutableLongState, count: Int) {
    // The Int count widens to Long without loss, so any count fits the long state.
    total.longValue = count.toLong()
}
