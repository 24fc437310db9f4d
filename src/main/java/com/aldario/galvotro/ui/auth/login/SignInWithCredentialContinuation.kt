/*
 * Signs in to Firebase with the credential from a GoogleOneTapSignIn input and posts the outcome
 * back as a new input. A signed-in new user becomes CreateNewUser and a returning user becomes
 * SyncUserProgress, both tagged GOOGLE. A missing user or any thrown exception becomes
 * UpdateGoogleOneTapSignIn with a Failure.
 */
package com.aldario.galvotro.ui.auth.login

import com.copperleaf.ballast.SideJobScope
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.aldario.galvotro.ui.auth.welcome.AuthResource
import com.aldario.galvotro.ui.auth.welcome.SignInProvider
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Side job that signs in to Firebase with the One Tap credential and reports the outcome back as a
 * new LoginInput input.
 */
internal class SignInWithCredentialContinuation(
    private val input: LoginInput
) : suspend (SideJobScope<LoginInput, LoginAction, LoginState>) -> Unit {

    override suspend fun invoke(scope: SideJobScope<LoginInput, LoginAction, LoginState>) {
        try {
            // The cast throws for any other input type, which the catch below reports as a
            // failure; await suspends until the Firebase task finishes and rethrows its error.
            val authResult = Firebase.auth
                .signInWithCredential((input as LoginInput.GoogleOneTapSignIn).credential)
                .await()
            if (authResult.user != null) {
                // A null additionalUserInfo counts as a returning user and so leads to
                // SyncUserProgress.
                val isNewUser = authResult.additionalUserInfo?.isNewUser == true
                if (isNewUser) {
                    scope.postInput(
                        LoginInput.CreateNewUser(
                            authResult.user!!,
                            SignInProvider.GOOGLE
                        )
                    )
                } else {
                    scope.postInput(
                        LoginInput.SyncUserProgress(
                            authResult.user!!,
                            SignInProvider.GOOGLE
                        )
                    )
                }
            } else {
                // Sign-in finished without a user
                scope.postInput(
                    LoginInput.UpdateGoogleOneTapSignIn(
                        AuthResource.Failure(
                            IllegalStateException("Unable to sign in with Google")
                        )
                    )
                )
            }
        } catch (exception: Exception) {
            // Logging is only at debug level; the failure still reaches state through the posted
            // input.
            Timber.d(exception)
            scope.postInput(
                LoginInput.UpdateGoogleOneTapSignIn(AuthResource.Failure(exception))
            )
        }
    }
}
