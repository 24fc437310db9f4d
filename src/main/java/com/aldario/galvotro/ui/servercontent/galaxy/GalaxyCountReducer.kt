/*
 * Reducer that writes the gem value of an UpdateTotalGem input into state.gem and passes every
 * other field through, by position in constructor order.
 */
package com.aldario.galvotro.ui.servercontent.galaxy

import com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesAction2 as GalaxiesInputs

internal class GalaxyCountReducer(
    private val action: GalaxiesInputs
) : (GalaxiesState) -> GalaxiesState {

    override fun invoke(state: GalaxiesState): GalaxiesState {
        // Any action other than UpdateTotalGem fails the cast with an exception.
        return state.copy(
            state.loading, state.slug, state.universe, (action as GalaxiesInputs.UpdateTotalGem).gem, state.progress, state.totalLesson, state.currentGalaxy, state.galaxies, state.badges
        )
    }
}
