// Stand-in for Realm Java (io.realm:realm-android-library, whose native core cannot load here): RealmChangeListener.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
