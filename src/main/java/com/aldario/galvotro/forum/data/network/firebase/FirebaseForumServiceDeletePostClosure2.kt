package com.aldario.galvotro.forum.data.network.firebase

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.aldario.galvotro.forum.data.models.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Deletes the post from Firestore. When deleteReply is true, the comments of the post
 * are also removed from the realtime database.
 *
 * Returns true if post is deleted successfully
 * Returns false if post is not deleted for some reason
 *
 * */
internal class FirebaseForumServiceDeletePostClosure2(
    val post: Post,
    val deleteReply: Boolean,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val db = FirebaseFirestore.getInstance()
        val dbRef = FirebaseDatabase.getInstance().reference.child("Reply")

        return try {
            // The Firestore post goes first; if it fails, the comments are left alone and false is
            // returned.
            db.collection("Forum")
                .document(post.frmId)
                .delete().await()

            if (deleteReply) {
                // If this step fails after the post is gone, false is returned even though the
                // post is already deleted.
                dbRef.child("Forums").child(post.frmId).setValue(null).await()
            }

            true
        } catch (e: Exception) {
            Timber.d(e)
            false
        }
    }
}
