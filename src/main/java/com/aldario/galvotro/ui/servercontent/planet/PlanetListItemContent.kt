/*
 * Draws one lazy-list row: it takes the planet at the given index from the list and renders it
 * with PlanetItem, passing a click handler built from that planet, id and onEvent.
 */
package com.aldario.galvotro.ui.servercontent.planet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

import com.aldario.galvotro.data.servercontent.planet.PlanetWithDerivedStatus
import com.aldario.galvotro.ui.servercontent.components.PlanetItemKt

class PlanetListItemContent(
    private val list: List<PlanetWithDerivedStatus>,
    private val id: String,
    private val onEvent: (PlanetsInput) -> Unit,
    private val changed: Int
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        drawPlanetItem(p1, p2)
    }

    @Composable
    fun drawPlanetItem(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = list[index]

        // remember is keyed on item, id and onEvent, so the same handler instance is reused across
        // recompositions until one of those three changes.
        PlanetItemKt.PlanetItem(item, index, id, remember(item, id, onEvent) {
            PlanetClickHandler(item, id, onEvent)
        }, currentComposer, 0, 0)
    }
}
