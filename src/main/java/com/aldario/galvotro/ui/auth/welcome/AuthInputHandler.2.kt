package com.aldario.galvotro.ui.auth.welcome

import com.copperleaf.ballast.InputHandler
import com.copperleaf.ballast.InputHandlerScope
import com.copperleaf.ballast.observeFlows
import com.copperleaf.ballast.postInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.auth.repository.AuthRepository
import timber.log.Timber

/**
 * Ballast input handler for the auth welcome screen. Inputs run one at a time, and sideJob and
 * observeFlows work is keyed by name.
 */
internal class AuthInputHandler(
    private val authRepository: AuthRepository
) : InputHandler<AuthAction, AuthEvent, AuthState> {

    override suspend fun InputHandlerScope<AuthAction, AuthEvent, AuthState>.handleInput(
        input: AuthAction
    ) {
        when (input) {
            is AuthAction.UpdateFirebaseUser -> {
                updateState { it.copy(user = input.user) }
                val user = input.user
                // A null user stays on this screen. Finished is posted only when a user is present
                // and user.V() is false.
                if (user != null && !user.V()) {
                    postEvent(AuthEvent.Finished)
                }
            }

            is AuthAction.GoogleOneTapSignIn -> {
                // Starting a sideJob with a key that is already running restarts that job rather
                // than running a second copy.
                sideJob("GoogleOneTapSignIn", GoogleSignInInputHandler(input))
            }

            is AuthAction.UpdateGoogleOneTapSignIn -> {
                updateState(SetAuthErrorReducer(input))
            }

            is AuthAction.FacebookSignIn -> {
                sideJob("FacebookSignIn", FacebookSignInInputHandler(input))
            }

            is AuthAction.UpdateFacebookSignIn -> {
                updateState(SetFailureStateReducer(input))
            }

            is AuthAction.ShowSignInOptions -> {
                postEvent(AuthEvent.Finished)
            }

            AuthAction.NavigateBack -> {
                postEvent(AuthEvent.NavigateToRegister)
            }

            is AuthAction.Retry -> {
                sideJob("FirebaseUser") {
                }
            }

            AuthAction.Dismiss -> {
                postEvent(AuthEvent.NavigateToLogin)
            }

            AuthAction.Logout -> {
                // The "GetFirebaseUser" key keeps one collector of the repository's user flow.
                // Each emission passes through UserFlowMapper.
                observeFlows("GetFirebaseUser") {
                    listOf(UserFlowMapper(authRepository.firebaseUserFlow()))
                }
            }

            is AuthAction.CreateNewUser -> {
                // A createUser failure is logged and turned into a Failure status for the same
                // provider, so it does not escape the handler.
                try {
                    authRepository.createUser(input.user)
                    // The result goes back through postInput, so state changes in the matching
                    // Update action's reducer, not here.
                    when (input.type) {
                        SignInProvider.GOOGLE -> {
                            postInput(
                                AuthAction.UpdateGoogleOneTapSignIn(
                                    gStatus = AuthResource.Success(true)
                                )
                            )
                        }

                        SignInProvider.FACEBOOK -> {
                            postInput(
                                AuthAction.UpdateFacebookSignIn(
                                    statusState = AuthResource.Success(true)
                                )
                            )
                        }

                        // Email sign-ups post no follow-up action on success or failure.
                        SignInProvider.EMAIL -> {
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    when (input.type) {
                        SignInProvider.GOOGLE -> {
                            postInput(
                                AuthAction.UpdateGoogleOneTapSignIn(
                                    gStatus = AuthResource.Failure(IllegalStateException("Unable to login by Google"))
                                )
                            )
                        }

                        SignInProvider.FACEBOOK -> {
                            postInput(
                                AuthAction.UpdateFacebookSignIn(
                                    statusState = AuthResource.Failure(IllegalStateException("Unable to login by Facebook"))
                                )
                            )
                        }

                        SignInProvider.EMAIL -> {
                        }
                    }
                }
            }

            is AuthAction.SyncUserProgress -> {
                // The loading flag stays set until ResetAuthStateReducer clears it on
                // CheckSyncDone.
                updateState { it.copy(showLoading = true) }
                // Queued as its own input, so it runs after this input finishes.
                postInput(AuthAction.UpdateOneSignalData(input.userId))
                sideJob("SyncUserProgress") {
                }
            }

            is AuthAction.CheckSyncDone -> {
                withContext(Dispatchers.Default) {
                    updateState(ResetAuthStateReducer)
                }
            }

            is AuthAction.UpdateOneSignalData -> {
                sideJob("onsignal") {
                }
            }
        }
    }
}
