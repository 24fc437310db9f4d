/*
 * Builds Retrofit services for the remote compiler. Each call makes a fresh Retrofit with its own
 * OkHttpClient and Gson conversion, so services from separate calls share no client.
 */
package app.github.source

import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the services of the remote compiler.
 */
class GlotApiFactory @Inject constructor() {

    /**
     * The galvotro.compiler.url system property can replace the base URL; without it, the built-in
     * default is used. Retrofit requires the base URL to end in a slash.
     */
    fun <T> createService(service: Class<T>): T =
        Retrofit.Builder()
            .baseUrl(System.getProperty("galvotro.compiler.url", "https://glot.io/api/"))
            .client(OkHttpClient.Builder().build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
}
