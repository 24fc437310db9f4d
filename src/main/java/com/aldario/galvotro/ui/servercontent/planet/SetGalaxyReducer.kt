/*
 * Reducer copying the action's galaxy into the state; a non-GalaxyLoaded action throws
 * ClassCastException when invoked, not when built.
 */
package com.aldario.galvotro.ui.servercontent.planet

internal class SetGalaxyReducer(
    private val action: PlanetsInput
) : (PlanetsState) -> PlanetsState {
    override fun invoke(state: PlanetsState): PlanetsState =
        state.copy(state.loading, state.galaxySlug, (action as PlanetsInput.GalaxyLoaded).galaxy, state.gem, state.planets, state.isPremium)
}
