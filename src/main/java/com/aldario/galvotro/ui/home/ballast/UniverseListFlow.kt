/*
 * Wraps a flow of universe lists so each list reaches the downstream collector as a
 * HomeAction.UpdateUniverse action, with nothing filtered or changed.
 */
package com.aldario.galvotro.ui.home.ballast

import com.aldario.galvotro.data.servercontent.universe.Universe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UniverseListFlow(val flow: Flow<List<Universe>>) :
    Flow<HomeAction.UpdateUniverse> {
    override suspend fun collect(collector: FlowCollector<HomeAction.UpdateUniverse>) {
        flow.collect(UniverseListCollector(collector))
    }
}

class UniverseListCollector(val collector: FlowCollector<HomeAction.UpdateUniverse>) :
    FlowCollector<List<Universe>> {
    override suspend fun emit(value: List<Universe>) {
        // Empty lists are forwarded as well.
        collector.emit(HomeAction.UpdateUniverse(value))
    }
}
