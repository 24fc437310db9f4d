/*
 * Reducer that puts the universe of an UpdateUniverse input into the state and keeps the other
 * fields, which are passed by position in constructor order.
 */
package com.aldario.galvotro.ui.servercontent.galaxy

import com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesAction2 as GalaxiesInputs

internal class GalaxyStateReducerSecond(
    private val action: GalaxiesInputs
) : (GalaxiesState) -> GalaxiesState {

    override fun invoke(state: GalaxiesState): GalaxiesState {
        // Any action other than UpdateUniverse fails the cast with an exception.
        return state.copy(
            state.loading, state.slug, (action as GalaxiesInputs.UpdateUniverse).universe, state.gem, state.progress, state.totalLesson, state.currentGalaxy, state.galaxies, state.badges
        )
    }
}
