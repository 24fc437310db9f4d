/*
 * Runs as a suspend block that loads the thumbnail drawable whose resource id the view model
 * returns for the course slug. It passes that drawable to extractPaletteColor, whose swatch
 * callback hands the swatch and the shared videoColor state to setVideoColor.
 */
package com.aldario.galvotro.ui.home

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat

import com.aldario.galvotro.data.servercontent.universe.Universe

import kotlinx.coroutines.CoroutineScope

class LoadCourseDrawable(
    private val context: Context,
    private val model: CourseViewModel,
    private val universe: Universe,
    private val videoColor: MutableState<Color>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Load the course artwork and store the color extracted from it.
        val drawable = ContextCompat.getDrawable(
            context,
            model.getVideoThumbnail(universe.slug)
        )
        // If getDrawable returns null, nothing is extracted and videoColor keeps its previous
        // value.
        drawable?.let { safeDrawable ->
            extractPaletteColor(safeDrawable) { swatch ->
                setVideoColor(videoColor, swatch)
            }
        }
    }
}
