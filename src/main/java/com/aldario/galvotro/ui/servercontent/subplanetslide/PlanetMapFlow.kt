/*
 * Turns each value of an untyped upstream flow into an UpdateSubPlanet input. collect hands the
 * upstream an Emitter that wraps the caller's collector, so values pass through one to one, in
 * order.
 */
package com.aldario.galvotro.ui.servercontent.subplanetslide

import com.aldario.galvotro.data.servercontent.planet.SubPlanet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted sub planet to an UpdateSubPlanet input
class PlanetMapFlow(
    private val upstream: Flow<*>,
) : Flow<SubSlidesInput.UpdateSubPlanet> {

    override suspend fun collect(collector: FlowCollector<SubSlidesInput.UpdateSubPlanet>) {
        upstream.collect(Emitter<Any?>(collector))
    }

    class Emitter<T>(
        private val downstream: FlowCollector<SubSlidesInput.UpdateSubPlanet>,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // A value that is not a SubPlanet ends collection with a ClassCastException.
            val planet = value as SubPlanet
            downstream.emit(SubSlidesInput.UpdateSubPlanet(planet))
        }
    }
}
