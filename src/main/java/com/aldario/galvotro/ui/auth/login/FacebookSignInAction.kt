/*
 * Runs a Facebook-credential sign-in as a Ballast side job. It awaits Firebase's
 * signInWithCredential task and never changes state itself; every outcome goes back into the login
 * flow by posting a new LoginInput. New accounts continue as CreateNewUser and existing ones as
 * SyncUserProgress, both tagged FACEBOOK. Any failure, whether thrown or a result with no user,
 * ends as UpdateFacebookSignIn carrying AuthResource.Failure.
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
 * Signs in to Firebase with the Facebook credential from the input. On success it posts either
 * user creation or progress sync, depending on whether the account is new.
 */
class FacebookSignInAction(private val input: LoginInput.FacebookSignIn) : suspend (SideJobScope<LoginInput, LoginAction, LoginState>) -> Unit {

    override suspend fun invoke(state: SideJobScope<LoginInput, LoginAction, LoginState>) {
        try {
          // await() turns a failed task into a thrown exception, which is how Firebase auth errors
          // reach the catch below.
          val authresult =  Firebase.auth
                .signInWithCredential(input.credential)
                .await()
            // A result without a user is reported as a Facebook sign-in failure.
            authresult.user?.let {
                // If additional user info is absent, the account is treated as existing and
                // its progress is synced.
                val isNewUser = authresult.additionalUserInfo?.isNewUser ?: false
                if(isNewUser) {
                    state.postInput(LoginInput.CreateNewUser(it,SignInProvider.FACEBOOK))
                }else {
                    state.postInput(LoginInput.SyncUserProgress(it, SignInProvider.FACEBOOK))
                }
            } ?: state.postInput(
                LoginInput.UpdateFacebookSignIn(
                    AuthResource.Failure(
                        IllegalStateException("Unable to sign in with Facebook")
                    )
                )
            )
        }catch (e: Exception) {
            // The original exception is passed on inside the Failure, unlike the generic
            // messages in SyncUserProgressAction.
            Timber.d(e)
            // The catch also surrounds the postInput calls in the try block, so an exception
            // thrown while posting ends here too.
            state.postInput(
                LoginInput.UpdateFacebookSignIn(
                    AuthResource.Failure(e)
                )
            )
        }
    }
}
