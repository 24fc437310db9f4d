// Stand-in for Realm Java (io.realm:realm-android-library, whose native core cannot load here):
// RealmConfiguration. The name picks the in-memory store; there is no file, so no migration, and
// the thread settings are not enforced.
package io.realm;

import io.realm.coroutines.FlowFactory;
import io.realm.coroutines.RealmFlowFactory;

public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String name;
    private final long schemaVersion;
    private final FlowFactory flowFactory;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        schemaVersion = builder.schemaVersion;
        flowFactory = builder.flowFactory;
    }

    public String getRealmFileName() {
        return name;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public FlowFactory getFlowFactory() {
        return flowFactory;
    }

    @Override
    public boolean equals(Object o) {
        // Only the name and schema version are compared, so configurations that differ in any
        // other setting are equal here. Realm's own equals compares those settings too.
        return o instanceof RealmConfiguration && ((RealmConfiguration) o).name.equals(name)
                && ((RealmConfiguration) o).schemaVersion == schemaVersion;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Long.hashCode(schemaVersion);
    }

    /**
     * Needs no earlier call to Realm.init(Context), unlike Realm's Builder, which throws
     * IllegalStateException without it.
     */
    public static class Builder {
        private String name = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private boolean deleteRealmIfMigrationNeeded;
        private boolean allowWritesOnUiThread;
        private boolean allowQueriesOnUiThread = true;
        private FlowFactory flowFactory = new RealmFlowFactory(true);

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: "
                        + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.allowWritesOnUiThread = allowWritesOnUiThread;
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allowQueriesOnUiThread) {
            this.allowQueriesOnUiThread = allowQueriesOnUiThread;
            return this;
        }

        public Builder flowFactory(FlowFactory factory) {
            this.flowFactory = factory;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
