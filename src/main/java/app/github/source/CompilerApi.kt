/*
 * Retrofit declaration of the remote run endpoint: one suspending POST that sends the request body
 * and returns the parsed response.
 */
package app.github.source

import com.elrara.playground.data.model.ccpp.CompilerRequest
import com.elrara.playground.data.model.ccpp.CompilerResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Runs a program remotely: the files, stdin and command of the request, in the given language.
 */
interface CompilerApi {

    /**
     * The language value fills the path segment, so the call goes to run/<language>/latest under
     * the base URL.
     */
    @POST("run/{language}/latest")
    suspend fun compile(@Path("language") language: String, @Body request: CompilerRequest): CompilerResponse
}
