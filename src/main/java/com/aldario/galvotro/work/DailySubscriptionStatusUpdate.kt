/*
 * Background job that asks the application's subscription repository to refresh subscriptions for
 * the current user, if a user id is available.
 */
package com.aldario.galvotro.work

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.aldario.galvotro.billing.SubscriptionsApp
import com.aldario.galvotro.utils.firebase.GetFirebaseRef

class DailySubscriptionStatusUpdate(appContext: Context, workerParameters: WorkerParameters) : Worker(appContext, workerParameters) {

    override fun doWork(): Result {
        val userId = GetFirebaseRef.instance().userId
        // With no user id there is nothing to fetch. Both branches report success, so WorkManager
        // never retries this run.
        if (userId != null) {
            (applicationContext as SubscriptionsApp).repository.fetchSubscriptions(userId)
            Log.d("DailyUpdate", "updating status")
            return Result.success()
        }

        return Result.success()
    }

}
