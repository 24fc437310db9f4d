package com.aldario.galvotro.ui.auth.login

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block for a coroutine launcher; the scope argument is unused and googleSignIn runs in
 * the caller's coroutine.
 */
class GoogleSignInCoroutine(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    private val onAction: (LoginAction) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        googleSignIn(context, launcher, onAction)
    }
}
