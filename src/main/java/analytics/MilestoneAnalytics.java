/*
 * Static helpers that log the accept, skip and complete events of the milestone challenge, each
 * with no parameters.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Analytics events of the three-day milestone challenge.
 */
public final class MilestoneAnalytics {
    private MilestoneAnalytics() {
    }

    public static void logMilestoneAccepted(FirebaseAnalytics analytics) {
        // A null Bundle is allowed and sends the event name alone; the other two events do the
        // same.
        analytics.logEvent("milestone_accepted", null);
    }

    public static void logMilestoneSkipped(FirebaseAnalytics analytics) {
        analytics.logEvent("milestone_skipped", null);
    }

    public static void logMilestoneCompleted(FirebaseAnalytics analytics) {
        analytics.logEvent("milestone_completed", null);
    }
}
