// Stand-in for Realm Java (io.realm:realm-android-library, whose native core cannot load here): OrderedRealmCollection.
package io.realm;

import java.util.List;

/**
 * No methods are added here, while Realm's interface declares first, last, sort and others.
 */
public interface OrderedRealmCollection<E> extends List<E>, RealmCollection<E> {
}
