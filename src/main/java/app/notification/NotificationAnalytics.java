package app.notification;

import com.onesignal.notifications.internal.analytics.IAnalyticsTracker;

/**
 * Implements OneSignal's analytics tracker with empty methods, so opened, influence-open and
 * received notification events are accepted and ignored.
 */
public final class NotificationAnalytics implements IAnalyticsTracker {
    @Override
    public void trackOpenedEvent(String notificationId, String campaign) {
    }

    @Override
    public void trackInfluenceOpenEvent() {
    }

    @Override
    public void trackReceivedEvent(String notificationId, String campaign) {
    }
}
