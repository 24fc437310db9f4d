/*
 * Creates a Firebase email account for a Register input and posts what follows as the next
 * register input. A returned user leads to CreateNewUser, carrying the typed name, or to
 * SyncUserProgress, both tagged SignInProvider.EMAIL. A missing user or any exception becomes an
 * UpdateRegister failure, which ApplyFormErrorState stores in emailSignUp for the screen's
 * snackbar.
 */
package com.aldario.galvotro.ui.auth.register

import android.util.Log
import com.google.firebase.auth.UserProfileChangeRequest
import com.copperleaf.ballast.SideJobScope
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.aldario.galvotro.ui.auth.register.RegisterInput.CreateNewUser
import com.aldario.galvotro.ui.auth.register.RegisterInput.SyncUserProgress
import com.aldario.galvotro.ui.auth.register.RegisterInput.UpdateRegister
import com.aldario.galvotro.ui.auth.welcome.AuthResource
import com.aldario.galvotro.ui.auth.welcome.SignInProvider
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Side job that creates the email account and sets its display name; a failure, such as an
 * email already in use, goes to the register state.
 */
internal class EmailSignUpHandler(
    private val input: RegisterInput.Register
) : suspend (SideJobScope<RegisterInput, RegisterAction, RegisterState>) -> Unit {

    /**
     * with(scope) brings postInput into reach; every path through this method posts an input, so
     * the screen is not left without an outcome.
     */
    override suspend fun invoke(scope: SideJobScope<RegisterInput, RegisterAction, RegisterState>) {
        with(scope) {
            try {
                // await suspends until Firebase answers; a failed task throws here and goes to the
                // catch below.
                Firebase.auth
                    .createUserWithEmailAndPassword(input.email, input.password)
                    .await()
                    .let {
                        // it.user may be null here, so the log line prints "null" rather than
                        // throwing.
                        Log.d("TAG", "handleInput: ${it.user?.email}")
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
                                // Taken when Firebase does not flag the account as new; no name is
                                // passed on this branch.
                                postInput(SyncUserProgress(user, SignInProvider.EMAIL))
                            }
                        } else {
                            // Reached when Firebase succeeds without returning a user; the fixed
                            // message is what the snackbar shows.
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
                // The exception is posted unchanged, so the snackbar shows Firebase's own message
                // text.
                postInput(UpdateRegister(AuthResource.Failure(e)))
            }
        }
    }
}
