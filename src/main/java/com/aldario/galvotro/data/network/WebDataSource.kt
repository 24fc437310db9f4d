/*
 * Hands out one shared WebDataSource that exposes ServerFunctions' subscription, content and
 * loading holders, and queues the subscription-related server calls on the network executor. Each
 * queued call holds a lock on the WebDataSource class, so those calls run one at a time, while the
 * two content refreshes run on the caller's thread. buildApi makes a new Retrofit client on every
 * call.
 */
package com.aldario.galvotro.data.network

import androidx.lifecycle.i0_2
import com.aldario.galvotro.AppExecutors
import com.aldario.galvotro.data.SubscriptionStatus
import com.aldario.galvotro.data.network.firebase.ServerFunctions
import converter.ConverterFactory
import java.util.concurrent.Executor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import subscription.SubscriptionApi

class WebDataSource private constructor(
    private val executor: Executor,
    private val serverFunctions: ServerFunctions
) {

    /**
     * Captured once at construction, so these three keep pointing at whatever holders
     * serverFunctions exposed then, whereas loading is re-read from serverFunctions on every
     * access.
     */
    val subscriptions: i0_2<List<SubscriptionStatus?>> =
        serverFunctions.subscriptions

    val basicContent: i0_2<ContentResource> =
        serverFunctions.basicContent

    val premiumContent: i0_2<ContentResource> =
        serverFunctions.premiumContent

    val loading: i0_2<Boolean>
        get() = serverFunctions.loading


    fun postRegisterInstanceId(instanceId: String) {
        executor.execute {
            // Locking the class object rather than this instance serializes these calls across all
            // executor threads, so registration, transfer and status updates never overlap.
            synchronized(WebDataSource::class.java) {
                serverFunctions.registerInstanceId(instanceId)
            }
        }
    }

    fun postTransferSubscriptionSync(sku: String, purchaseToken: String) {
        executor.execute {
            synchronized(WebDataSource::class.java) {
                serverFunctions.transferSubscription(sku, purchaseToken)
            }
        }
    }

    fun postUnregisterInstanceId(instanceId: String) {
        executor.execute {
            synchronized(WebDataSource::class.java) {
                serverFunctions.unregisterInstanceId(instanceId)
            }
        }
    }

    fun registerSubscription(
        sku: String, purchaseToken: String, uid: String,
        service: SubscriptionApi
    ) {
        executor.execute {
            synchronized(WebDataSource::class.java) {
                serverFunctions.registerSubscription(
                    sku, purchaseToken, uid, service
                )
            }
        }
    }

    fun updateBasicContent() {
        serverFunctions.updateBasicContent()
    }

    fun updatePremiumContent() {
        serverFunctions.updatePremiumContent()
    }

    fun updateSubscriptionStatus(uid: String) {
        executor.execute {
            synchronized(WebDataSource::class.java) {
                // A new SubscriptionApi is built on every status update with no auth token passed,
                // so authToken is null inside buildApi.
                val service =
                    buildApi(SubscriptionApi::class.java)
                serverFunctions.updateSubscriptionStatus(uid, service)
            }
        }
    }

    fun<Api> buildApi(api: Class<Api>, authToken: String? = null) : Api{
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(
                OkHttpClient.Builder()
                    .a {
                        val original = it.request()
                        val requestBuilder = original
                            .newBuilder()

                        // With authToken left null, the template yields the four-character text
                        // "null", which is what gets paired with "Authorization" here.
                        requestBuilder
                            .a(
                                "Authorization",
                                "$authToken"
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

    companion object {
        private val BASE_URL = System.getProperty("galvotro.subscriptions.url", "https://api.service.example/")

        // For Singleton initialization
        @Volatile
        private var instance: WebDataSource? = null

        fun getInstance(executors: AppExecutors, callableFunctions: ServerFunctions): WebDataSource {
            // Double-checked locking: the volatile read skips the lock once an instance is set,
            // and the second check stops two racing threads from both constructing one; arguments
            // passed after the first successful call are ignored.
            return instance ?: synchronized(this) {
                instance ?: WebDataSource(executors.networkIO, callableFunctions).also { instance = it }
            }
        }
    }
}
