/*
 * Flow that, when collected, collects the upstream Planet flow through PlanetMappingCollector, so
 * each Planet arrives wrapped as one UpdatePlanet action.
 */
package com.aldario.galvotro.ui.servercontent.subplanet

import com.aldario.galvotro.data.servercontent.planet.Planet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class PlanetFlowMapper(
    private val upstream: Flow<Planet>
) : Flow<SubPlanetsAction.UpdatePlanet> {

    override suspend fun collect(collector: FlowCollector<SubPlanetsAction.UpdatePlanet>) {
        upstream.collect(PlanetMappingCollector(collector))
    }
}
