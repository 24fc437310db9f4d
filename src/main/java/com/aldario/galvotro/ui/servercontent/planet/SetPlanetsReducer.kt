/*
 * Reducer putting the action's planet list into state; copy arguments are positional, so their
 * order must match copy's parameters.
 */
package com.aldario.galvotro.ui.servercontent.planet

internal class SetPlanetsReducer(
    private val action: PlanetsInput
) : (PlanetsState) -> PlanetsState {
    override fun invoke(state: PlanetsState): PlanetsState =
        state.copy(state.loading, state.galaxySlug, state.galaxy, state.gem, (action as PlanetsInput.PlanetsLoaded).planets, state.isPremium)
}
