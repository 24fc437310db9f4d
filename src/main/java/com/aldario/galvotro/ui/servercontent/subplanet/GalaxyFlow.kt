/*
 * Turns a flow of galaxies into a flow of sub-planet update actions. Collecting it collects the
 * wrapped flow, and the nested collector wraps each galaxy in an action and forwards it in order,
 * suspending until the downstream collector has taken it.
 */
package com.aldario.galvotro.ui.servercontent.subplanet

import com.aldario.galvotro.data.servercontent.galaxy.Galaxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GalaxyFlow(private val flow: Flow<Galaxy>) : Flow<SubPlanetsAction.UpdateGalaxy> {

    override suspend fun collect(collector: FlowCollector<SubPlanetsAction.UpdateGalaxy>) {
        flow.collect(GalaxyMapCollector(collector))
    }

    // Wraps every emitted galaxy into an update action for the downstream collector.
    class GalaxyMapCollector<T>(private val collector: FlowCollector<SubPlanetsAction.UpdateGalaxy>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // T is inferred as Galaxy where the collector is built above, so the cast matches what
            // the wrapped flow emits; built with any other T, it would throw at runtime.
            val action = SubPlanetsAction.UpdateGalaxy(value as Galaxy)
            collector.emit(action)
        }
    }

}
