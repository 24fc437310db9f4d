/*
 * Reducer that stores an UpdateSubPlanets action's sub planets sorted by subPlanet.order. The sort
 * is stable, so equal orders keep their incoming order.
 */
package com.aldario.galvotro.ui.servercontent.subplanet

internal class SortedSubPlanetsReducer(private val action: SubPlanetsAction): (SubPlanetsState) -> SubPlanetsState {
  override fun invoke(currentState: SubPlanetsState): SubPlanetsState {
    val sorted = (action as SubPlanetsAction.UpdateSubPlanets).subPlanets.sortedWith(SubPlanetOrderComparator())
    return currentState.copy(currentState.loading, currentState.planetSlug, currentState.universe, currentState.galaxy, currentState.planet, currentState.gem, sorted)
  }
}
