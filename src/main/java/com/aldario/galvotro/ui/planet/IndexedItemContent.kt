/*
 * Supplies a lazy list's per-index item content. Each call looks up the planet at that index and
 * renders a PlanetItem, whose click sends a GoPlanet input for that planet.
 */
package com.aldario.galvotro.ui.planet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.aldario.galvotro.model.ContentModel.Planet2

class IndexedItemContent(
    private val items: List<Planet2>,
    private val state: PlanetState,
    private val onClick: (PlanetInput) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    fun renderItem(itemScope: LazyItemScope, i: Int) {
        // Throws if the index falls outside items, so the list's item count must match this list.
        val planet = items[i]
        PlanetItem(
            planet,
            i,
            state.globalPosition,
            { onClick(PlanetInput.GoPlanet(planet)) }
        )
    }

    @Composable
    override operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        renderItem(itemScope, index)
    }
}
