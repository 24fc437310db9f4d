// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served):
// FirebaseRemoteConfigValue (an interface in Firebase; a class here, made only by FirebaseRemoteConfig).
package com.google.firebase.remoteconfig;

import java.util.regex.Pattern;

/**
 * Only asString and asBoolean exist here; Firebase's value also offers asLong, asDouble,
 * asByteArray and getSource.
 */
public class FirebaseRemoteConfigValue {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private final String value;
    private final int source;

    FirebaseRemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public String asString() {
        return value;
    }

    public boolean asBoolean() throws IllegalArgumentException {
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return FirebaseRemoteConfig.DEFAULT_VALUE_FOR_BOOLEAN;
        } else if (TRUE.matcher(value.trim()).matches()) {
            return true;
        } else if (FALSE.matcher(value.trim()).matches()) {
            return false;
        }
        throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
    }
}
