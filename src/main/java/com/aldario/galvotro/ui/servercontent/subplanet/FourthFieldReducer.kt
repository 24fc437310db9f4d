package com.aldario.galvotro.ui.servercontent.subplanet

internal class FourthFieldReducer(private val action: SubPlanetsAction): (SubPlanetsState) -> SubPlanetsState {
    override fun invoke(currentState: SubPlanetsState): SubPlanetsState {
        // Throws ClassCastException unless the action is UpdatePlanetSlug; all other state fields
        // are kept.
        return currentState.copy(planetSlug = (action as SubPlanetsAction.UpdatePlanetSlug).planetSlug)
    }
}
