/*
 * Handles Firebase Cloud Messaging callbacks by forwarding them to the repository held by
 * SubscriptionsApp. A refreshed token is registered through registerInstanceId. A data message
 * with subscription status JSON is parsed and passed to updateSubscriptionsFromNetwork. Both paths
 * cast application to SubscriptionsApp, so the service depends on running under that application
 * class.
 */
package com.aldario.galvotro.data.network.firebase

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.aldario.galvotro.billing.SubscriptionsApp
import com.aldario.galvotro.data.SubscriptionStatus
import r.a.a

class SubscriptionMessageService : FirebaseMessagingService() {

    companion object {

        private val TAG = SubscriptionMessageService::class.java.simpleName

        private const val REMOTE_MESSAGE_SUBSCRIPTIONS_KEY = "currentStatus"
    }

    private fun sendRegistrationToServer(token: String?) {
        if (token != null) {
            (application as SubscriptionsApp).repository.registerInstanceId(token)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val data = remoteMessage.data
        // Messages with an empty data map are ignored without any logging.
        if (data.isNotEmpty()) {
            var subsDetails: List<SubscriptionStatus>? = null
            if (data.containsKey(REMOTE_MESSAGE_SUBSCRIPTIONS_KEY)) {
                val statusJson = data[REMOTE_MESSAGE_SUBSCRIPTIONS_KEY]
                if (statusJson != null) {
                    subsDetails = SubscriptionStatus.listFromJsonString(statusJson)
                }

            }

            // Reached when the key is missing, its value is null, or parsing yields null, and each
            // of these is logged the same way.
            if (subsDetails == null) {
                Log.e(TAG, "Invalid subscription data")
            } else {
                // Update repository with new subscriptions data
                (application as SubscriptionsApp).repository.updateSubscriptionsFromNetwork(subsDetails)
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        a.f("firebaseToken refreshed")
        sendRegistrationToServer(token)
    }
}
