// Stand-in for Realm Java (io.realm:realm-android-library; its native core cannot load on the JVM
// under Robolectric): RealmModel, the mark of a class whose objects the in-memory Realm keeps.
package io.realm;

public interface RealmModel {
}
