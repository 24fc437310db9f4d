/*
 * Adds one LazyRow card for each universe whose progress from the view model lies between 1 and 99
 * percent. It counts the cards it adds in the shared AtomicReference, so the caller can read how
 * many appeared. Tapping a card either opens a video course through the view model or sends a
 * GoGalaxy action through onEvent.
 */
package com.aldario.galvotro.ui.home

import android.content.Context

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.aldario.galvotro.data.servercontent.universe.Universe
import com.aldario.galvotro.ui.home.ballast.HomeAction

import app.universe.CourseCatalog

import java.util.concurrent.atomic.AtomicReference

/**
 * UniverseRowContent is a callable class that renders the universes in progress in a LazyRow.
 */
class UniverseRowContent(
    private val universes: List<Universe>,
    private val model: CourseViewModel,
    private val count: AtomicReference<Int?>,
    private val cardWidth: Int,
    private val context: Context,
    private val onEvent: (HomeAction) -> Unit
) : (LazyListScope) -> Unit {
    override operator fun invoke(lazyRow: LazyListScope) {
        renderUniverses(lazyRow)
    }

    private fun renderUniverses(lazyRow: LazyListScope) {
        universes.forEach { universe ->
            val progress = model.getProgressPercent(universe.slug)
            // The bounds are inclusive: 1.0 and 99.0 pass, while 0.5 and 99.5 are skipped.
            if (progress in 1.0f..99.0f) {
                // A null count starts from 0, so two qualifying universes leave it at 2.
                count.set((count.get() ?: 0) + 1)
                lazyRow.item {
                    // Routing uses the captured universe: catalog video courses open through the
                    // view model, and all others emit GoGalaxy with the slug and remote flag.
                    MyCourseHorizontal(
                        viewModel = model,
                        item = universe,
                        modifier = Modifier.width(cardWidth.dp),
                        goGalaxy = { uniSlug, isHereFromIntent ->
                            if (CourseCatalog.instance.isVideoCourse(universe.title)) {
                                model.openUniverse(universe.slug, universe.title, context)
                            } else {
                                onEvent.invoke(HomeAction.GoGalaxy(universe.slug, universe.isRemote))
                            }
                        }
                    )
                }
            }
        }
    }
}
