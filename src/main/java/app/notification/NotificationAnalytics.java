package app.notification;

import tracking.NotificationTracker;

/**
 * Every tracking method is empty, so notification events are ignored here.
 */
public final class NotificationAnalytics implements NotificationTracker {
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
