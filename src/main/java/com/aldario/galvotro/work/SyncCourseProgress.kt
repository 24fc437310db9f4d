/*
 * Two-way sync of per-slide course progress between a Firestore sub-collection under the signed-in
 * user and the local database. doWork first downloads every remote progress document and stores it
 * locally, already flagged as synced. It then uploads each local row still unflagged and flags it
 * after its write completes. Download errors are only logged, and any upload error ends the run
 * with failure.
 */
package com.aldario.galvotro.work

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.servercontent.mycourse.SlideProgress
import com.google.firebase.firestore.SetOptions
import firebase.client.FirebaseClient
import firebase.client.FirestoreClient
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class SyncCourseProgress(
    context: Context,
    workerParameters: WorkerParameters,
    private val database : AppDatabase,
) : CoroutineWorker(context, workerParameters) {

    companion object {}

    override suspend fun doWork(): ListenableWorker.Result {
        // This is null when no one is signed in. The !! below then throws inside the outer try,
        // which skips the download, and the upload is skipped by the later null check.
        val firebaseUser = FirebaseClient.getInstance().currentUser
        try {
            Log.d("SYNC", "doWork: starrt syncing ")
            val courseProgressQuery =
                FirestoreClient.getInstance().firestore.collection("Users")
                    .document(firebaseUser!!.uid)
                    .collection("courseProgress").get();
            val result = courseProgressQuery.await()
            try {
                Log.d("SYNC", "doWork: length of progress ${result.documents.size} ")
                // A missing or non-Long field throws inside the map, so the whole downloaded batch
                // is dropped, not just that document.
                val list = result.documents.map {
                    SlideProgress(
                        it.get("slideId") as String,
                        it.get("mark") as Long,
                        it.get("time") as Long,
                        true
                    )
                }
                database.slideProgressDao().inserts(list)
            } catch (ex: Exception) {
                Timber.d(ex)
            }
        } catch (ex: Exception) {
            Timber.d(ex)
        }
        // Read after the download, so rows just stored from the server, which are flagged, are not
        // sent back.
        val unSyncSlideProgress = database.slideProgressDao().getAllUnSync();
        if (unSyncSlideProgress.isEmpty()) {
            return ListenableWorker.Result.success()
        }
        if (firebaseUser == null) {
            return ListenableWorker.Result.success()
        }
        try {
            unSyncSlideProgress.forEach { ss ->
                val slideProgress = mapOf(
                    "slideId" to ss.slideId,
                    "mark" to ss.mark,
                    "time" to ss.time,
                )
                // Using the slide id as the document id gives each slide a single document, and
                // merge keeps any fields that are not in the map.
                FirestoreClient.getInstance().firestore.collection("Users")
                    .document(firebaseUser.uid)
                    .collection("courseProgress")
                    .document(ss.slideId)
                    .set(slideProgress, SetOptions.merge()).await();
                // Only the row just sent is flagged, so rows not yet sent stay for the next run.
                database.slideProgressDao().inserts(listOf(ss.copy(isSync = true)))
            }
        } catch (ex: Exception) {
            Timber.d(ex)
            // Rows sent before the error are already flagged, so only the remaining rows are sent
            // again.
            return ListenableWorker.Result.failure()
        }

        return ListenableWorker.Result.success()
    }

}
