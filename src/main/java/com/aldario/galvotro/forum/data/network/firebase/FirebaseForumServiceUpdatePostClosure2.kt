/*
 * Applies a partial update to an existing forum post and returns the post as re-read from
 * Firestore. The map is merged into the document named by the existing post's frmId, so fields
 * absent from the map keep their values. Any exception is logged and yields null.
 */
package com.aldario.galvotro.forum.data.network.firebase

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.aldario.galvotro.forum.data.models.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import timber.log.Timber

internal class FirebaseForumServiceUpdatePostClosure2(
    private val existingPost: Post,
    private val post: Map<String, Any?>,
    private val service: FirebaseForumService
) : suspend (CoroutineScope) -> Post? {

    override suspend fun invoke(scope: CoroutineScope): Post? {
        val firestore = FirebaseFirestore.getInstance()
        var temptPost: Post? = null
        try {
            firestore.collection("Forum").document(existingPost.frmId)
                .set(post, SetOptions.merge()).await()
            temptPost = service.getOnlyPost(existingPost.frmId)
        } catch (ex: Exception) {
            Timber.d(ex)
        }
        return temptPost
    }
}
