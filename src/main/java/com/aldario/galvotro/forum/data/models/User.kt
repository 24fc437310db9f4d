/*
 * Holds a forum member, builds one from a Realtime Database snapshot, and adapts two lambdas into
 * a Firebase value listener. toUser copies known child values with type checks, so a child of an
 * unexpected type becomes null or false instead of failing.
 */
package com.aldario.galvotro.forum.data.models

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.serialization.Serializable

/**
 * A member as the forum shows them, read from their node under "Users" and cached in the users
 * table. isFollowing is whether the signed-in member follows them; it is not part of the node.
 */
@Serializable
data class User(
    var userId: String? = null,
    var name: String? = null,
    var photo: String? = null,
    var sindex: Long? = null,
    var gem: Long? = null,
    var premium: Boolean = false,
    var verified: Boolean = false,
    var email: String? = null,
    var isFollowing: Boolean = false,
    var isModerator: Boolean = false,
    var lastUpdated: Long = 0,
    var gender: String? = null
) {
    companion object {
        /**
         * Maps a user node; the id is the node's key, and "account" is the premium flag. A
         * missing node gives null.
         */
        @JvmStatic
        fun toUser(snapshot: DataSnapshot): User? {
            if (!snapshot.exists()) return null
            return User(
                userId = snapshot.key,
                name = snapshot.child("name").value?.toString(),
                photo = snapshot.child("photo").value?.toString(),
                sindex = (snapshot.child("sindex").value as? Number)?.toLong(),
                gem = (snapshot.child("gem").value as? Number)?.toLong(),
                premium = snapshot.child("account").value == true,
                verified = snapshot.child("verified").value == true,
                email = snapshot.child("email").value?.toString(),
                isModerator = snapshot.child("moderator").value == true,
                lastUpdated = System.currentTimeMillis(),
                gender = snapshot.child("gender").value?.toString()
            )
        }
    }

    /**
     * A ValueEventListener made of two functions: one for the data, one for a cancelled read.
     */
    class FValueEventListener(
        private val onData: (DataSnapshot) -> Unit,
        private val onError: (DatabaseError) -> Unit
    ) : ValueEventListener {
        /**
         * Both overrides only forward the argument to the matching lambda.
         */
        override fun onDataChange(snapshot: DataSnapshot) = onData(snapshot)

        override fun onCancelled(error: DatabaseError) = onError(error)
    }
}
