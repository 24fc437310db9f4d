/*
 * Stores and reads Home records in Realm. Each write (clear, insert or update, delete by the
 * "content" field) switches to a one-thread dispatcher and runs in a transaction on a Realm opened
 * and closed for that call. Reads instead query the Realm held by the DAO and emit their results
 * as a Flow, and close releases that held instance.
 */
package com.aldario.galvotro.repository

import com.aldario.galvotro.model.ContentModel.Planet2 as Home
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.toFlow
import io.realm.kotlin.executeTransactionAwait
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors

class RealmPlanetDao(private val realmConfiguration: RealmConfiguration) : PlanetDao2 {

    /**
     * Every write call moves onto this single thread before it opens its Realm.
     */
    private val dispatcher = Executors.newFixedThreadPool(1).asCoroutineDispatcher()

    private val realm = Realm.getDefaultInstance()

    override suspend fun clearPlanets() = withContext(dispatcher) {
        runCloseableTransaction(realmConfiguration) { transactionRealm -> transactionRealm.deleteAll() }
    }

    override suspend fun insertPlanets(planets: List<Home>) = withContext(dispatcher) {
        runCloseableTransaction(realmConfiguration) { transactionRealm -> transactionRealm.insertOrUpdate(planets) }
    }

    override suspend fun deletePlanet(type: String) = withContext(dispatcher) {
        runCloseableTransaction(realmConfiguration) { transactionRealm ->
            transactionRealm.where(Home::class.java).equalTo("content", type).findAll().deleteAllFromRealm()
        }
    }

    override fun close() {
        realm.close()
    }

    /**
     * The query runs asynchronously, and the Flow emits the matching list and then emits again
     * after each change to it.
     */
    override fun getPlanet(type: String): Flow<List<Home>> = realm.where(Home::class.java).equalTo("content", type)
        .findAllAsync()
        .toFlow()

}

// Opens a Realm for the configuration, runs the block in a transaction and closes the Realm afterwards.
private suspend fun runCloseableTransaction(configuration: RealmConfiguration, block: (Realm) -> Unit) {
    // use closes the instance even when the transaction throws, and the exception still reaches
    // the caller.
    Realm.getInstance(configuration).use { realmInstance ->
        realmInstance.executeTransactionAwait(transaction = block)
    }
}
