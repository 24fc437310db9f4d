/*
 * Moves the signed-in user's data between the device and Firebase. Achievements and stored gems go
 * up through UserDataSync. fetchUserData reads the user's record once and reports the outcome to
 * its SyncListener. startLoginSync and syncProgress hand longer work to WorkManager workers that
 * run only while the network is connected. Every entry point except syncAchievement and
 * syncProgress does nothing when no user is signed in.
 */
package com.aldario.galvotro.utils.syncData

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.aldario.galvotro.App
import com.aldario.galvotro.model.BadgeItem
import com.aldario.galvotro.work.SyncCourseProgress
import com.aldario.galvotro.work.SyncUserInfoWork
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import firebase.client.FirebaseClient
import sync.SyncListener

/**
 * The signed-in user's data between the device and the server: achievements and gems sent up,
 * the user's record read back (the login sync), course progress sent by its worker.
 */
class SyncManager {

    private val userDataSync = UserDataSync()

    fun syncAchievement(achievement: BadgeItem) = userDataSync.pushAchievement(achievement)

    /** Reads the user's record once; the listener shows a progress meanwhile and hears the outcome. */
    fun fetchUserData(listener: SyncListener) {
        // With no signed-in user this returns before showing progress, so the listener hears
        // nothing at all.
        val user = FirebaseClient.getInstance().currentUser ?: return
        listener.showLoadingProgress()
        FirebaseClient.getInstance().usersReference.child(user.uid)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                // The snapshot is never read: any answer from the server counts as success, even
                // when the user's record does not exist.
                override fun onDataChange(snapshot: DataSnapshot) {
                    listener.hideLoadingProgress()
                    listener.onSyncSuccess()
                }

                override fun onCancelled(error: DatabaseError) {
                    listener.hideLoadingProgress()
                    listener.showSyncError()
                }
            })
    }

    /** Copies the user's record to the device with the login sync worker ("user_login_sync"). */
    fun startLoginSync() {
        val user = FirebaseClient.getInstance().currentUser ?: return
        // The worker receives the uid and isUpdate=true as its input data.
        val request = OneTimeWorkRequest.Builder(SyncUserInfoWork::class.java)
            .setInputData(Data.Builder().putString("uid", user.uid).putBoolean("isUpdate", true).build())
            .addTag("user_login_sync")
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        // REPLACE cancels any login sync that is still queued or running and enqueues this one, so
        // repeated logins leave a single job.
        WorkManager.getInstance(App.appContext)
            .enqueueUniqueWork("user_login_sync", ExistingWorkPolicy.REPLACE, request)
        // As the login screen's sync does: the version pushed marks the sync done, so MainActivity does not rerun it
        userDataSync.pushVersion()
    }

    /** Sends the gems stored on the device to the user's record. */
    fun syncUser() {
        if (FirebaseClient.getInstance().currentUser != null) userDataSync.pushStoredGems()
    }

    /** Sends the course progress not yet on the server, with its worker. */
    fun syncProgress() {
        // Unlike the other entry points, this one does not check for a signed-in user.
        val request = OneTimeWorkRequest.Builder(SyncCourseProgress::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        // APPEND queues this request after any pending sync_course_progress work, so progress
        // uploads run one at a time, in order, instead of replacing each other.
        WorkManager.getInstance(App.appContext)
            .enqueueUniqueWork("sync_course_progress", ExistingWorkPolicy.APPEND, request)
    }
}
