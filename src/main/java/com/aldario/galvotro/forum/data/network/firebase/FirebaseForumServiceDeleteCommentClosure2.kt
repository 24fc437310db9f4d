package com.aldario.galvotro.forum.data.network.firebase

import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Delete a comment from the realtime database where commentKey is the key of the comment.
 * forum uid is required to find the comment, then start deleting.
 *
 * Return true if the comment is deleted successfully from the database
 * Returns false if otherwise
 */
internal class FirebaseForumServiceDeleteCommentClosure2(
    val frmId: String,
    val commentKey: String,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val db = FirebaseDatabase.getInstance().reference
        val commentRef = db.child("Reply")

        return try {
            // Writing null removes the comment and every child under it, including its likes and
            // replies, in one write.
            commentRef.child("Forums").child(frmId).child(commentKey).setValue(null).await()

            true
        } catch (e: Exception) {
            // A failed delete is logged and reported as false; the caller never sees the
            // exception.
            Timber.d(e)
            false
        }
    }
}
