/*
 * Holds a single lazily built Retrofit instance that parses JSON with Gson. Its shared OkHttp
 * client adds a no-cache header to every request.
 */
package com.aldario.galvotro.forum.data.network.firebase

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    /**
     * The galvotro.forum.url system property overrides this URL. Retrofit rejects a base URL that
     * does not end in a slash.
     */
    private val BASE_URL = System.getProperty("galvotro.forum.url", "https://appcontent.sample-host.example/")

    private val okHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    // Requests are immutable, so the header goes on a rebuilt copy. addHeader
                    // appends rather than replacing an existing Cache-Control value.
                    val original = chain.request().newBuilder()
                    original.addHeader("Cache-Control", "no-cache")
                    return chain.proceed(original.build())
                }
            })
            .build()

    val instance: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    }
}
