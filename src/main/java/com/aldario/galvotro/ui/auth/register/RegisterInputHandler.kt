package com.aldario.galvotro.ui.auth.register

import android.util.Log
import com.copperleaf.ballast.InputHandler
import com.copperleaf.ballast.InputHandlerScope
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.aldario.galvotro.ui.auth.register.RegisterInput.CreateNewUser
import com.aldario.galvotro.ui.auth.register.RegisterInput.SyncUserProgress
import com.aldario.galvotro.ui.auth.register.RegisterInput.UpdateFacebookSignIn
import com.aldario.galvotro.ui.auth.register.RegisterInput.UpdateGoogleOneTapSignIn
import com.aldario.galvotro.ui.auth.register.RegisterInput.UpdateRegister
import com.aldario.galvotro.ui.auth.welcome.AuthResource
import com.aldario.galvotro.ui.auth.welcome.SignInProvider
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Turns register-screen inputs into Firebase Auth calls run as side jobs; their results return as
 * further inputs, and only the Update* inputs change state.
 */
class RegisterInputHandler : InputHandler<RegisterInput, RegisterAction, RegisterState> {

    override suspend fun InputHandlerScope<RegisterInput, RegisterAction, RegisterState>.handleInput(
        input: RegisterInput
    ): Unit = when (input) {
        is RegisterInput.FacebookSignIn -> sideJob("FacebookSignIn") {
            // The side job is keyed by name, so a second Facebook sign-in replaces one that is
            // still running instead of running beside it.
            try {
                Firebase.auth
                    .signInWithCredential(input.credential)
                    .await()
                    .let {
                        // A successful sign-in with no user is reported as a failure, so the
                        // screen never waits on a result that will not come.
                        it.user?.let { firebaseUser ->
                            // New accounts get created, returning ones get their progress synced
                            if (it.additionalUserInfo?.isNewUser == true) {
                                postInput(CreateNewUser(firebaseUser, SignInProvider.FACEBOOK))
                            } else {
                                postInput(SyncUserProgress(firebaseUser, SignInProvider.FACEBOOK))
                            }
                        } ?: run {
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
                postInput(UpdateFacebookSignIn(AuthResource.Failure(e)))
            }
        }
        is RegisterInput.GoogleOneTapSignIn -> sideJob("GoogleOneTapSignIn") {
            try {
                Firebase.auth
                    .signInWithCredential(input.credential)
                    .await()
                    .let {
                        it.user?.let { firebaseUser ->
                            if (it.additionalUserInfo?.isNewUser == true) {
                                postInput(CreateNewUser(firebaseUser, SignInProvider.GOOGLE))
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
                postInput(UpdateGoogleOneTapSignIn(AuthResource.Failure(e)))
            }

        }
        is RegisterInput.Register -> sideJob("Register") {
            try {
                Firebase.auth
                    .createUserWithEmailAndPassword(input.email, input.password)
                    .await()
                    .let {
                        // it.user may be null here, so the log line prints "null" rather than
                        // throwing.
                        Log.d("TAG", "handleInput: ${it.user?.K()}")
                        val user = it.user
                        if (user != null) {
                            // The returned task is not awaited, so CreateNewUser is posted before
                            // the display name is saved; the name is also passed to CreateNewUser
                            // directly.
                            user.updateProfile(
                                UserProfileChangeRequest.Builder()
                                    .setDisplayName(input.name)
                                    .build()
                            )
                            // A missing additionalUserInfo counts as a returning user and leads to
                            // a progress sync, not account creation.
                            if (it.additionalUserInfo?.isNewUser == true) {
                                postInput(CreateNewUser(user, SignInProvider.EMAIL, input.name))
                            } else {
                                postInput(SyncUserProgress(user, SignInProvider.EMAIL))
                            }
                        } else {
                            postInput(
                                UpdateRegister(AuthResource.Failure(
                                    IllegalStateException("Unable to sign in with Mail")
                                ))
                            )
                        }
                    }
            } catch (e: Exception) {
                // Errors from account creation, such as an email already in use, are posted as
                // UpdateRegister failures.
                Timber.d(e)
                postInput(UpdateRegister(AuthResource.Failure(e)))
            }
        }

        is RegisterInput.UpdateRegister -> updateState {
            // Only formErrorState changes; every other field keeps its value through copy.
            it.copy(formErrorState = input.formErrorState)
        }

        is RegisterInput.UpdateFirebaseUser -> updateState {
            // Stores the signed-in user; passing null clears it.
            it.copy(firebaseUser = input.firebaseUser)
        }

        is RegisterInput.UpdateGoogleOneTapSignIn -> updateState {
            it.copy(googleSignIn = input.signInResource)
        }

        else -> Unit
    }
}
