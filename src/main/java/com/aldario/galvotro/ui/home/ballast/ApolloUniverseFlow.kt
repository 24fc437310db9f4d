/*
 * Turns a flow of universe query responses into HomeAction.CacheToLocal actions: collecting it
 * collects the wrapped flow, converting each response's universes and emitting one action per
 * response, in order.
 */
package com.aldario.galvotro.ui.home.ballast

import com.apollographql.apollo3.api.ApolloResponse
import com.aldario.galvotro.GetUniversesQuery
import com.aldario.galvotro.data.servercontent.universe.toLocalUniverse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ApolloUniverseFlow(val flow: Flow<ApolloResponse<GetUniversesQuery.Data>>) :
    Flow<HomeAction.CacheToLocal> {
    override suspend fun collect(collector: FlowCollector<HomeAction.CacheToLocal>) {
        flow.collect(ApolloUniverseCollector(collector))
    }
}

class ApolloUniverseCollector(
    val collector: FlowCollector<HomeAction.CacheToLocal>
) : FlowCollector<ApolloResponse<GetUniversesQuery.Data>> {
    override suspend fun emit(value: ApolloResponse<GetUniversesQuery.Data>) {
        val data = value.data
        // Missing data or universes yields null, which is still emitted rather than skipped.
        val universes = data?.universes?.map { it.toLocalUniverse() }

        collector.emit(HomeAction.CacheToLocal(universes))
    }
}
