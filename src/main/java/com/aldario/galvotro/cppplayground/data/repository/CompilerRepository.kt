/*
 * Runs compiler API calls on the IO dispatcher and wraps the outcome in a Resource: a returned
 * value becomes Success, and any thrown exception is logged and turned into a Failure. compile
 * sends its one request through safeApiCall.
 */
package com.aldario.galvotro.cppplayground.data.repository

import android.util.Log
import com.elrara.playground.data.model.ccpp.CompilerRequest
import com.elrara.playground.data.model.ccpp.CompilerResponse
import com.aldario.galvotro.cppplayground.data.network.CompilerApi
import com.aldario.galvotro.cppplayground.data.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CompilerRepository(private val api: CompilerApi) {

    suspend fun compile(compiler: String, request: CompilerRequest): Resource<CompilerResponse> {
        return safeApiCall {
            api.compile(compiler, request)
        }
    }

    suspend fun <T> safeApiCall(
        apiCall: suspend () -> T,
    ): Resource<T> {
        return withContext(Dispatchers.IO) {
            runCatching {
                Resource.Success(apiCall.invoke())
            }.getOrElse {
                // Only the exception message is logged, and the returned Failure holds none of the
                // exception's detail.
                Log.d("Compiler", it.message.toString())
                Resource.Failure(false, 0, null)
            }
        }
    }

}
