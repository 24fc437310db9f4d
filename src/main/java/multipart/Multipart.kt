/*
 * Splits a multipart HTTP response body into a flow of per-part sources. The boundary is read from
 * Content-Type, and the reader is closed when collection ends.
 */
package multipart

import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.api.http.valueOf
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import okhttp3.MultipartReader
import okio.BufferedSource

/**
 * Takes the first boundary parameter, without its quotes, so boundary="abc" yields abc; a missing
 * header or parameter yields null.
 */
private fun parseBoundary(responseContentTypeHeader: String?): String? {
  // Content-Type header has format ```multipart/mixed; boundary="-"```
  return responseContentTypeHeader
      ?.split(';')
      ?.map(String::trim)
      ?.find { it.startsWith("boundary=") }
      ?.split('=')
      ?.getOrNull(1)
      ?.trim('"', '\'')
}

internal fun HttpResponse.isMultipart(): Boolean {
  val contentType = headers.valueOf("Content-Type")
  return contentType != null && contentType.startsWith("multipart/", ignoreCase = true)
}

internal fun multipartBodyFlow(response: HttpResponse): Flow<BufferedSource> {
  // Declared outside the flow builder so onCompletion can close it; it stays null until collection
  // starts.
  var multipartReader: MultipartReader? = null
  return flow {
    val body = response.body!!
    val boundary = parseBoundary(response.headers.valueOf("Content-Type"))
        ?: throw ApolloException("Expected the Content-Type to have a boundary parameter")

    multipartReader = MultipartReader(body, boundary)

    while (true) {
      // A null part marks the closing boundary and ends the loop; the reader only moves forward,
      // so read each part before resuming.
      val part = multipartReader!!.nextPart() ?: break
      emit(part.body)
    }
  }.onCompletion {
    // Close errors are swallowed so they cannot replace the flow's own result or exception.
    try {
      multipartReader?.close()
    } catch (_: Throwable) {
    }
  }
}
