/*
 * Collector that forwards each received Planet downstream as an UpdatePlanet action, suspending
 * until the downstream collector has taken it.
 */
package com.aldario.galvotro.ui.servercontent.subplanet

import com.aldario.galvotro.data.servercontent.planet.Planet
import kotlinx.coroutines.flow.FlowCollector

public class PlanetMappingCollector(
    private val collector: FlowCollector<SubPlanetsAction.UpdatePlanet>
) : FlowCollector<Planet> {

    override suspend fun emit(value: Planet) {
        collector.emit(SubPlanetsAction.UpdatePlanet(value))
    }
}
