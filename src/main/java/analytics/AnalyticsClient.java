/*
 * Keeps one shared client that logs every event and user-property call through Timber. It forwards
 * them to Firebase Analytics only once init has stored a Firebase instance. Until init runs, or
 * when it leaves analytics null, calls stop after the log line. Event properties go through
 * toBundle, which turns JSON values into typed Bundle entries.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.aldario.galvotro.App;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;

import java.util.Iterator;

import settings.AnalyticsSettings;
import timber.log.Timber;

/**
 * Sends the app's events and user properties to Firebase Analytics. Until init runs, or when the
 * settings turn it off, events are only logged.
 */
public final class AnalyticsClient {

    private static final AnalyticsClient INSTANCE = new AnalyticsClient();

    /**
     * Null means forwarding is off; only init sets it.
     */
    private FirebaseAnalytics analytics;

    private AnalyticsClient() {
    }

    public static AnalyticsClient getInstance() {
        return INSTANCE;
    }

    public void init(AnalyticsSettings settings) {
        Context context = App.getAppContext();
        // Needs both a true isEnabled and a non-null context. A later init with the settings
        // turned off sets it back to null and stops forwarding.
        analytics = settings.isEnabled() && context != null ? FirebaseAnalytics.getInstance(context) : null;
    }

    public void setUserProperties(JSONObject properties) {
        Timber.tag("Analytics").d("user properties %s", properties);
        if (analytics == null) return;
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // optString turns every value into text, so user properties always go to Firebase as
            // strings.
            analytics.setUserProperty(key, properties.optString(key));
        }
    }

    public void logEvent(String name) {
        // An empty JSONObject gives an event with an empty Bundle.
        logEventWithProperties(name, new JSONObject());
    }

    public void logEventWithProperties(String name, JSONObject properties) {
        Timber.tag("Analytics").d("%s %s", name, properties);
        if (analytics != null) analytics.logEvent(name, toBundle(properties));
    }

    /** Numbers and booleans keep their type; everything else goes as text. */
    static Bundle toBundle(JSONObject properties) {
        Bundle bundle = new Bundle();
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = properties.opt(key);
            // Integers and longs both go as long, so 3 becomes 3L, while other numbers such as 2.5
            // go as double.
            if (value instanceof Integer || value instanceof Long) bundle.putLong(key, ((Number) value).longValue());
            else if (value instanceof Number) bundle.putDouble(key, ((Number) value).doubleValue());
            else if (value instanceof Boolean) bundle.putBoolean(key, (Boolean) value);
            else bundle.putString(key, String.valueOf(value));
        }
        return bundle;
    }
}
