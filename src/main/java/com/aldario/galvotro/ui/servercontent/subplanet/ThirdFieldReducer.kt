package com.aldario.galvotro.ui.servercontent.subplanet

internal class ThirdFieldReducer(private val action: SubPlanetsAction): (SubPlanetsState) -> SubPlanetsState {
    override fun invoke(currentState: SubPlanetsState): SubPlanetsState {
        // Throws ClassCastException unless the action is UpdateTotalGem; other fields are kept.
        return currentState.copy(currentState.loading, currentState.planetSlug, currentState.universe, currentState.galaxy, currentState.planet, (action as SubPlanetsAction.UpdateTotalGem).gem, currentState.subPlanets)
    }
}
