package com.aldario.galvotro.forum.data.network.firebase

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.aldario.galvotro.forum.data.models.User
import com.aldario.galvotro.utils.getSnapshotValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * If like exists in the database, then delete it. Otherwise just add the like with current
 * timestamp.
 *
 * Returns true if the database has updated successfully
 * Returns false if the database failed to update for some reason
 *
 **/
internal class FirebaseForumServiceCommentLikeUnLikeClosure2(
    val frmId: String,
    val commentKey: String,
    val uid: String,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return try {

            val db = FirebaseDatabase.getInstance().reference

            val likeRef = db.child("Reply").child("Forums")
                .child(frmId)
                .child(commentKey)
                .child("likes")
                .child(uid)

            // The like node is keyed by uid, so one user holds at most one like per comment and
            // toggling flips its presence.
            val snapshot = with(User) { likeRef.getSnapshotValue() }

            if (!snapshot.exists()) {
                // The server writes the timestamp, so the value does not depend on the device
                // clock.
                likeRef.setValue(ServerValue.TIMESTAMP).await()
            } else {
                // Writing null removes the node, which is how the like is taken back.
                likeRef.setValue(null).await()
            }

            true
        } catch (e: Exception) {
            // Any failure, including a failed read, is logged and reported as false instead of
            // thrown.
            Timber.d(e)
            false
        }
    }
}
