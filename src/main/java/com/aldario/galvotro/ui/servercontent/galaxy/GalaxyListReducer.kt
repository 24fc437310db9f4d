/*
 * Reducer that stores the galaxies of an UpdateGalaxies input together with two values derived
 * from them: the lesson total and the current galaxy's title.
 */
package com.aldario.galvotro.ui.servercontent.galaxy

import com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesAction2 as GalaxiesInputs

internal class GalaxyListReducer(
    private val action: GalaxiesInputs
) : (GalaxiesState) -> GalaxiesState {

    override fun invoke(state: GalaxiesState): GalaxiesState {
        // For example, totals 3 and 5 give 8. An empty list gives 0 and a null title.
        val galaxies = (action as GalaxiesInputs.UpdateGalaxies).galaxies
        return state.copy(
            state.loading, state.slug, state.universe, state.gem, state.progress,
            galaxies.sumOf { it.total },
            galaxies.firstOrNull()?.title,
            galaxies, state.badges
        )
    }
}
