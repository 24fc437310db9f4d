/*
 * Re-sends the stored sku and purchase token to the subscription repository for the current user,
 * reading both from App.prefManager.
 */
package com.aldario.galvotro.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.aldario.galvotro.App
import com.aldario.galvotro.billing.SubscriptionsApp
import com.aldario.galvotro.utils.firebase.GetFirebaseRef

class SubscriptionServerUpdateFailed(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): Result {

        val app = applicationContext as App
         // Fails with ClassCastException unless the Application is also a SubscriptionsApp.
         val subsApp= applicationContext as SubscriptionsApp
        val userId = GetFirebaseRef.instance().userId
        if (userId != null) {

            val purchaseToken = App.prefManager.purchaseToken
            val sku = App.prefManager.sku

            subsApp.repository.registerSubscription(sku, purchaseToken, userId)

            return Result.success()
        }

        // Without a user id nothing is sent, but success is still returned, so WorkManager will
        // not retry.
        return Result.success()
    }

}
