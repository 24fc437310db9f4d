/*
 * Gives callers the one shared AnalyticsClient and adds nothing of its own.
 */
package analytics;

/** Hands the loggers the app's analytics client. */
public final class AnalyticsProvider {

    private AnalyticsProvider() {
    }

    public static AnalyticsClient getClient() {
        return AnalyticsClient.getInstance();
    }
}
