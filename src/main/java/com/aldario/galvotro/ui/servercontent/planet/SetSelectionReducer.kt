/*
 * Reducer storing the selection's gem in state; invoking it with any action other than
 * SelectionChanged throws ClassCastException.
 */
package com.aldario.galvotro.ui.servercontent.planet

internal class SetSelectionReducer(
    private val action: PlanetsInput
) : (PlanetsState) -> PlanetsState {
    override fun invoke(state: PlanetsState): PlanetsState =
        state.copy(state.loading, state.galaxySlug, state.galaxy, (action as PlanetsInput.SelectionChanged).gem, state.planets, state.isPremium)
}
