/*
 * Handles Firebase Cloud Messaging callbacks for the app. An incoming message whose data has a
 * CONFIG_STATE key sets a config-state-changed flag in the preference manager. A new registration
 * token subscribes the device to the PUSH_RC topic, then to one of three user-group topics, chosen
 * by whether a user is signed in and whether preferences mark them premium, while it unsubscribes
 * from the other two.
 */
package com.aldario.galvotro.data.network.firebase;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.aldario.galvotro.App;

import firebase.client.FirebaseClient;

import timber.log.Timber;

public final class MessagingService extends FirebaseMessagingService {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion();
    private static final String REMOTE_MESSAGE_SUBSCRIPTIONS_KEY = "currentStatus";
    private static final String TAG = MessagingService.class.getSimpleName();

    public static final class Companion {
        private Companion() {
        }
    }

    private final void sendRegistrationToServer(String token) {
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.e("fcm => notification received");
        // Only the presence of the key is checked and its value is ignored; any other message is
        // only logged.
        if (remoteMessage.getData().containsKey("CONFIG_STATE")) {
            App.getPrefManager().setConfigStateChanged(true);
        }
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onNewToken(String token) {
        super.onNewToken(token);
        Timber.e("firebaseToken: " + token);
        sendRegistrationToServer(token);
        FirebaseMessaging.getInstance().subscribeToTopic("PUSH_RC");
        // Keep exactly one of the user group topics subscribed
        if (FirebaseClient.getInstance().getCurrentUser() != null) {
            // getPremium must return a non-null Boolean here, since booleanValue() is called on it
            // directly.
            Boolean premium = App.prefManager.getPremium();
            if (premium.booleanValue()) {
                FirebaseMessaging.getInstance().subscribeToTopic("PREMIUM_USER");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("NON_PREMIUM_USER");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("GUEST_USER");
            } else {
                FirebaseMessaging.getInstance().subscribeToTopic("NON_PREMIUM_USER");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("PREMIUM_USER");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("GUEST_USER");
            }
        } else {
            // With no signed-in user the device counts as a guest, whatever the premium preference
            // says.
            FirebaseMessaging.getInstance().subscribeToTopic("GUEST_USER");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("PREMIUM_USER");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("NON_PREMIUM_USER");
        }
    }
}
