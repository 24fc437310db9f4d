/*
 * Signs in to Firebase with the email and password from a SignInByEmail input and posts the
 * outcome back to the scope as a follow-up input. A signed-in user leads to either CreateNewUser
 * or SyncUserProgress, both tagged with the EMAIL provider. A missing user or any thrown exception
 * is posted as an UpdateEmailSignIn failure, the input type whose resource SetErrorReducer stores.
 */
package com.aldario.galvotro.ui.auth.login

import android.util.Log
import com.copperleaf.ballast.SideJobScope
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.aldario.galvotro.ui.auth.welcome.AuthResource
import com.aldario.galvotro.ui.auth.welcome.SignInProvider
import kotlinx.coroutines.tasks.await
import timber.log.Timber

internal class SignInWithEmailEffect(
    private val input: LoginInput
) : suspend (SideJobScope<LoginInput, LoginAction, LoginState>) -> Unit {

    override suspend fun invoke(scope: SideJobScope<LoginInput, LoginAction, LoginState>) {
        try {
            val result = Firebase.auth
                .signInWithEmailAndPassword(
                    (input as LoginInput.SignInByEmail).email,
                    input.password
                )
                .await()
            if (result.user != null) {
                Log.d("TAG", "handleInput: ${result.additionalUserInfo?.isNewUser}")
                // Only an explicit true counts as new; a false value or absent additionalUserInfo
                // falls through to syncing existing progress.
                if (result.additionalUserInfo?.isNewUser == true) {
                    scope.postInput(
                        LoginInput.CreateNewUser(result.user!!, SignInProvider.EMAIL)
                    )
                } else {
                    scope.postInput(
                        LoginInput.SyncUserProgress(result.user!!, SignInProvider.EMAIL)
                    )
                }
            } else {
                scope.postInput(
                    LoginInput.UpdateEmailSignIn(
                        AuthResource.Failure(IllegalStateException("Unable to sign in "))
                    )
                )
            }

        } catch (e: Exception) {
            Timber.d(e)
            scope.postInput(LoginInput.UpdateEmailSignIn(AuthResource.Failure(e)))
        }
    }
}
