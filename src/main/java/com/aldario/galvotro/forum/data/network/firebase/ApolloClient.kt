/*
 * Builds one shared Apollo GraphQL client that logs responses through LoggingApolloInterceptor and
 * keeps a normalized in-memory cache, whose store is exposed separately.
 */
package com.aldario.galvotro.forum.data.network.firebase

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.normalizedCache

// 1 MB in-memory cache whose entries expire after 2 seconds
val sqlNormalizedCacheFactory = MemoryCacheFactory(1048576, 2000L)

/**
 * The galvotro.forum.graphql.url system property overrides the server URL. NetworkOnly makes
 * queries skip reading the cache by default, though results are still written into it.
 */
val apolloClient = ApolloClient.Builder()
    .serverUrl(System.getProperty("galvotro.forum.graphql.url", "https://appcontent.sample-host.example/api/v1/graphql"))
    .addInterceptor(LoggingApolloInterceptor())
    .normalizedCache(
        sqlNormalizedCacheFactory,
    )
    .fetchPolicy(FetchPolicy.NetworkOnly)
    .build()

val apolloStore = apolloClient.apolloStore
