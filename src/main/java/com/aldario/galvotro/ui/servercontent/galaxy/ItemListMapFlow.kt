/*
 * Wraps each list emitted upstream in an UpdateBadges input, one input per list, with no
 * filtering; empty lists are passed on too.
 */
package com.aldario.galvotro.ui.servercontent.galaxy

import com.aldario.galvotro.data.servercontent.planet.Badge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesAction2 as GalaxiesInputs

class ItemListMapFlow(private val upstream: Flow<List<Any>>) :
    Flow<GalaxiesInputs.UpdateBadges> {
    override suspend fun collect(collector: FlowCollector<GalaxiesInputs.UpdateBadges>) {
        // Each collect builds a new stateless collector, so separate collections share nothing and
        // follow the upstream flow's emissions and cancellation.
        upstream.collect(ItemListMapCollector(collector))
    }

    class ItemListMapCollector(private val downstream: FlowCollector<GalaxiesInputs.UpdateBadges>) :
        FlowCollector<List<Any>> {
        override suspend fun emit(value: List<Any>) {
            downstream.emit(GalaxiesInputs.UpdateBadges(value as List<Badge>))
        }
    }
}
