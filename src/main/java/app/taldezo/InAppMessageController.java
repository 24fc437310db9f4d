package app.taldezo;

import kotlin.coroutines.Continuation;

/**
 * Suspending methods take a Continuation and return either the result or a suspension marker.
 */
public interface InAppMessageController {

    /**
     * Display an in-app message to the user.
     */
    Object displayMessage(com.onesignal.inAppMessages.internal.InAppMessage message, Continuation<? super Boolean> continuation);

    /**
     * Display the in-app message preview to the user
     */
    Object displayPreviewMessage(String pushToken, Continuation<? super Boolean> continuation);

    /**
     * Dismiss the currently presented in-app message
     */
    void dismissCurrentInAppMessage();
}
