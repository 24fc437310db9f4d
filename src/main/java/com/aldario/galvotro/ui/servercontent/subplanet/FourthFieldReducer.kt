package com.aldario.galvotro.ui.servercontent.subplanet

internal class FourthFieldReducer(private val action: SubPlanetsAction): (SubPlanetsState) -> SubPlanetsState {
    override fun invoke(currentState: SubPlanetsState): SubPlanetsState {
        // Throws ClassCastException unless the action is Initialize; all other state fields
        // are kept.
        return currentState.copy(currentState.loading, (action as SubPlanetsAction.Initialize).planet, currentState.universe, currentState.galaxy, currentState.planet, currentState.gem, currentState.subPlanets)
    }
}
