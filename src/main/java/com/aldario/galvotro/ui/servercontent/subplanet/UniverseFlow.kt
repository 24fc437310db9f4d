/*
 * Turns a flow of universes into a flow of sub-planet update actions. Each collect call starts a
 * new collection of the wrapped flow and returns only when that flow completes; errors from the
 * wrapped flow reach the caller unchanged.
 */
package com.aldario.galvotro.ui.servercontent.subplanet

import com.aldario.galvotro.data.servercontent.universe.Universe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UniverseFlow(private val flow: Flow<Universe>) : Flow<SubPlanetsAction.UpdateUniverse> {

    override suspend fun collect(collector: FlowCollector<SubPlanetsAction.UpdateUniverse>) {
        flow.collect(UniverseMapCollector(collector))
    }

    // Wraps every emitted universe into an update action for the downstream collector.
    class UniverseMapCollector<T>(
        private val collector: FlowCollector<SubPlanetsAction.UpdateUniverse>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // T is inferred as Universe where the collector is created in collect, so the cast
            // fits the wrapped flow's values; any other T fails here at runtime.
            val action = SubPlanetsAction.UpdateUniverse(value as Universe)
            collector.emit(action)
        }
    }

}
