/*
 * Holds one fixed on/off switch for sending analytics events. The value cannot change after
 * construction, and getDefault() gives a fresh instance with sending on.
 */
package settings;

/** How the analytics client runs: whether events are sent at all. */
public final class AnalyticsSettings {

    private final boolean enabled;

    public AnalyticsSettings(boolean enabled) {
        this.enabled = enabled;
    }

    public static AnalyticsSettings getDefault() {
        return new AnalyticsSettings(true);
    }

    public boolean isEnabled() {
        return enabled;
    }
}
