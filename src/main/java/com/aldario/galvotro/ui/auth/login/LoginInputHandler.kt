/*
 * Routes each login-screen input to one of three outcomes: an event posted to the UI, a state
 * change through a reducer, or a keyed side job for slower work such as sign-in, password reset
 * and syncing. Results of that work come back as further inputs, such as UpdateEmailSignIn,
 * UpdateFacebookSignIn, UpdateGoogleOneTapSignIn and UpdateFirebaseUser, which this same handler
 * turns into state changes. Reset starts watching the repository's auth flow. CreateNewUser stores
 * the user and then reports success or failure for the provider that was used.
 */
package com.aldario.galvotro.ui.auth.login

import com.copperleaf.ballast.InputHandler
import com.copperleaf.ballast.InputHandlerScope
import com.copperleaf.ballast.observeFlows
import com.copperleaf.ballast.postInput
import com.aldario.galvotro.ui.auth.welcome.AuthResource
import com.aldario.galvotro.ui.auth.welcome.SignInProvider
import java.util.concurrent.atomic.AtomicReference
import app.auth.repository.AuthRepository
import timber.log.Timber

/**
 * Keeps no state of its own; everything it changes lives in LoginState through the Ballast scope,
 * and authRepository is internal so the sync job below can reach it through the handler.
 */
class LoginInputHandler(
    internal val authRepository: AuthRepository
) : InputHandler<LoginInput, LoginAction, LoginState> {
    override suspend fun InputHandlerScope<LoginInput, LoginAction, LoginState>.handleInput(
        input: LoginInput
    ) {
        when (input) {
            is LoginInput.Cancelled -> {
                // Cancelling reuses the Reset path, which starts observing the auth flow again
                // under the same key.
                postInput(LoginInput.Reset.INSTANCE)
            }
            LoginInput.Completed.INSTANCE -> {
                postEvent(LoginAction.ResetState.INSTANCE)
            }
            LoginInput.Dismissed.INSTANCE -> {
                updateState {
                    ResetStateReducer(it)
                }
            }
            is LoginInput.FacebookSignIn -> {
                // Side jobs run outside the input queue, and starting one with a key that is
                // already running restarts it instead of running two at once.
                sideJob("FacebookSignIn", FacebookSignInAction(input))
            }
            is LoginInput.ForgotPassword -> {
                // The job gets a shared mutable holder seeded with a default message rather than a
                // plain string, so it and this scope refer to the same value.
                val message = AtomicReference<String?>("Check Your Email")
                sideJob("forgetpass", SendPasswordResetEffect(input, message))
            }
            is LoginInput.GoogleOneTapSignIn -> {
                sideJob("GoogleOneTapSignIn", SignInWithCredentialContinuation(input))
            }
            is LoginInput.SignInByEmail -> {
                // Queues Idle for the email result first, so an earlier Success or Failure does
                // not stay in state while this attempt runs.
                postInput(LoginInput.UpdateEmailSignIn(AuthResource.Idle.INSTANCE as AuthResource<Boolean>))
                sideJob("SignInByEmail", SignInWithEmailEffect(input))
            }
            is LoginInput.Started -> {
                postEvent(LoginAction.ShowSendConfirmation.INSTANCE)
            }
            is LoginInput.UpdateEmailSignIn -> {
                updateState(SetErrorReducer(input))
            }
            is LoginInput.UpdateToastMsg -> {
                updateState(SetPasswordResetMessageReducer(input))
            }
            is LoginInput.UpdateFacebookSignIn -> {
                updateState(SetFirstFieldReducer(input))
            }
            is LoginInput.UpdateGoogleOneTapSignIn -> {
                updateState(SetFourthFieldReducer(input))
            }
            is LoginInput.UpdateOneSignalData -> {
                sideJob("onsignal", SendOneSignalTags(input))
            }
            is LoginInput.CreateNewUser -> {
                /**
                 * Update OneSignal
                 */

                postInput(LoginInput.UpdateOneSignalData(input.user))

                // The OneSignal update above is queued whether or not storing the user succeeds.
                // Any exception from createUser lands in the catch below, which reports a Failure
                // for the same provider; for example, a FACEBOOK user that cannot be stored yields
                // UpdateFacebookSignIn with Failure("Unable to login by Facebook").
                try {
                    authRepository.createUser(input.user)
                    when (input.type) {
                        SignInProvider.GOOGLE -> {
                            // Google success is posted straight to the queue, while Facebook and
                            // email go through side jobs keyed by the input's string form, so two
                            // equal inputs share a key.
                            postInput(
                                LoginInput.UpdateGoogleOneTapSignIn(AuthResource.Success(true))
                            )
                        }
                        SignInProvider.FACEBOOK -> {
                            val facebookInput = LoginInput.UpdateFacebookSignIn(AuthResource.Success(true))
                            sideJob(facebookInput.toString(), PostInputOne(facebookInput))
                        }
                        SignInProvider.EMAIL -> {
                            val emailInput = LoginInput.UpdateEmailSignIn(AuthResource.Success(true))
                            sideJob(emailInput.toString(), PostInputTwo(emailInput))
                        }
                    }
                } catch (e: Exception) {
                    // The exception is only logged at debug level; the user sees the generic
                    // per-provider message instead.
                    Timber.d(e)
                    when (input.type) {
                        SignInProvider.GOOGLE -> {
                            val message = IllegalStateException("Unable to login by Google")
                            val googleInput = LoginInput.UpdateGoogleOneTapSignIn(AuthResource.Failure(message))
                            sideJob(googleInput.toString(), PostInputThree(googleInput))
                        }
                        SignInProvider.FACEBOOK -> {
                            val message = IllegalStateException("Unable to login by Facebook")
                            val facebookInput = LoginInput.UpdateFacebookSignIn(AuthResource.Failure(message))
                            sideJob(facebookInput.toString(), PostInputFour(facebookInput))
                        }
                        SignInProvider.EMAIL -> {
                            val message = IllegalStateException("Unable to login by Email")
                            val emailInput = LoginInput.UpdateEmailSignIn(AuthResource.Failure(message))
                            sideJob(emailInput.toString(), PostInputFive(emailInput))
                        }
                    }
                }
            }
            is LoginInput.SyncUserProgress -> {

                /**
                 * Update onesignal
                 */
                postInput(LoginInput.UpdateOneSignalData(input.user))

                // Passes this handler itself so the job can reach authRepository.
                sideJob("SyncUserProgress", SyncUserProgressAction(input, this@LoginInputHandler))
            }
            LoginInput.Reset.INSTANCE -> {
                // Observe the Firebase Authentication State
                observeFlows("GetFirebaseUser") {
                    // Collection continues under the key GetFirebaseUser, and each input the
                    // mapped flow emits is fed back into this handler.
                    listOf(UserFlowMapper(authRepository.authFlow))
                }
            }
            is LoginInput.UpdateFirebaseUser -> {
                updateState(SetThirdFieldReducer(input))
                // A null user only updates state; a signed-in user whose email is not verified
                // also triggers the SubmitEmail event.
                if (input.firebaseUser != null) {
                    if (!input.firebaseUser.isEmailVerified) {
                        postEvent(LoginAction.SubmitEmail.INSTANCE)
                    }
                }
            }

        }
    }

}
