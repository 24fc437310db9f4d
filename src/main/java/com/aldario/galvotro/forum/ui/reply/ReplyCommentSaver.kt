/*
 * Saves a reply to a comment and reports progress through the view model's saveResult, first
 * Loading and then the repository's result. Nothing happens when the reply has no modelId.
 */
package com.aldario.galvotro.forum.ui.reply

import com.aldario.galvotro.forum.data.models.Post
import com.aldario.galvotro.forum.data.models.PostReply
import com.aldario.galvotro.forum.data.network.firebase.Resource
import app.notifications.AuthManager

class ReplyCommentSaver(private val reply: PostReply, private val model: PostDetailsViewModel, private val post: Post, private val map: Map<String, Any>) {
    suspend fun save() {
        reply.modelId?.let {
            model.saveResult.value = Resource.Loading
            val result = model.repository.saveCommentReply<Boolean>(post.frmId, it, map)
            if(result is Resource.Success){
                // Notifies only after a successful save with a signed-in user. This it is the uid
                // and shadows the modelId.
                AuthManager.instance.currentUser?.uid?.let {
                    model.notifyCommentReply(post, it, reply)
                }
            }
            model.saveResult.value = result
        }
    }
}
