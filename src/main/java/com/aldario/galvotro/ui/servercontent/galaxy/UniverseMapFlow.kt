/*
 * Wraps each Universe emitted upstream in an UpdateUniverse input, one per value, without changing
 * or filtering it.
 */
package com.aldario.galvotro.ui.servercontent.galaxy

import com.aldario.galvotro.data.servercontent.universe.Universe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesAction2 as GalaxiesInputs

class UniverseMapFlow(private val upstream: Flow<Universe>) :
    Flow<GalaxiesInputs.UpdateUniverse> {
    override suspend fun collect(collector: FlowCollector<GalaxiesInputs.UpdateUniverse>) {
        upstream.collect(UniverseMapCollector(collector))
    }

    class UniverseMapCollector(private val downstream: FlowCollector<GalaxiesInputs.UpdateUniverse>) :
        FlowCollector<Universe> {
        /**
         * emit suspends until the downstream collector accepts the input, so backpressure reaches
         * the upstream Universe flow unchanged.
         */
        override suspend fun emit(value: Universe) {
            downstream.emit(
                GalaxiesInputs.UpdateUniverse(value)
            )
        }
    }
}
