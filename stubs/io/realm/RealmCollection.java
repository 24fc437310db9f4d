// Stand-in for Realm Java (io.realm:realm-android-library, whose native core cannot load here): RealmCollection.
package io.realm;

import java.util.Collection;

/**
 * Realm's own interface also declares min, max and average.
 */
public interface RealmCollection<E> extends Collection<E> {
    RealmQuery<E> where();

    Number sum(String fieldName);

    boolean deleteAllFromRealm();

    boolean isLoaded();
}
