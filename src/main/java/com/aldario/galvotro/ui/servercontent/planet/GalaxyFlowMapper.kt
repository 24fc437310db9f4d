/*
 * Adapts a flow of Galaxy values into a flow of GalaxyLoaded inputs, one for one and in order,
 * with no filtering; each collect subscribes upstream anew through a fresh wrapping collector.
 */
package com.aldario.galvotro.ui.servercontent.planet

import com.aldario.galvotro.data.servercontent.galaxy.Galaxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GalaxyFlowMapper(
    private val upstream: Flow<Galaxy>
) : Flow<PlanetsInput.GalaxyLoaded> {
    override suspend fun collect(collector: FlowCollector<PlanetsInput.GalaxyLoaded>) {
        upstream.collect(GalaxyMapCollector(collector))
    }

    class GalaxyMapCollector(
        private val collector: FlowCollector<PlanetsInput.GalaxyLoaded>
    ) : FlowCollector<Galaxy> {
        override suspend fun emit(value: Galaxy) {
            collector.emit(PlanetsInput.GalaxyLoaded(value))
        }
    }
}
