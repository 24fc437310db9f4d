// Stand-in for Realm Java (io.realm:realm-android-library, whose native core cannot load here): RealmObject.
// The in-memory Realm keeps model objects themselves, so there is no proxy and nothing to load.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** Queries of the in-memory Realm finish before they return, so every object is loaded. */
    public final boolean isLoaded() {
        return true;
    }

    /** A Realm instance on the store that keeps the object, or null when no Realm keeps it. */
    public static Realm getRealm(RealmModel model) {
        if (model == null) {
            throw new IllegalArgumentException("Object should not be null");
        }
        RealmCache cache = RealmCache.holding(model);
        return cache == null ? null : Realm.getInstance(cache.configuration);
    }

    /** Calls the listener after each write transaction committed to the Realm that keeps the object. */
    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        RealmCache cache = RealmCache.holding(object);
        if (cache == null) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        // Unlike Realm, a null listener is not refused here.
        cache.addListener(listener, () -> listener.onChange(object));
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<E> listener) {
        RealmCache cache = RealmCache.holding(object);
        // An unmanaged object is silently ignored here, while Realm throws
        // IllegalArgumentException for it.
        if (cache != null) {
            cache.removeListener(listener);
        }
    }
}
