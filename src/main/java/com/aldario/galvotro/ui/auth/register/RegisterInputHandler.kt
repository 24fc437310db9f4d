/*
 * Routes each registration input in a Ballast input handler, either changing state directly or
 * starting keyed side jobs that post further inputs and events back to the same queue. Email,
 * Google and Facebook flows run in handler objects, while user creation runs inline and reports
 * its result as a provider-specific update input. Reset subscribes to the repository's auth flow,
 * and each user it emits can trigger NavigateBack. Every user passed to CreateNewUser or
 * SyncUserProgress is also posted as UpdateOneSignalData, which writes push tags.
 */
package com.aldario.galvotro.ui.auth.register

import android.util.Log
import com.copperleaf.ballast.InputHandler
import com.copperleaf.ballast.InputHandlerScope
import com.aldario.galvotro.ui.auth.welcome.AuthResource
import com.aldario.galvotro.ui.auth.welcome.SignInProvider
import com.onesignal.OneSignal
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import app.auth.repository.AuthRepository
import timber.log.Timber

class RegisterInputHandler(
    internal val authRepository: AuthRepository
) : InputHandler<RegisterInput, RegisterAction, RegisterState> {
    /**
     * The body is a single when expression, so every branch must end in Unit; the else branch
     * covers inputs not listed.
     */
    override suspend fun InputHandlerScope<RegisterInput, RegisterAction, RegisterState>.handleInput(
        input: RegisterInput
    ) = when (input) {
        is RegisterInput.Retry -> {
            // Retry does not reset anything itself; it re-posts Reset through a side job keyed by
            // that input's text.
            val restData = RegisterInput.Reset.INSTANCE
            sideJob(restData.toString()) { postInput(restData) }
        }
        is RegisterInput.Submit -> {
            postEvent(RegisterAction.NavigateBack.INSTANCE)
        }
        is RegisterInput.Register -> {
            // The Idle value is posted before the email side job starts, so the form state is
            // cleared before any new result arrives.
            val register = RegisterInput.UpdateRegister(AuthResource.Idle.INSTANCE as AuthResource<Boolean>)
            sideJob(register.toString()) { postInput(register) }
            sideJob("EmailRegister", EmailSignUpHandler(input))
        }
        is RegisterInput.UpdateRegister -> {
            updateState(ApplyFormErrorState(input))
        }
        is RegisterInput.CreateNewUser -> {
            // The OneSignal tag update is queued as its own input rather than done here, so it
            // runs alongside user creation instead of after it.
            val data = RegisterInput.UpdateOneSignalData(input.user)
            sideJob(data.toString()) { postInput(data) }
            // On success, the update input matching input.type carries Success(true) and the
            // screen navigates back; on any exception the same input carries a Failure and no
            // navigation event is sent.
            sideJob("createUser") {
                try {
                    authRepository.createUser(input.user, input.userName)
                    when (input.type) {
                        SignInProvider.GOOGLE -> {
                            postInput(RegisterInput.UpdateGoogleOneTapSignIn(AuthResource.Success(true)))
                            postEvent(RegisterAction.NavigateBack.INSTANCE)
                        }
                        SignInProvider.FACEBOOK -> {
                            postInput(RegisterInput.UpdateFacebookSignIn(AuthResource.Success(true)))
                            postEvent(RegisterAction.NavigateBack.INSTANCE)
                        }
                        SignInProvider.EMAIL -> {
                            postInput(RegisterInput.UpdateRegister(AuthResource.Success(true)))
                            postEvent(RegisterAction.NavigateBack.INSTANCE)
                        }
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                    when (input.type) {
                        SignInProvider.GOOGLE -> {
                            postInput(RegisterInput.UpdateGoogleOneTapSignIn(AuthResource.Failure(IllegalStateException("Unable to Register by Google"))))
                        }
                        SignInProvider.FACEBOOK -> {
                            postInput(RegisterInput.UpdateFacebookSignIn(AuthResource.Failure(IllegalStateException("Unable to Register by Facebook"))))
                        }
                        SignInProvider.EMAIL -> {
                            postInput(RegisterInput.UpdateRegister(AuthResource.Failure(IllegalStateException("Unable to Register by Gmail"))))
                        }
                    }
                }
            }
        }
        is RegisterInput.FacebookSignIn -> {
            sideJob("FacebookSignIn", FacebookSignInHandler(input))
        }
        is RegisterInput.Reset -> {
            // launchIn(this) ties the auth-flow collection to this side job's scope, so the
            // collection lasts only as long as the job. A later Reset with the same key starts the
            // job again.
            sideJob("GetFirebaseUser") {
                listOf(
                    authRepository.authFlow.map { RegisterInput.UpdateFirebaseUser(it) }
                ).merge().onEach {
                    postInput(it)
                }.launchIn(this)
            }
        }
        is RegisterInput.GoogleOneTapSignIn -> {
            sideJob("GoogleOneTapSignIn",
                GoogleSignInHandler(input)
            )
        }
        is RegisterInput.SyncUserProgress -> {
            val data = RegisterInput.UpdateOneSignalData(input.user)
            sideJob(data.toString()) { postInput(data) }
            sideJob("SyncUserProgress",
                HandleInputCoroutine(input, this@RegisterInputHandler)
            )
        }
        is RegisterInput.UpdateFacebookSignIn -> {
            updateState(
                ProviderStateUpdater(input)
            )
        }
        is RegisterInput.UpdateFirebaseUser -> {
            // The state update runs first for every user, including null.
            updateState(ApplyEmailErrorState(input))
            // A null user only updates error state. NavigateBack is posted only for a user who
            // is not anonymous and whose providerId does not contain "firebase", in any letter
            // case.
            input.firebaseUser?.let { firebaseUser ->
                if (!firebaseUser.isAnonymous && !firebaseUser.providerId.contains("firebase", ignoreCase = true)) {
                    Log.d("TAG", "handleInput: ${firebaseUser.providerId}")
                    postEvent(RegisterAction.NavigateBack.INSTANCE)
                }
            }
            // The let block can evaluate to null, so this Unit keeps the branch's value in line
            // with the other branches.
            Unit
        }
        is RegisterInput.UpdateGoogleOneTapSignIn -> {
            updateState(ApplyPasswordErrorState(input))
        }
        is RegisterInput.UpdateOneSignalData -> {
            val userProgress = input.user
            // Tags are keyed by the user's email, uid and display name, each turned into a string.
            OneSignal.User.addTags(
                mapOf(
                    "id" to "${userProgress.email}",
                    "uid" to userProgress.uid.toString(),
                    "user_name" to "${userProgress.displayName}"
                )
            )
        }
        // RegisterInput is a Java class, so the compiler cannot see that the cases above are all.
        else -> Unit
    }
}
