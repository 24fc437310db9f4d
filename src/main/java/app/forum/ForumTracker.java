package app.forum;

import app.notifications.AuthManager;

import analytics.AnalyticsClient;
import analytics.AnalyticsProvider;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide singleton that tracks forum events. Every event name gets the prefix "forum_" and
 * goes to the app's analytics client.
 */
public final class ForumTracker {

    private static volatile ForumTracker instance;
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Double-checked locking. The second read inside the lock stops two threads from each
         * creating an instance. The field is volatile so other threads see the finished object.
         */
        public final ForumTracker getInstance() {
            ForumTracker forumTrackerInstance = instance;
            if (forumTrackerInstance == null) {
                synchronized (this) {
                    final ForumTracker companion = instance;
                    forumTrackerInstance = companion != null ? companion : new ForumTracker();
                    instance = forumTrackerInstance;
                }
            }
            return forumTrackerInstance;
        }
    }

    public static final ForumTracker getInstance() {
        return companion.getInstance();
    }

    /**
     * Each bit of i resets one argument to its default: 2 gives a null payload, 4 gives premium
     * false, 8 a null type, 16 a null universe and 32 turns the skip flag off. For example, i = 6
     * sends a null payload with premium false.
     */
    public static void trackWithDefaults(ForumTracker forumTracker,
                                         ForumEvent forumEvent,
                                         JSONObject jSONObject,
                                         boolean z, String str, String str2,
                                         boolean z2, int i, Object obj) {
        jSONObject = (i & 2) != 0 ? null : jSONObject;
        z = (i & 4) != 0 ? false : z;
        str = (i & 8) != 0 ? null : str;
        str2 = (i & 16) != 0 ? null : str2;
        forumTracker.track(forumEvent, jSONObject, z, str, str2, (i & 32) != 0 ? false : z2);
    }

    public final void track(ForumEvent forumEvent, JSONObject jSONObject,
                            boolean z, String string, String string2, boolean z2) {
        Intrinsics.checkNotNullParameter(forumEvent, "events");
        AnalyticsClient mixpanel = AnalyticsProvider.getClient();
        String str = "forum_" + forumEvent.name();
        // With z2 set, only the event goes out and the premium, guest and universe properties are
        // not sent.
        if (z2) {
            if (jSONObject != null) {
                mixpanel.logEventWithProperties(str, jSONObject);
                return;
            } else {
                mixpanel.logEvent(str);
                return;
            }
        }
        // These properties are set on the client before the event, so they must be set first. "type" is
        // added only for premium users.
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject2.put("premium", z);
            if (z) {
                jSONObject2.put("type", string);
            }
            jSONObject2.put("guest", AuthManager.instance.getCurrentUser() == null);
            jSONObject2.put("currentUniverse", string2);
            mixpanel.setUserProperties(jSONObject2);
        } catch (JSONException e) {
            e.printStackTrace();
            System.err.println("Invalid JSON");
        }
        if (jSONObject != null) {
            mixpanel.logEventWithProperties(str, jSONObject);
        } else {
            mixpanel.logEvent(str);
        }
    }
}
