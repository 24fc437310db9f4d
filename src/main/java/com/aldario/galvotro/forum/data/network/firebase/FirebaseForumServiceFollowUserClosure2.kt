/*
 * Records that the current user follows the post's author by sending four root-relative paths in
 * one updateChildren call, so the followers and following entries are written together; any
 * exception is caught and returned as false.
 */
package com.aldario.galvotro.forum.data.network.firebase

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.aldario.galvotro.forum.data.models.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

internal class FirebaseForumServiceFollowUserClosure2(
    val post: Post,
    val currentUser: String,
    val currentUserName: String,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return try {

            val db = FirebaseDatabase.getInstance().reference

            // Each "up" child receives the server's time rather than the device clock; if
            // post.user is null, the following entry's value is null, which makes updateChildren
            // remove that path.
            val updateMap = mutableMapOf<String, Any?>(
                // Add the current user to the followers of the other user
                "followers/${post.userId}/$currentUser" to currentUserName,
                "followers/${post.userId}/up" to ServerValue.TIMESTAMP,

                // Add the other user to the following of current user's Map
                "following/$currentUser/${post.userId}" to post.user?.name,
                "following/$currentUser/up" to ServerValue.TIMESTAMP
            )

            // await suspends until the server acknowledges, and a rejected write throws into the
            // catch below.
            db.updateChildren(updateMap).await()


            true
        } catch (e: Exception) {
            false
        }
    }
}
