// Stand-in for Realm's Kotlin extensions (io.realm:realm-android-kotlin-extensions, not served):
// RealmResults.toFlow, made by the FlowFactory of the Realm's configuration.
package io.realm.kotlin

import io.realm.RealmResults
import kotlinx.coroutines.flow.Flow

fun <T> RealmResults<T>.toFlow(): Flow<RealmResults<T>> {
    val factory = realm.configuration.flowFactory
        ?: throw IllegalStateException("Missing flow factory in Realm configuration.")
    return factory.from(realm, this)
}
