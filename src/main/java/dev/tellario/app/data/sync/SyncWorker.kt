/*
 * Runs one sync pass and turns its outcome into a work result. The engine is built on first use,
 * then sync is called once. An error state left afterwards and a thrown exception both follow the
 * same rule: retry while runAttemptCount is below 3, otherwise fail.
 */
package dev.tellario.app.data.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.SyncEngine
import unnamed.SyncEngineInitializer
import unnamed.SyncErrorState
import unnamed.lm5
import unnamed.wa6

/**
 * Background sync worker.
 * Retries while fewer than three attempts have run, then reports failure.
 */
class SyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /**
     * The engine is built on first access inside doWork. The synchronized lazy makes concurrent
     * first reads share one instance.
     */
    private val syncEngine: SyncEngine by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SyncEngineInitializer(this))

    override suspend fun doWork(): Result {
        wa6.b(lm5.DEBUG, "SyncWorker", null, "Background sync starting (attempt $runAttemptCount)")

        return try {
            syncEngine.sync(false)
            if (syncEngine.syncState.value is SyncErrorState) {
                wa6.b(lm5.WARNING, "SyncWorker", null, "Sync finished with error state — retry")
                // runAttemptCount is 0 on the first run, so runs 0, 1 and 2 retry and run 3 fails.
                if (runAttemptCount < 3) Result.retry() else Result.failure()
            } else {
                wa6.b(lm5.DEBUG, "SyncWorker", null, "Background sync succeeded")
                Result.success()
            }
        } catch (e: Exception) {
            wa6.b(lm5.ERROR, "SyncWorker", e, "Background sync threw exception")
            if (runAttemptCount < 3) Result.retry() else Result.failure()
        }
    }

    companion object
}
