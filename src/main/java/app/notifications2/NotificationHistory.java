/*
 * Declares a single method whose result is a mutable StringBuilder rather than a finished String.
 */
package app.notifications2;

public interface NotificationHistory {
    StringBuilder recentUninteractedWithNotificationsWhere();
}
