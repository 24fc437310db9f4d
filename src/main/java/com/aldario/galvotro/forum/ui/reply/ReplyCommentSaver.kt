package com.aldario.galvotro.forum.ui.reply

import com.aldario.galvotro.forum.data.models.Post
import com.aldario.galvotro.forum.data.models.PostReply
import com.aldario.galvotro.forum.data.network.firebase.Resource
import utils.FirebaseUtils

class ReplyCommentSaver(private val reply: PostReply, private val model: PostDetailsViewModel, private val post: Post, private val map: Map<String, Any>) {
    /**
     * Does nothing when the reply has no modelId. Observers see Loading, then the save result,
     * whether it succeeded or failed.
     */
    suspend fun save() {
        reply.modelId?.let {
            model.filteredMentionPeople.value = Resource.Loading
            val result = model.repository.saveCommentReply(post.frmId, it, map)
            if(result is Resource.Success){
                // Notifications go out only after a successful save and only for a signed-in user.
                FirebaseUtils.getFirebaseUser()?.uid?.let {
                    model.sendCommentNotification(post, it, reply)
                }
            }
            model.filteredMentionPeople.value = result
        }
    }
}
