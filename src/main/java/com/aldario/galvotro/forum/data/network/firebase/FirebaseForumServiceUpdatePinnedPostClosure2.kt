/*
 * Records a post id in the pinnedPost collection, then returns that post as loaded by the
 * service's getOnlyPost. The post_id field is merged into one document with a fixed name, so any
 * other fields there are kept. Any failure is logged and returns null.
 */
package com.aldario.galvotro.forum.data.network.firebase

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.aldario.galvotro.forum.data.models.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import timber.log.Timber

internal class FirebaseForumServiceUpdatePinnedPostClosure2(
    private val postID: String,
    private val service: FirebaseForumService
) : suspend (CoroutineScope) -> Post? {

    override suspend fun invoke(scope: CoroutineScope): Post? {
        val firestore = FirebaseFirestore.getInstance()
        val map = HashMap<String, Any>()
        map["post_id"] = postID
        var temptPost: Post? = null
        try {
            firestore.collection("pinnedPost").document("postID")
                .set(map, SetOptions.merge()).await()
            temptPost = service.getOnlyPost(postID)
        } catch (e: Exception) {
            Timber.d(e)
        }

        return temptPost
    }
}
