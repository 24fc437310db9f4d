/*
 * Completes Google registration: the One Tap credential that the screen built from the ID token
 * signs in to Firebase, and the outcome is posted as the next register input under
 * SignInProvider.GOOGLE.
 */
package com.aldario.galvotro.ui.auth.register

import com.copperleaf.ballast.SideJobScope
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.aldario.galvotro.ui.auth.register.RegisterInput.CreateNewUser
import com.aldario.galvotro.ui.auth.register.RegisterInput.SyncUserProgress
import com.aldario.galvotro.ui.auth.register.RegisterInput.UpdateGoogleOneTapSignIn
import com.aldario.galvotro.ui.auth.welcome.AuthResource
import com.aldario.galvotro.ui.auth.welcome.SignInProvider
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Side job that signs in to Firebase with the One Tap credential; a new account goes on to
 * CreateNewUser, a returning one to SyncUserProgress, and a failure to the Google state.
 */
internal class GoogleSignInHandler(
    private val input: RegisterInput.GoogleOneTapSignIn
) : suspend (SideJobScope<RegisterInput, RegisterAction, RegisterState>) -> Unit {

    override suspend fun invoke(scope: SideJobScope<RegisterInput, RegisterAction, RegisterState>) {
        with(scope) {
            try {
                // await suspends until Firebase answers; a rejected credential throws and goes to
                // the catch below.
                Firebase.auth
                    .signInWithCredential(input.credential)
                    .await()
                    .let {
                        // If Firebase succeeds without a user, the run block posts a failure, so
                        // the Google state still gets an outcome.
                        it.user?.let { firebaseUser ->
                            if (it.additionalUserInfo?.isNewUser == true) {
                                // No name is passed for Google accounts; a missing
                                // additionalUserInfo goes to the else branch.
                                postInput(CreateNewUser(firebaseUser, SignInProvider.GOOGLE, null))
                            } else {
                                postInput(SyncUserProgress(firebaseUser, SignInProvider.GOOGLE))
                            }
                        } ?: run {
                            postInput(
                                UpdateGoogleOneTapSignIn(
                                    AuthResource.Failure(
                                        IllegalStateException(
                                            "Unable to sign in with Google"
                                        )
                                    )
                                )
                            )
                        }
                    }
            } catch (e: Exception) {
                Timber.d(e)
                // ApplyPasswordErrorState stores this in googleSignIn, and the screen shows the
                // exception's message as a snackbar.
                postInput(UpdateGoogleOneTapSignIn(AuthResource.Failure(e)))
            }

        }
    }
}
