/*
 * Records that the signed-in user follows otherUser by writing both sides of the relation in one
 * multi-path update, which Firebase applies atomically, and reports success as a Boolean.
 */
package com.aldario.galvotro.data.repository

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.aldario.galvotro.data.models.friends.Friend
import com.google.firebase.database.ServerValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

internal class FirebaseRepositoryFollowUserClosure2(
    private val otherUser: Friend,
    private val currentUserName: String?
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return try {
            val mRootD = FirebaseDatabase.getInstance().reference
            val uid = "${FirebaseAuth.getInstance().uid}"

            // Each side stores the other user's name under their id, plus an "up" entry that the
            // server fills with its own timestamp.
            val mData = mapOf(
                "followers/${otherUser.id}/$uid" to currentUserName,
                "followers/${otherUser.id}/up" to ServerValue.TIMESTAMP,
                "following/$uid/${otherUser.id}" to "${otherUser.name}",
                "following/$uid/up" to ServerValue.TIMESTAMP
            )

            mRootD.updateChildren(mData).await()

            true
        } catch (e: Exception) {
            false
        }
    }
}
