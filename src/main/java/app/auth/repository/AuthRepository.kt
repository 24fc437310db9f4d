package app.auth.repository

import app.firebase.FirebaseHolder
import app.progress.ProgressRepository
import cache.AppCacheHolder
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.ktx.Firebase
import com.aldario.galvotro.model.RefreshMockRecord
import com.aldario.galvotro.utils.PrefManager
import com.aldario.galvotro.utils.getSnapshotValue
import firebase.client.FirebaseClient
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

/**
 * Abstraction of handling user data in the application firebase database.
 * => Providing [Flow] of [FirebaseUser] to consistently determine user authentication state.
 */
class AuthRepository @Inject constructor(private val prefManager: PrefManager) {

    /**
     * Generates [Flow] instance over [FirebaseUser] to handle user state.
     */
    val authFlow: Flow<FirebaseUser?> = callbackFlow {
        // Send values taken from current state of FirebaseAuth instance.
        trySend(Firebase.auth.currentUser)

        // Register listener which passes the current user value down to the flow.
        val listener = FirebaseAuth.AuthStateListener { auth ->
            // Get data from FirebaseAuth to detect user state (signed in/out).
            trySend(auth.currentUser)
        }

        Firebase.auth.addAuthStateListener(listener)

        // Suspends until the collector cancels; removing the listener here keeps a cancelled flow
        // from holding a listener on FirebaseAuth.
        awaitClose {
            Firebase.auth.removeAuthStateListener(listener)
        }
    }

    /**
     * Create basic default user profile.
     */
    suspend fun createUser(user: FirebaseUser, name: String? = null) {
        prefManager.saveUid(user.uid)
        prefManager.saveEmail(user.email)
        // Used when creating an account.
        val gemScore =
            if (prefManager.getLastModule() == "null") ProgressRepository().score else 0
        val userMap: Map<String, Any?> = hashMapOf(
            "name" to (name ?: user.displayName),
            "email" to user.email,
            "photo" to "${user.photoUrl}",
            "badge" to "null",
            "sindex" to 0,
            "gem" to gemScore,
            "prevrank" to 0,
            "prevgem" to 0,
            "percentCount" to 10L,
            "account" to false,
            "member_since" to "${Calendar.getInstance().time}"
        )
        // setValue replaces the whole user node, so any existing fields under this uid are
        // overwritten.
        FirebaseClient.instance().db.reference
                .child("Users")
                .child(user.uid)
                .setValue(userMap)
                .await()
    }

    /**
     * Refresh the user data: writes and removes a mock value while the user node is kept synced,
     * then reads the user node.
     */
    suspend fun syncUserProgress(user: FirebaseUser): DataSnapshot? {
        // The cached user entry is dropped first so the read below cannot return the stale cached
        // copy.
        AppCacheHolder.getCache(FirebaseHolder.INSTANCE).clearUser(user.uid)
        val mock = RefreshMockRecord()
        mock.identifier = "delete!"
        // Keeping the user node synced while the mock write is pending makes the local cache
        // follow server state for this node.
        FirebaseClient.instance().userRef.child(user.uid).keepSynced(true)
        FirebaseClient.instance().userRef
                .child(user.uid)
                .child("refreshMock")
                .setValue(mock)
                .await()
        // Sync is switched off before the mock is removed; the removal is not awaited, so the read
        // may still see it.
        FirebaseClient.instance().userRef.child(user.uid).keepSynced(false)
        FirebaseClient.instance().userRef.child(user.uid).child("refreshMock").removeValue()
        return FirebaseClient.instance().userRef.child(user.uid).getSnapshotValue()
    }
}
