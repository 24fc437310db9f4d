// Stand-in for Realm Java (io.realm:realm-android-library, whose native core cannot load here):
// FlowFactory, the maker of the Flows that io.realm.kotlin's toFlow() returns.
package io.realm.coroutines;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;
import kotlinx.coroutines.flow.Flow;

/**
 * Realm's own interface also declares flows for lists, Realms and changesets.
 */
public interface FlowFactory {
    <T> Flow<RealmResults<T>> from(Realm realm, RealmResults<T> results);

    <T extends RealmModel> Flow<T> from(Realm realm, T realmObject);
}
