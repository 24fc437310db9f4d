/*
 * Wraps the caller's collector in an Emitter and lets the upstream drive it, so each upstream
 * value becomes one UpdateSlides emission, in the same order.
 */
package com.aldario.galvotro.ui.servercontent.subplanetslide

import com.aldario.galvotro.data.servercontent.planet.SlideWithStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted slide list to an UpdateSlides input
class PlanetListMapFlow(
    private val upstream: Flow<*>,
) : Flow<SubSlidesInput.UpdateSlides> {

    override suspend fun collect(collector: FlowCollector<SubSlidesInput.UpdateSlides>) {
        upstream.collect(Emitter<Any?>(collector))
    }

    class Emitter<T>(
        private val downstream: FlowCollector<SubSlidesInput.UpdateSlides>,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // Upstream values must be lists, and anything else throws ClassCastException. This
            // cast does not check the type of the elements.
            val list = value as List<SlideWithStatus>
            downstream.emit(SubSlidesInput.UpdateSlides(list))
        }
    }
}
