/*
 * Posts a CompilerRequest as the JSON body to run/{compiler}/latest, putting the compiler argument
 * into the path, and suspends until it returns the decoded CompilerResponse.
 */
package com.aldario.galvotro.cppplayground.data.network

import com.elrara.playground.data.model.ccpp.CompilerRequest
import com.elrara.playground.data.model.ccpp.CompilerResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Runs a C or C++ program remotely with the named compiler.
 */
interface CompilerApi {

    @POST("run/{compiler}/latest")
    suspend fun compile(@Path("compiler") compiler: String, @Body request: CompilerRequest): CompilerResponse
}
