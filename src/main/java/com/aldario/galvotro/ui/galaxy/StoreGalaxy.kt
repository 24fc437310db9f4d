package com.aldario.galvotro.ui.galaxy

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.aldario.galvotro.GetUniverseQuery
import com.aldario.galvotro.data.servercontent.galaxy.Galaxy
import com.aldario.galvotro.data.servercontent.galaxy.toGalaxy
import app.data.ApolloClientProvider

/**
 * Fetches the galaxies of a universe (by slug) from the network only,
 * returning an empty list when the response carries none.
 */
internal class StoreGalaxy : suspend (String) -> List<Galaxy> {

    override suspend fun invoke(universeSlug: String): List<Galaxy> {
        // NetworkOnly skips the normalized cache for reading, so each call hits the server.
        val response = ApolloClientProvider.getClient()
            .query(GetUniverseQuery(Optional.presentIfNotNull(universeSlug)))
            .fetchPolicy(FetchPolicy.NetworkOnly)

        // A null data, missing universe or absent galaxies list all collapse to an empty list, so
        // callers cannot tell an unknown slug from a universe with no galaxies.
        return response.execute()
            .data?.universeBySlug?.galaxies
            ?.map { it.toGalaxy(universeSlug) }
            ?: emptyList()
    }
}
