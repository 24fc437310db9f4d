/*
 * Builds a PostReply from a Firebase DataSnapshot of a comment, turning each child under "replies"
 * into a Reply and deriving like state from the keys under "likes".
 */
package com.aldario.galvotro.forum.data.models

import android.util.Log
import app.notifications.AuthManager
import com.google.firebase.database.DataSnapshot

data class PostReply(
    var reply: String? = null,
    var time: Long = 0,
    var uid: String? = null,
    var modelId: String? = null,
    var user: User? = null,
    var replies: List<Reply>? = null,
    var frmId: String? = null,
    var liked: Boolean = false,
    var likeCount: Int = 0,

    ) {
    companion object {
        /**
         * Any read failure, such as "time" being absent or not a Long, yields null, which
         * filterNotNull then drops.
         */
        private fun DataSnapshot.toCommentReply(
            frmId: String?,
            modelId: String?,
        ): Reply? {
            return try {
                Reply(
                    key = this.key,
                    reply = "${this.child("reply").value}",
                    time = this.child("time").value as Long,
                    uid = this.child("Uid").value?.toString(),
                    commentKey = modelId,
                    frmId = frmId,
                )

            } catch (e: Exception) {
                null
            }
        }

        /**
         * Logs and returns null when the comment cannot be read; forumKey goes to the comment and
         * every nested Reply.
         */
        fun DataSnapshot.toPostReply(forumKey: String? = null): PostReply? {
            return try {
                val reply = this.child("reply").value?.toString() ?: ""
                val time = this.child("time").value as Long
                val uid = this.child("Uid").value?.toString()
                val modelId = this.key
                val user = AuthManager.instance.currentUser?.uid


                val replies: List<Reply> =
                    this.child("replies").children.map { child ->
                        child.toCommentReply(
                            frmId = forumKey,
                            modelId = modelId,
                        )
                    }.filterNotNull()

                // Each key under "likes" is taken as a liker's uid, so three keys give likeCount
                // 3.
                val likes = this.child("likes").children
                val likedBy = likes.map { it.key }.filterNotNull()

                // liked holds only if the signed-in uid is among those keys, so it is false with
                // nobody signed in; user is left null.
                PostReply(
                    reply = reply,
                    time = time,
                    uid = uid,
                    modelId = modelId,
                    user = null,
                    replies = replies,
                    frmId = forumKey,
                    liked = user in likedBy,
                    likeCount = likedBy.size
                )
            } catch (e: Exception) {
                Log.e("Post", "Error converting post reply", e)
                null
            }
        }


    }

}
