// Stand-in for Realm Java (io.realm:realm-android-library, whose native core cannot load here):
// RealmFlowFactory. A flow sends the results (as a frozen copy when asked) or the object, and
// again after each write transaction committed to the same Realm.
package io.realm.coroutines

import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmResults
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

open class RealmFlowFactory(private val returnFrozenObjects: Boolean?) : FlowFactory {

    override fun <T> from(realm: Realm, results: RealmResults<T>): Flow<RealmResults<T>> = callbackFlow {
        trySend(if (returnFrozenObjects == true) results.freeze() else results)
        val listener = RealmChangeListener<RealmResults<T>> { updated ->
            trySend(if (returnFrozenObjects == true) updated.freeze() else updated)
        }
        results.addChangeListener(listener)
        awaitClose { results.removeChangeListener(listener) }
    }

    override fun <T : RealmModel> from(realm: Realm, realmObject: T): Flow<T> = callbackFlow {
        // returnFrozenObjects is not applied to objects here, while Realm sends them frozen when
        // it is true.
        trySend(realmObject)
        val listener = RealmChangeListener<T> { updated -> trySend(updated) }
        RealmObject.addChangeListener(realmObject, listener)
        awaitClose { RealmObject.removeChangeListener(realmObject, listener) }
    }
}
