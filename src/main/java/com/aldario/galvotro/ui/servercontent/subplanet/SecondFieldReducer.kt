/*
 * Reducer that replaces only the universe with the one carried by an UpdateUniverse action; any
 * other action throws ClassCastException.
 */
package com.aldario.galvotro.ui.servercontent.subplanet

internal class SecondFieldReducer(private val action: SubPlanetsAction): (SubPlanetsState) -> SubPlanetsState {
    override fun invoke(currentState: SubPlanetsState): SubPlanetsState {
        return currentState.copy(currentState.loading, currentState.planetSlug, (action as SubPlanetsAction.UpdateUniverse).universe, currentState.galaxy, currentState.planet, currentState.gem, currentState.subPlanets)
    }
}
