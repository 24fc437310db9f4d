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
     * Each bit of mask resets one argument to its default: 2 gives a null payload, 4 gives premium
     * false, 8 a null type, 16 a null universe and 32 turns the skip flag off. For example, mask = 6
     * sends a null payload with premium false.
     */
    public static void trackWithDefaults(ForumTracker forumTracker,
                                         ForumEvent forumEvent,
                                         JSONObject properties,
                                         boolean premium, String type, String universe,
                                         boolean eventOnly, int mask, Object obj) {
        properties = (mask & 2) != 0 ? null : properties;
        premium = (mask & 4) != 0 ? false : premium;
        type = (mask & 8) != 0 ? null : type;
        universe = (mask & 16) != 0 ? null : universe;
        forumTracker.track(forumEvent, properties, premium, type, universe, (mask & 32) != 0 ? false : eventOnly);
    }

    public final void track(ForumEvent forumEvent, JSONObject properties,
                            boolean premium, String type, String universe, boolean eventOnly) {
        Intrinsics.checkNotNullParameter(forumEvent, "events");
        AnalyticsClient mixpanel = AnalyticsProvider.getClient();
        String eventName = "forum_" + forumEvent.name();
        // With eventOnly set, only the event goes out and the premium, guest and universe properties are
        // not sent.
        if (eventOnly) {
            if (properties != null) {
                mixpanel.logEventWithProperties(eventName, properties);
                return;
            } else {
                mixpanel.logEvent(eventName);
                return;
            }
        }
        // These properties are set on the client before the event, so they must be set first. "type" is
        // added only for premium users.
        JSONObject userProperties = new JSONObject();
        try {
            userProperties.put("premium", premium);
            if (premium) {
                userProperties.put("type", type);
            }
            userProperties.put("guest", AuthManager.instance.getCurrentUser() == null);
            userProperties.put("currentUniverse", universe);
            mixpanel.setUserProperties(userProperties);
        } catch (JSONException e) {
            e.printStackTrace();
            System.err.println("Invalid JSON");
        }
        if (properties != null) {
            mixpanel.logEventWithProperties(eventName, properties);
        } else {
            mixpanel.logEvent(eventName);
        }
    }
}
