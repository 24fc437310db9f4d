// Stand-in for Realm's Kotlin extensions (io.realm:realm-android-kotlin-extensions, not served):
// RealmModel.toFlow. An object that no Realm keeps gives a flow of itself alone.
package io.realm.kotlin

import io.realm.RealmModel
import io.realm.RealmObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

fun <T : RealmModel> T?.toFlow(): Flow<T?> {
    val obj = this ?: return flowOf(null)
    val realm = RealmObject.getRealm(obj) ?: return flowOf(obj)
    val factory = realm.configuration.flowFactory
        ?: throw IllegalStateException("Missing flow factory in Realm configuration.")
    return factory.from(realm, obj)
}
