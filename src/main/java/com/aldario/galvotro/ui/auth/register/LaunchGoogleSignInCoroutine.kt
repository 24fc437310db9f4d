/*
 * Starts Google One Tap sign-in as a suspend function object. Its invoke calls signIn, which
 * builds a request for a Google ID token, waits for the Identity client's answer, and launches the
 * returned pending intent. The launcher receives the result of the account the user picks. This
 * code reports only a failure to start the flow, through onEvent.
 */
package com.aldario.galvotro.ui.auth.register

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.auth.welcome.AuthResource
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import timber.log.Timber

internal class LaunchGoogleSignInCoroutine(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    private val onEvent: (RegisterInput) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { signIn(context, launcher, onEvent) }
}

/**
 * Starts Google One Tap and hands its pending intent to the launcher. A failure of beginSignIn,
 * including no eligible account, is reported as a Google sign-in Failure.
 */
suspend fun signIn(
    context: Context,
    launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    onEvent: (RegisterInput) -> Unit
) {
    val signInRequest = BeginSignInRequest.builder()
        .setGoogleIdTokenRequestOptions(
            BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                .setSupported(true)
                .setServerClientId(context.getString(R.string.default_web_client_id))
                .setFilterByAuthorizedAccounts(false)
                .build()
        )
        .setAutoSelectEnabled(true)
        .build()
    try {
        // await suspends without blocking until the task finishes and rethrows its exception, so
        // errors from the request and from the launch both reach the catch.
        val beginSignInResult = Identity.getSignInClient(context).beginSignIn(signInRequest).await()
        launcher.launch(IntentSenderRequest.Builder(beginSignInResult.pendingIntent).build())
    } catch (e: Exception) {
        Timber.d(e)
        onEvent(RegisterInput.UpdateGoogleOneTapSignIn(AuthResource.Failure(e)))
    }
}
