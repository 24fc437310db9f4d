/*
 * Prints each GraphQL response as it flows back through the Apollo interceptor chain, without
 * altering the request or the response.
 */
package com.aldario.galvotro.forum.data.network.firebase

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class LoggingApolloInterceptor : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        // Prints each response as it is emitted and passes it on unchanged; data prints as null
        // when the server returns only errors.
        return chain.proceed(request)
            .onEach { response ->
                println("Received response for ${request.operation.name()}: ${response.data}")
            }

    }


}
