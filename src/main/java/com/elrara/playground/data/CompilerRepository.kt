/*
 * Runs compile requests through a CompilerApi service built once from the injected factory, on the
 * IO dispatcher, returning Result.Success or Result.Error.
 */
package com.elrara.playground.data

import app.github.source.CompilerApi
import app.github.source.GlotApiFactory
import com.elrara.playground.data.model.ccpp.CompilerRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

class CompilerRepository @Inject constructor(
  private val remoteDataSource: GlotApiFactory
) {

  private val api = remoteDataSource.createService(CompilerApi::class.java)

  suspend fun compile(
    language: String,
    request: CompilerRequest
  ) = safeApiCall { api.compile(language, request)  }

  /**
   * Any Exception from the call is logged and returned as Result.Error, so callers check the
   * result instead of catching.
   */
  private suspend fun <T> safeApiCall(apiCall: suspend () -> T): Result<T> {
    return withContext(Dispatchers.IO) {
      try {
        Result.Success(apiCall.invoke())
      } catch (e: Exception) {
        Timber.d(e)
        Result.Error(e)
      }
    }
  }
}
