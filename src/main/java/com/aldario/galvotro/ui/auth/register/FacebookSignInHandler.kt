/*
 * Completes Facebook registration by trading the input's credential for a Firebase sign-in and
 * posting the next register input. It follows the same path as GoogleSignInHandler, differing only
 * in the provider tag, the failure input and its message.
 */
package com.aldario.galvotro.ui.auth.register

import com.copperleaf.ballast.SideJobScope
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.aldario.galvotro.ui.auth.register.RegisterInput.CreateNewUser
import com.aldario.galvotro.ui.auth.register.RegisterInput.SyncUserProgress
import com.aldario.galvotro.ui.auth.register.RegisterInput.UpdateFacebookSignIn
import com.aldario.galvotro.ui.auth.welcome.AuthResource
import com.aldario.galvotro.ui.auth.welcome.SignInProvider
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Side job that signs in to Firebase with the Facebook credential; a new account goes on to
 * CreateNewUser, a returning one to SyncUserProgress, and a failure to the Facebook state.
 */
internal class FacebookSignInHandler(
    private val input: RegisterInput.FacebookSignIn
) : suspend (SideJobScope<RegisterInput, RegisterAction, RegisterState>) -> Unit {

    /**
     * Each path posts one input, either the next step or a Facebook failure.
     */
    override suspend fun invoke(scope: SideJobScope<RegisterInput, RegisterAction, RegisterState>) {
        with(scope) {
            // The side job is keyed by name, so a second Facebook sign-in replaces one that is
            // still running instead of running beside it.
            try {
                // signInWithCredential also creates the Firebase account on a first sign-in, which
                // is why isNewUser decides the next step; await throws if the task fails.
                Firebase.auth
                    .signInWithCredential(input.credential)
                    .await()
                    .let {
                        // A successful sign-in with no user is reported as a failure, so the
                        // screen never waits on a result that will not come.
                        it.user?.let { firebaseUser ->
                            // New accounts get created, returning ones get their progress synced
                            if (it.additionalUserInfo?.isNewUser == true) {
                                // No name is passed here, unlike the email path, which forwards
                                // the typed one.
                                postInput(CreateNewUser(firebaseUser, SignInProvider.FACEBOOK, null))
                            } else {
                                // Also taken when additionalUserInfo is missing.
                                postInput(SyncUserProgress(firebaseUser, SignInProvider.FACEBOOK))
                            }
                        } ?: run {
                            // The fixed message reaches the screen as the snackbar text.
                            postInput(
                                UpdateFacebookSignIn(
                                    AuthResource.Failure(
                                        IllegalStateException(
                                            "Unable to sign in with Facebook"
                                        )
                                    )
                                )
                            )
                        }
                    }
            } catch (e: Exception) {
                // Any exception from the credential sign-in, including a rejected credential, ends
                // up as a Failure in the Facebook sign-in state.
                Timber.d(e)
                // Posted unchanged, so the register screen's snackbar shows this exception's
                // message.
                postInput(UpdateFacebookSignIn(AuthResource.Failure(e)))
            }
        }
    }
}
