// Stand-in for Realm Java (io.realm:realm-android-library, whose native core cannot load here): RealmAsyncTask.
package io.realm;

public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
