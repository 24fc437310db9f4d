/*
 * Logs the module_synced event with the module number as an int parameter.
 */
package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Analytics events of the progress sync.
 */
public final class AnalyticsLogger {
    /**
     * Never instantiated; only the static method is used.
     */
    private AnalyticsLogger() {
    }

    /**
     * A completed module has reached the server.
     */
    public static void logModuleSynced(FirebaseAnalytics analytics, int module) {
        Bundle params = new Bundle();
        params.putInt("module", module);
        analytics.logEvent("module_synced", params);
    }
}
