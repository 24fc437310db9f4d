/*
 * Toggles the current user's like on a forum post in Firestore and reports the outcome as a map
 * with "success" and "status" keys. It reads every document under the post's Likes subcollection,
 * counts them and checks whether one is keyed by uid. If that count passes 29, it also sets an
 * achievement flag on the post's author in the Realtime Database. It then writes or deletes the
 * uid document, and status is 0 whenever the read or the toggle fails.
 */
package com.aldario.galvotro.forum.data.network.firebase

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.aldario.galvotro.forum.data.models.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import timber.log.Timber

internal class FirebaseForumServicePostLikeUnLikeClosure2(
    private val post: Post,
    private val uid: String
) : suspend (CoroutineScope) -> Map<String, Any> {

    override suspend fun invoke(scope: CoroutineScope): Map<String, Any> {
        val firestore = FirebaseFirestore.getInstance()
        val ref = firestore.collection("Forum/${post.frmId}/Likes")

        var isAlreadyLike = false
        var totalLikes = 0
        var status = 0
        try {
            val task = ref.get().await()
            if (!task.isEmpty) {
                // The count is taken before the toggle, so a post with 30 existing likes still
                // triggers the achievement when this call removes a like.
                totalLikes = task.size()
                val list = task.documents
                for (doc in list) {
                    if (doc.id == uid) {
                        isAlreadyLike = true
                    }
                }
            }
            if (totalLikes > 29) {
                var userId = post.userId
                if (userId != "") {
                    // Grants the post's author achievement "18" once the post has more than 29 likes
                    try {
                        FirebaseDatabase.getInstance().reference.child("Users").child(userId)
                            .child("achievement").updateChildren(mapOf("18" to "true")).await()
                    } catch (e: Exception) {
                        // A failed achievement write is only logged and does not stop the like
                        // from being toggled.
                        Timber.d(e)
                    }
                }
            }
            // 1 = liked, 2 = like removed
            status = if (!isAlreadyLike) {
                val map3 = mapOf("timestamp" to FieldValue.serverTimestamp())
                ref.document(uid).set(map3).await()
                1
            } else {
                ref.document(uid).delete().await()
                2
            }
        } catch (ex: Exception) {
            Timber.d(ex)
            return mapOf("success" to false, "status" to 0)
        }
        return mapOf("success" to true, "status" to status)
    }
}
