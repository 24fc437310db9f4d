/*
 * Value object for the set of keys changed by a config update. The set is stored as passed, and
 * equality, hashing and the text form all come from that one set.
 */
package app.remoteconfig;

final class AutoValueConfigUpdate extends ConfigUpdate {
    private final java.util.Set<java.lang.String> updatedKeys;

    AutoValueConfigUpdate(java.util.Set<java.lang.String> updatedKeys) {
        // A null set is rejected at construction, so getUpdatedKeys never returns null.
        if (updatedKeys == null) {
            throw new java.lang.NullPointerException("Null updatedKeys");
        } else {
            this.updatedKeys = updatedKeys;
            return;
        }
    }

    @Override
    public java.util.Set<java.lang.String> getUpdatedKeys() {
        return updatedKeys;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (o == this) {
            return true;
        }
        // Any ConfigUpdate with an equal key set counts as equal, not only instances of this
        // class.
        if (o instanceof ConfigUpdate) {
            ConfigUpdate configUpdate = (ConfigUpdate) o;
            return updatedKeys.equals(configUpdate.getUpdatedKeys());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return updatedKeys.hashCode() ^ 1000003;
    }

    @Override
    public java.lang.String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ConfigUpdate{updatedKeys=");
        stringBuilder.append(updatedKeys);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
