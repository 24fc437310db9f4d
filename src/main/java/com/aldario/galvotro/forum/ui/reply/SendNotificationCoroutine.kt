/*
 * Sends push notifications after someone comments on a forum post: first to the post's author,
 * then to each replier found in the view model's loaded comments. The current user is never
 * notified. Repliers whose id equals post.userId are skipped so the author gets one message. A
 * JSON error is printed and does not stop the other sends, and send returns true in every case
 * where it returns.
 */
package com.aldario.galvotro.forum.ui.reply

import com.aldario.galvotro.forum.data.models.Post
import com.aldario.galvotro.forum.data.models.PostReply
import com.aldario.galvotro.forum.data.models.User
import com.aldario.galvotro.forum.data.network.firebase.Resource
import org.json.JSONException
import app.notifications.AuthManager
import app.notifications.NotificationUtils

class SendNotificationCoroutine(private val post: Post, private val model: PostDetailsViewModel, private val currentUserId: String) {
    fun send(): Boolean {
        post.user?.let { user ->
            if (user.userId != currentUserId) {
                // An author without an email gets no notice.
                user.email?.let { email ->
                    try {
                        val from = AuthManager.instance.currentUser!!.displayName
                        NotificationUtils.sendTargeted(
                            "$from commented on your forum post",
                            email, "forum",
                            post.frmId,
                            currentUserId,
                            post.post
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

            }
        }

        // Repliers come only from comments that are already loaded. While comments are loading, or
        // if loading failed, only the author can be notified.
        val replies = model.getComments().value
        if(replies is Resource.Success){
            // each replier once, keyed by user id
            (replies.value as List<PostReply>)
                .mapNotNull { reply -> reply.user }
                .distinctBy { it.userId }
                .forEach { replier: User ->
                    if (replier.userId != currentUserId && replier.userId != post.userId) {
                        replier.email?.let { email ->
                            try {
                                val from = AuthManager.instance.currentUser?.displayName
                                val fromUserId = AuthManager.instance.currentUser!!.uid
                                NotificationUtils.sendTargeted(
                                    "$from commented on a forum post you commented",
                                    email, "forum",
                                    post.frmId,
                                    fromUserId,
                                    post.post
                                )
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
        }
        return true
    }
}
