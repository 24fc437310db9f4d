package com.aldario.galvotro.forum.data.network.firebase

import com.google.firebase.firestore.FirebaseFirestore
import com.aldario.galvotro.forum.data.models.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Creates a new forum post under a generated id, then reads it back so the caller gets the stored
 * form.
 */
internal class FirebaseForumServiceSavePostClosure2(
    private val post: Map<String, Any?>,
    private val service: FirebaseForumService
) : suspend (CoroutineScope) -> Post? {

    override suspend fun invoke(scope: CoroutineScope): Post? {
        val firestore = FirebaseFirestore.getInstance()
        var temptPost: Post? = null
        try {
            val docRef = firestore.collection("Forum").add(post).await()
            temptPost = service.getOnlyPost(docRef.id)
        } catch (ex: Exception) {
            Timber.d(ex)
        }
        // Null when either the add or the read-back fails; a post may exist even if null is
        // returned.
        return temptPost
    }
}
