/*
 * Turns each GraphQL universe response into exactly one SaveGalaxiesToLocal input, converting
 * every galaxy in it with the side job's key as its universe. The flow is cold: each collect wraps
 * the downstream collector in a fresh GalaxiesMapCollector and subscribes to upstream, so nothing
 * is read or converted until something collects.
 */
package com.aldario.galvotro.ui.servercontent.galaxy

import com.apollographql.apollo3.api.ApolloResponse
import com.copperleaf.ballast.SideJobScope
import com.aldario.galvotro.GetUniverseQuery
import com.aldario.galvotro.data.servercontent.galaxy.toGalaxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesAction2 as GalaxiesInputs
import com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesAction as GalaxiesEvents

class GalaxiesMapFlow(
    private val upstream: Flow<ApolloResponse<GetUniverseQuery.Data2>>,
    private val scope: SideJobScope<GalaxiesInputs, GalaxiesEvents, GalaxiesState>
) : Flow<GalaxiesInputs.SaveGalaxiesToLocal> {
    override suspend fun collect(collector: FlowCollector<GalaxiesInputs.SaveGalaxiesToLocal>) {
        upstream.collect(GalaxiesMapCollector(collector, scope))
    }

    class GalaxiesMapCollector(
        private val downstream: FlowCollector<GalaxiesInputs.SaveGalaxiesToLocal>,
        private val scope: SideJobScope<GalaxiesInputs, GalaxiesEvents, GalaxiesState>
    ) :
        FlowCollector<ApolloResponse<GetUniverseQuery.Data2>> {
        override suspend fun emit(value: ApolloResponse<GetUniverseQuery.Data2>) {
            // If data, universeBySlug or galaxies is null, galaxies becomes null and the input is
            // still emitted with null instead of being skipped; an empty galaxies list yields an
            // empty list.
            val galaxies = value.data?.universeBySlug?.galaxies?.map { buildGalaxy ->
                buildGalaxy.toGalaxy(universe = scope.key)
            }
            // emit suspends until downstream accepts the input, so a slow consumer also holds back
            // the upstream response flow.
            downstream.emit(GalaxiesInputs.SaveGalaxiesToLocal(galaxies))
        }
    }
}
