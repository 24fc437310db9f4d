package com.aldario.galvotro.work

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.aldario.galvotro.utils.syncData.UpdateDatabase
import timber.log.Timber

/**
* CoroutineWorker is a useful API for work that needs to be done in the background but is not urgent.
* Use Case: Background work that needs operation on database, set up default database needs to be done in an async
 */
class UpdateDatabaseWork(
  context: Context,
  workerParameters: WorkerParameters,
  private val updateDatabase: UpdateDatabase
) : CoroutineWorker(context, workerParameters) {

  companion object

  @SuppressLint("WrongThread")
  override suspend fun doWork(): Result {

    // Any exception from setUpDatabase ends the work as failed rather than retried, so WorkManager
    // will not run it again for this request.
    return try {
      Timber.e("ticking UpdateDatabaseWork")

      // The worker only succeeds once this suspending setup call returns without throwing.
      updateDatabase.setUpDatabase()

      Result.success()
    } catch (e: Exception) {
      e.printStackTrace()
      Result.failure()
    }
  }
}
