/*
 * Public value type for a config update; create builds the concrete subclass, which rejects a null
 * key set.
 */
package app.remoteconfig;

@com.google.auto.value.AutoValue
public abstract class ConfigUpdate {
    public static ConfigUpdate create(java.util.Set<java.lang.String> set) {
        return new AutoValueConfigUpdate(set);
    }

    public abstract java.util.Set<java.lang.String> getUpdatedKeys();
}
