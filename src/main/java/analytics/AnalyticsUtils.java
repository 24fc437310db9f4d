package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Analytics events of the settings screens.
 */
public final class AnalyticsUtils {
    private AnalyticsUtils() {
    }

    /**
     * The user turned the notification switch on or off.
     */
    public static void logNotificationSwitch(FirebaseAnalytics analytics, boolean on) {
        Bundle params = new Bundle();
        params.putBoolean("on", on);
        analytics.logEvent("notification_switch", params);
    }
}
