/*
 * Removes a single reply under a comment by writing null at
 * Reply/Forums/frmId/commentKey/replies/replyKey in the realtime database, suspending until the
 * write completes; any exception is logged through Timber and reported as false instead of being
 * thrown.
 */
package com.aldario.galvotro.forum.data.network.firebase

import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Returns true if reply is successfully deleted from the database.
 * Returns false on database failure.
 */
internal class FirebaseForumServiceDeleteCommentReplyClosure2(
    val frmId: String,
    val commentKey: String,
    val replyKey: String,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val db = FirebaseDatabase.getInstance().reference
        val commentRef = db.child("Reply")

        return try {
            // Writing null deletes this node and everything beneath it, so only this reply goes
            // while the comment and its other replies remain.
            commentRef.child("Forums").child(frmId).child(commentKey).child("replies").child(replyKey)
                .setValue(null).await()

            true
        } catch (e: Exception) {
            Timber.d(e)
            false
        }
    }
}
