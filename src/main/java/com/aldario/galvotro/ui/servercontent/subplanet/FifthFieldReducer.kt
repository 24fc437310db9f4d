/*
 * Reducer that replaces only the planet with the one carried by an UpdatePlanet action; any other
 * action throws ClassCastException.
 */
package com.aldario.galvotro.ui.servercontent.subplanet

internal class FifthFieldReducer(private val action: SubPlanetsAction): (SubPlanetsState) -> SubPlanetsState {
    override fun invoke(currentState: SubPlanetsState): SubPlanetsState {
        return currentState.copy(currentState.loading, currentState.planetSlug, currentState.universe, currentState.galaxy, (action as SubPlanetsAction.UpdatePlanet).planet, currentState.gem, currentState.subPlanets)
    }
}
