/*
 * Uploads slide progress that is stored locally but not yet synced to the signed-in user's
 * courseProgress collection in Firestore. Each entry that uploads is saved back locally with
 * isSync set to true.
 */
package com.aldario.galvotro

import com.google.firebase.firestore.SetOptions
import com.aldario.galvotro.data.servercontent.mycourse.SlideProgress
import firebase.client.FirebaseClient
import firebase.client.FirestoreClient
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class SlideProgressSyncJob(private val activity: MainActivity) {


    /**
     * Returns only when the collected database flow completes.
     */
    suspend fun run() {
        activity.database.slideProgressDao().getAllUnSyncFlow().distinctUntilChanged().collect { all: List<SlideProgress> ->
            if (all.isEmpty()) return@collect
            Timber.tag("CourseProgressSync").d("Updating to server")
            // With no signed-in user, the whole batch is skipped and stays unsynced until a later
            // emission.
            val user = FirebaseClient.getInstance().currentUser ?: return@collect
            all.forEach { progress ->
                try {
                    val map = hashMapOf("slideId" to progress.slideId,"mark" to progress.mark, "time" to progress.time)
                    FirestoreClient.getInstance().firestore.collection("Users")
                        .document(user.uid)
                        .collection("courseProgress")
                        .document(progress.slideId)
                        .set(map, SetOptions.merge())
                        .await()
                    activity.database.slideProgressDao().inserts(listOf(progress.copy(isSync = true)))
                } catch (e: Exception) {
                    // A failed entry is logged and stays unsynced, and the rest of the batch
                    // continues.
                    Timber.d(e)
                }
            }
        }
    }
}
