/*
 * Turns Firebase's one-shot callback read into a suspending call: each extension registers a
 * single-value listener and suspends until it gets either a snapshot, which it returns, or an
 * error, which it throws to the caller.
 */
package com.aldario.galvotro.utils

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import com.aldario.galvotro.forum.data.models.User
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Switches to the IO dispatcher; the caller resumes in its own context once the listener fires.
 */
suspend fun DatabaseReference.getSnapshotValue(): DataSnapshot = withContext(Dispatchers.IO) {
    suspendCoroutine<DataSnapshot> { continuation ->
        addListenerForSingleValueEvent(User.FValueEventListener({
            continuation.resume(it)
        }, {
            // The error is turned into an exception, so a failed read ends this call with a throw
            // and not a null result.
            continuation.resumeWithException(it.toException())
        }))
    }
}

/**
 * Same as the reference version, but for queries.
 */
suspend fun Query.getSnapshotValue(): DataSnapshot = withContext(Dispatchers.IO) {
    suspendCoroutine<DataSnapshot> { continuation ->
        addListenerForSingleValueEvent(User.FValueEventListener({
            continuation.resume(it)
        }, {
            continuation.resumeWithException(it.toException())
        }))
    }
}
