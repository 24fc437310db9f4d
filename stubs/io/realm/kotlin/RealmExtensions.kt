// Stand-in for Realm's Kotlin extensions (io.realm:realm-android-kotlin-extensions, not served):
// executeTransactionAwait runs the transaction on a Realm instance of its own, on one writer
// thread, as Realm does, and returns when it is committed.
package io.realm.kotlin

import io.realm.Realm
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

private val writeDispatcher = Executors.newSingleThreadExecutor { runnable ->
    Thread(runnable, "realm-write").apply { isDaemon = true }
}.asCoroutineDispatcher()

suspend fun Realm.executeTransactionAwait(
    context: CoroutineContext = writeDispatcher,
    transaction: (Realm) -> Unit
) {
    val configuration = configuration
    withContext(context) {
        Realm.getInstance(configuration).use { coroutineRealm ->
            ensureActive()
            coroutineRealm.executeTransaction(transaction)
        }
    }
}
