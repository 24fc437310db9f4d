/*
 * Reducer that replaces only the galaxy with the one carried by an UpdateGalaxy action; any other
 * action throws ClassCastException.
 */
package com.aldario.galvotro.ui.servercontent.subplanet

internal class FirstFieldReducer(private val action: SubPlanetsAction): (SubPlanetsState) -> SubPlanetsState {
    override fun invoke(currentState: SubPlanetsState): SubPlanetsState {
        return currentState.copy(currentState.loading, currentState.planetSlug, currentState.universe, (action as SubPlanetsAction.UpdateGalaxy).galaxy, currentState.planet, currentState.gem, currentState.subPlanets)
    }
}
