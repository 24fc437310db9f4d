/*
 * Reducer that replaces state.badges with the badges of an UpdateBadges input and keeps the other
 * fields, which are passed by position in constructor order.
 */
package com.aldario.galvotro.ui.servercontent.galaxy

import com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesAction2 as GalaxiesInputs

internal class GalaxyStateReducer(
    private val action: GalaxiesInputs
) : (GalaxiesState) -> GalaxiesState {

    override fun invoke(state: GalaxiesState): GalaxiesState {
        // Any action other than UpdateBadges fails the cast with an exception.
        return state.copy(
            state.loading, state.slug, state.universe, state.gem, state.progress, state.totalLesson, state.currentGalaxy, state.galaxies, (action as GalaxiesInputs.UpdateBadges).badges
        )
    }
}
