package com.aldario.galvotro.ui.auth.register

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Adapts signIn to the suspend (CoroutineScope) -> Unit shape used for launched effects.
 */
internal class LaunchGoogleSignInCoroutine(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    private val onEvent: (RegisterInput) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; signIn runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) { signIn(context, launcher, onEvent) }
}
