/*
 * Builds Retrofit API clients against a OneSignal base URL that a JVM system property can
 * override, with Gson converting bodies. Every request passes through an interceptor that copies
 * it and adds an Authorization header of "Basic " followed by the token, so with no token the
 * header reads "Basic null".
 */
package com.aldario.galvotro.data.network.onesignal

import retrofit2.converter.gson.GsonConverterFactory as ConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object OneSignalDataSource {

    private val BASE_URL = System.getProperty("galvotro.onesignal.url", "https://onesignal.com/api/v1/")

    /**
     * A fresh OkHttpClient and Retrofit instance are built on each call and nothing is cached.
     */
    fun<Api> buildApi(api: Class<Api>, authToken: String? = null) : Api{
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(
                OkHttpClient
                    .Builder()
                    .addInterceptor {
                        val original = it.request()
                        val requestBuilder = original
                            .newBuilder()

                        requestBuilder
                            .addHeader(
                                "Authorization",
                                "Basic $authToken"
                            )


                        it.proceed(requestBuilder.build())
                    }
                    .build()
            )
            .addConverterFactory(
                ConverterFactory.create()
            )
            .build()
            .create(api)
    }

}
