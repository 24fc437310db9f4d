/*
 * Wraps each galaxy list emitted upstream in an UpdateGalaxies input, one per list and in upstream
 * order, passing the list through unchanged.
 */
package com.aldario.galvotro.ui.servercontent.galaxy

import com.aldario.galvotro.data.servercontent.galaxy.Galaxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesAction2 as GalaxiesInputs

class ListMapFlow(private val upstream: Flow<List<Galaxy>>) :
    Flow<GalaxiesInputs.UpdateGalaxies> {
    override suspend fun collect(collector: FlowCollector<GalaxiesInputs.UpdateGalaxies>) {
        // A fresh ListMapCollector per collect keeps each subscription independent; completion and
        // cancellation come straight from the upstream flow.
        upstream.collect(ListMapCollector(collector))
    }

    class ListMapCollector(private val downstream: FlowCollector<GalaxiesInputs.UpdateGalaxies>) :
        FlowCollector<List<Galaxy>> {
        override suspend fun emit(value: List<Galaxy>) {
            downstream.emit(GalaxiesInputs.UpdateGalaxies(value))
        }
    }
}
