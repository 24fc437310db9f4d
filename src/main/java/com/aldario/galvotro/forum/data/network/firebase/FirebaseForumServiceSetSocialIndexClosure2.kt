/*
 * Merges a map of integer values into a user's node under Users in the Realtime Database, keeping
 * children not named in the map, and reports whether the write completed.
 */
package com.aldario.galvotro.forum.data.network.firebase

import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import timber.log.Timber

internal class FirebaseForumServiceSetSocialIndexClosure2(
    private val userId: String,
    private val usermap: Map<String, Int>
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        try {
            // An empty user id has nothing to update and still counts as success
            if (userId.isNotEmpty()) {
                val database = FirebaseDatabase.getInstance()
                val ref = database.reference
                ref.child("Users").child(userId).updateChildren(usermap).await()
            }
            return true
        } catch (ex: Exception) {
            Timber.d(ex)
        }
        return false
    }
}
