/*
 * Turns a flow of Planet values into a flow of UpdatePlanet actions. Collecting it collects
 * upstream through an emitter that wraps each planet in an action before passing it on.
 */
package com.aldario.galvotro.ui.servercontent.slide

import com.aldario.galvotro.data.servercontent.planet.Planet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlanetFlowCollector(val upstream: Flow<Planet>) : Flow<SlidesAction.UpdatePlanet> {

    class PlanetFlowEmitter(
        private val collector: FlowCollector<SlidesAction.UpdatePlanet>,
    ) : FlowCollector<Planet> {
        override suspend fun emit(value: Planet) {
            collector.emit(SlidesAction.UpdatePlanet(value))
        }
    }

    /**
     * Upstream is collected again for every downstream collector, since nothing is cached.
     */
    override suspend fun collect(collector: FlowCollector<SlidesAction.UpdatePlanet>) {
        upstream.collect(PlanetFlowEmitter(collector))
    }
}
