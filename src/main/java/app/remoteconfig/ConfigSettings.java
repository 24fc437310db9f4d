/*
 * Immutable fetch settings made through the nested Builder. The builder holds the defaults and
 * checks the minimum fetch interval, and build() copies its two values into a new instance.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class ConfigSettings {
    private final long fetchTimeout;
    private final long minimumFetchInterval;

    public static class Builder {
        /**
         * The builder has no setter for this field, so every built instance carries 60.
         */
        private long fetchTimeout = 60;
        private long minimumFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

        public Builder setMinimumFetchInterval(long minimumFetchInterval) {
            // Zero is accepted. A negative value, for example -5, throws IllegalArgumentException
            // with the rejected value in the message.
            if (minimumFetchInterval >= 0) {
                this.minimumFetchInterval = minimumFetchInterval;
                return this;
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Minimum interval between fetches has to be a non-negative number. ");
            stringBuilder.append(minimumFetchInterval);
            stringBuilder.append(" is an invalid argument");
            throw new IllegalArgumentException(stringBuilder.toString());
        }

        public ConfigSettings build() {
            return new ConfigSettings(this);
        }
    }

    /**
     * The values are copied here, so later changes to the builder leave built instances unchanged.
     */
    private ConfigSettings(Builder builder) {
        this.fetchTimeout = builder.fetchTimeout;
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public long getFetchTimeout() {
        return this.fetchTimeout;
    }

    public long getMinimumFetchInterval() {
        return this.minimumFetchInterval;
    }
}
