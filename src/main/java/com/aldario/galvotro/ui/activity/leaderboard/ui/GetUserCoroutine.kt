/*
 * Wraps a by-id user lookup as a suspend function value that callers invoke like a lambda to get a
 * User or null.
 */
package com.aldario.galvotro.ui.activity.leaderboard.ui

import com.aldario.galvotro.forum.data.models.User
import com.aldario.galvotro.utils.getSnapshotValue
import firebase.client.FirebaseClient
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

// Loads a single user from the users reference; any failure is logged and yields null.
internal class GetUserCoroutine(private val userId: String?) : suspend (CoroutineScope) -> User? {

    override suspend fun invoke(scope: CoroutineScope): User? {
        try {
            // A null id returns null before any database reference is built.
            userId ?: return null
            val ref = FirebaseClient.getInstance().usersReference.child(userId)
            val snapshot = ref.getSnapshotValue()
            // Conversion sits inside the try, so an exception while parsing the snapshot also ends
            // in null.
            return User.toUser(snapshot)
        } catch (e: Exception) {
            Timber.d(e)
            return null
        }

    }
}
