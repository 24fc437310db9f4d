/*
 * Kotlin suspend-style hooks run when a notification arrives and when notifications are opened
 * from an Activity with an action id; each returns Unit or the suspension marker.
 */
package app.notification2;

import android.app.Activity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.json.JSONArray;

import com.onesignal.notifications.internal.Notification;

public interface NotificationHandler {
    Object onNotificationReceived(Notification notification, Continuation<? super Unit> continuation);

    Object onNotificationOpened(Activity activity, JSONArray notifications, String actionId, Continuation<? super Unit> continuation);
}
