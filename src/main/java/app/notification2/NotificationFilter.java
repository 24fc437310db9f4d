/*
 * Kotlin suspend-style checks on notification JSON, deciding whether it may be received and
 * whether it may be opened from an Activity.
 */
package app.notification2;

import android.app.Activity;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

public interface NotificationFilter {
    Object canReceiveNotification(JSONObject notificationJson, Continuation<? super Boolean> continuation);

    Object canOpenNotification(Activity activity, JSONObject notificationJson, Continuation<? super Boolean> continuation);
}
