/*
 * Holds one static on/off flag that any code can set or read.
 */
package app.config;

public class FeatureFlags {
    public static boolean enabled;

    public static void setEnabled(boolean e) {
        enabled = e;
    }
}
