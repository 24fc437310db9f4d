// Stand-in for Realm Java (io.realm:realm-android-library, whose native core cannot load here):
// RealmObjectProxy. The in-memory Realm makes no proxies, so no object implements it; the models
// still test for it in their constructors, as Realm's generated code does.
package io.realm.internal;

import io.realm.RealmModel;

/**
 * Realm's own proxy interface also declares realmGet$proxyState().
 */
public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();
}
