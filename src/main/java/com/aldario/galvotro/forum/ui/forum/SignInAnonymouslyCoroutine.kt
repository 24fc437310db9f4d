/*
 * Suspend function object; invoking it waits until the anonymous sign-in task completes.
 */
package com.aldario.galvotro.forum.ui.forum

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import timber.log.Timber

// Signs in anonymously with Firebase, logging any failure.
internal class SignInAnonymouslyCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            FirebaseAuth.getInstance().signInAnonymously().await()
        } catch (e: Exception) {
            // Failures are only logged, so callers cannot tell whether sign-in succeeded.
            Timber.d(e)
        }
    }
}
