/*
 * Wraps an upstream flow of planet lists so each list reaches the downstream collector as one
 * PlanetsLoaded input with repeated ids dropped; every collect re-collects upstream.
 */
package com.aldario.galvotro.ui.servercontent.planet

import com.aldario.galvotro.data.servercontent.planet.PlanetWithDerivedStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DistinctPlanetsFlowMapper(
    private val upstream: Flow<List<PlanetWithDerivedStatus>>
) : Flow<PlanetsInput.PlanetsLoaded> {
    override suspend fun collect(collector: FlowCollector<PlanetsInput.PlanetsLoaded>) {
        upstream.collect(DistinctPlanetsCollector(collector))
    }

    class DistinctPlanetsCollector(
        private val collector: FlowCollector<PlanetsInput.PlanetsLoaded>
    ) : FlowCollector<List<PlanetWithDerivedStatus>> {
        override suspend fun emit(value: List<PlanetWithDerivedStatus>) {
            // Keeps the first planet for each id
            val deduped = value.distinctBy { it.id }
            collector.emit(PlanetsInput.PlanetsLoaded(deduped))
        }
    }
}
