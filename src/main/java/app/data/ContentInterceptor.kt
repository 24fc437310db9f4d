/*
 * Passes every request on through the interceptor chain unchanged and, for each response the chain
 * emits, writes the operation name and its GraphQL errors to the debug log.
 */
package app.data

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Passes content requests through unchanged and logs the errors a response carries.
 */
class ContentInterceptor : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        // onEach only observes, so each response is passed on as it comes, and a response with
        // errors still reaches the caller.
        return chain.proceed(request)
            .onEach { response ->
                if (response.hasErrors()) {
                    Timber.d("%s: %s", request.operation.name(), response.errors)
                }
            }
    }
}
