/*
 * Turns a Facebook credential into the next auth step. The side job suspends on Firebase's sign-in
 * task, then posts a follow-up input through scope.postInput. It keeps no state: all it uses is
 * the wrapped input.
 */
package com.aldario.galvotro.ui.auth.welcome

import com.copperleaf.ballast.SideJobScope
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Side job that signs in to Firebase with the Facebook credential; a new account goes on to
 * CreateNewUser, a returning one to SyncUserProgress, and any failure back to the Facebook state.
 */
internal class FacebookSignInInputHandler(
    private val input: AuthAction.FacebookSignIn
) : suspend (SideJobScope<AuthAction, AuthEvent, AuthState>) -> Unit {

    override suspend fun invoke(scope: SideJobScope<AuthAction, AuthEvent, AuthState>) {
        try {
            // await suspends until the task completes and rethrows a failed task's exception,
            // which the catch below turns into a Failure.
            val authResult = Firebase.auth.signInWithCredential(input.credential).await()
            val user = authResult.user
            if (user != null) {
                // A missing additionalUserInfo counts as an existing user.
                if (authResult.additionalUserInfo?.isNewUser == true) {
                    scope.postInput(AuthAction.CreateNewUser(user, SignInProvider.FACEBOOK))
                } else {
                    scope.postInput(AuthAction.SyncUserProgress(user, SignInProvider.FACEBOOK))
                }
            } else {
                // A task that succeeds without a user is still reported as a failed sign-in.
                scope.postInput(
                    AuthAction.UpdateFacebookSignIn(
                        AuthResource.Failure(IllegalStateException("Unable to sign in with Facebook"))
                    )
                )
            }
        } catch (e: Exception) {
            Timber.d(e)
            // The log is debug level only; the error reaches the state through this Failure input.
            scope.postInput(AuthAction.UpdateFacebookSignIn(AuthResource.Failure(e)))
        }
    }
}
