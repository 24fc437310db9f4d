/*
 * Gates navigation from a sub-planet row: index 0 always dispatches GoSlide with the sub-planet
 * id, while a later index does so only when the preceding entry in state.subPlanets is completed,
 * and otherwise a long toast is shown.
 */
package com.aldario.galvotro.ui.servercontent.subplanet

import android.content.Context
import android.widget.Toast

import com.aldario.galvotro.data.servercontent.planet.SubPlanetWithCommonSlides

internal class SubPlanetClickHandler(
    private val index: Int,
    private val state: SubPlanetsState,
    private val onAction: (SubPlanetsAction) -> Unit,
    private val slides: SubPlanetWithCommonSlides,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val subPlanetSLides = slides
        // size holds the last valid index, so with 5 sub-planets the GoSlide flag is true only at
        // index 4.
        val size = state.subPlanets.size - 1
        if (index > 0) {
            if (state.subPlanets[index - 1].run { isCompleted }) {
                onAction(SubPlanetsAction.GoSlide(subPlanetSLides.subPlanet.id, index == size))
            } else {
                Toast.makeText(context, "Please Complete The Previous Module First.", Toast.LENGTH_LONG)
                    .show()
            }
        } else {
            onAction(SubPlanetsAction.GoSlide(subPlanetSLides.subPlanet.id, index == size))
        }
    }
}
