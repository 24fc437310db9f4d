/*
 * Reads one config value as a string, or as a boolean that may throw.
 */
package app.remoteconfig;

public interface ConfigValue {
    boolean asBoolean() throws IllegalArgumentException;

    java.lang.String asString();
}
