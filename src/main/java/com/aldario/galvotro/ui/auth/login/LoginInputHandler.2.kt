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
 * Routes each login input either to a state update, an action for the screen, or a named side-job
 * for work that must not block the input queue.
 */
class LoginInputHandler(
    private val authRepository: AuthRepository
) : InputHandler<LoginContract.Input, LoginContract.Action, LoginContract.State> {
    override suspend fun InputHandlerScope<LoginContract.Input, LoginContract.Action, LoginContract.State>.handleInput(
        input: LoginContract.Input
    ) {
        when (input) {
            is LoginContract.Input.Cancelled -> {
                // Cancelling a sign-in falls back to re-reading the current auth state, so the
                // screen reflects whoever is still signed in.
                postInput(LoginContract.Input.GetFirebaseUser)
            }
            LoginContract.Input.Completed -> {
                postEvent(LoginContract.Action.ResetState)
            }
            LoginContract.Input.Dismissed -> {
                updateState {
                    it
                        .resetState()
                }
            }
            is LoginContract.Input.FacebookSignIn -> {
                sideJob("FacebookSignIn", FacebookSignInAction(input))
            }
            is LoginContract.Input.ForgotPassword -> {
                // The reset effect starts from this message and may change it, and the reference
                // lets it replace the text from inside the side-job.
                val message = AtomicReference<String?>("Check Your Email")
                sideJob("forgetpass", SendPasswordResetEffect(input, message))
            }
            is LoginContract.Input.GoogleOneTapSignIn -> {
                sideJob("GoogleOneTapSignIn", SignInWithCredentialContinuation(input))
            }
            is LoginContract.Input.SignInByEmail -> {
                // Posting Idle first clears any earlier success or failure, so the screen does not
                // show a stale result while the new sign-in runs.
                postInput(LoginContract.Input.UpdateEmailSignIn(AuthResource.Idle))
                sideJob("SignInByEmail", SignInWithEmailEffect(input))
            }
            is LoginContract.Input.Started -> {
                postEvent(LoginContract.Action.ShowSendConfirmation)
            }
            is LoginContract.Input.UpdateEmailSignIn -> {
                updateState(SetErrorReducer(input))
            }
            is LoginContract.Input.UpdatePasswordResetMessageToast -> {
                updateState(SetPasswordResetMessageReducer(input))
            }
            is LoginContract.Input.UpdateFacebookSignIn -> {
                updateState(SetFirstFieldReducer(input))
            }
            is LoginContract.Input.UpdateGoogleOneTapSignIn -> {
                updateState(SetFourthFieldReducer(input))
            }
            is LoginContract.Input.UpdateOneSignalData -> {
                sideJob("onsignal", SendOneSignalTags(input))
            }
            is LoginContract.Input.CreateNewUser -> {
                /**
                 * Update OneSignal
                 */

                postInput(LoginContract.Input.UpdateOneSignalData(input.user))

                // A failing createUser is caught here and reported as a Failure for the provider
                // that started it; the exception is only logged, not rethrown.
                try {
                    authRepository.createUser(input.user)
                    when (input.type) {
                        SignInProvider.GOOGLE -> {
                            postInput(
                                LoginContract.Input.UpdateGoogleOneTapSignIn(AuthResource.Success(true))
                            )
                        }
                        SignInProvider.FACEBOOK -> {
                            val facebookInput = LoginContract.Input.UpdateFacebookSignIn(AuthResource.Success(true))
                            // The side-job key is the input's toString, so a repeated identical
                            // result restarts the same job instead of queuing a second one.
                            sideJob(facebookInput.toString(), PostInputOne(facebookInput))
                        }
                        SignInProvider.EMAIL -> {
                            val emailInput = LoginContract.Input.UpdateEmailSignIn(AuthResource.Success(true))
                            sideJob(emailInput.toString(), PostInputTwo(emailInput))
                        }
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                    when (input.type) {
                        SignInProvider.GOOGLE -> {
                            val message = IllegalStateException("Unable to login by Google")
                            val googleInput = LoginContract.Input.UpdateGoogleOneTapSignIn(AuthResource.Failure(message))
                            sideJob(googleInput.toString(), PostInputThree(googleInput))
                        }
                        SignInProvider.FACEBOOK -> {
                            val message = IllegalStateException("Unable to login by Facebook")
                            val facebookInput = LoginContract.Input.UpdateFacebookSignIn(AuthResource.Failure(message))
                            sideJob(facebookInput.toString(), PostInputFour(facebookInput))
                        }
                        SignInProvider.EMAIL -> {
                            val message = IllegalStateException("Unable to login by Email")
                            val emailInput = LoginContract.Input.UpdateEmailSignIn(AuthResource.Failure(message))
                            sideJob(emailInput.toString(), PostInputFive(emailInput))
                        }
                    }
                }
            }
            is LoginContract.Input.SyncUserProgress -> {

                /**
                 * Update onesignal
                 */
                postInput(LoginContract.Input.UpdateOneSignalData(input.user))

                // The handler itself is passed in so the sync job can reach this handler's
                // members.
                sideJob("SyncUserProgress", SyncUserProgressAction(input, this@LoginInputHandler))
            }
            LoginContract.Input.GetFirebaseUser -> {
                // Observe the Firebase Authentication State
                observeFlows("GetFirebaseUser") {
                    listOf(UserFlowMapper(authRepository.getAuthFlow()))
                }
            }
            is LoginContract.Input.UpdateFirebaseUser -> {
                // State is stored before the verification check, so the user is kept even when an
                // action is also posted.
                updateState(SetThirdFieldReducer(input))
                // A null user means signed out, and then only the state is updated; the
                // confirmation action is posted only for a present user whose email is unverified.
                if (input.firebaseUser != null) {
                    if (!input.firebaseUser.isEmailVerified) {
                        postEvent(LoginContract.Action.SubmitEmail)
                    }
                }
            }

        }
    }

}
