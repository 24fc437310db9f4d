/*
 * Turns auth-screen inputs into state updates, navigation events, further inputs and keyed
 * background jobs. Sign-in results come back as UpdateGoogleOneTapSignIn or UpdateFacebookSignIn
 * inputs, which CreateNewUser and SyncUserProgress post into this same handler instead of changing
 * state themselves. SyncUserProgress starts a chain: it posts UpdateOneSignalData, asks the
 * repository for stored progress, enqueues a two-step WorkManager chain and posts CheckSyncDone.
 * CheckSyncDone polls from a side job and posts itself again until the last work step finishes,
 * then clears loading and closes the screen on success.
 */
package com.aldario.galvotro.ui.auth.welcome

import androidx.concurrent.futures.await
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.copperleaf.ballast.InputHandler
import com.copperleaf.ballast.InputHandlerScope
import com.copperleaf.ballast.observeFlows
import com.copperleaf.ballast.postInput
import com.aldario.galvotro.App
import com.aldario.galvotro.work.SyncCourseProgress
import com.aldario.galvotro.work.SyncUserInfoWork
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.onesignal.OneSignal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import app.auth.repository.AuthRepository
import timber.log.Timber

/**
 * Ballast input handler for the auth welcome screen. Inputs run one at a time, and sideJob and
 * observeFlows work is keyed by name. After sign-in it checks the user's stored progress, starts
 * the sync work and finishes the screen once that work succeeds.
 */
internal class AuthInputHandler(
    private val authRepository: AuthRepository
) : InputHandler<AuthAction, AuthEvent, AuthState> {

    /**
     * Each branch does one or more of four things: it updates state, posts an event, posts another
     * input, or starts a side job. An input posted here is queued and handled only after the
     * current input returns.
     */
    override suspend fun InputHandlerScope<AuthAction, AuthEvent, AuthState>.handleInput(
        input: AuthAction
    ) {
        when (input) {
            is AuthAction.UpdateFirebaseUser -> {
                // Positional copy arguments follow AuthState's property order. Only the
                // firebaseUser slot takes a new value; the other four are passed through from the
                // current state.
                updateState { it.copy(it.loading, input.firebaseUser, it.googleSignIn, it.facebookSignIn, it.showLoading) }
                val user = input.firebaseUser
                // A null user stays on this screen. Finished is posted only when a user is present
                // and is not anonymous.
                if (user != null && !user.isAnonymous) {
                    postEvent(AuthEvent.Finished.INSTANCE)
                }
            }

            is AuthAction.GoogleOneTapSignIn -> {
                // The side job body is built from the input and runs under the
                // "GoogleOneTapSignIn" key.
                sideJob("GoogleOneTapSignIn", GoogleSignInInputHandler(input))
            }

            is AuthAction.UpdateGoogleOneTapSignIn -> {
                // Google results posted by CreateNewUser and SyncUserProgress, both success and
                // failure, are applied here through SetAuthErrorReducer.
                updateState(SetAuthErrorReducer(input))
            }

            is AuthAction.FacebookSignIn -> {
                sideJob("FacebookSignIn", FacebookSignInInputHandler(input))
            }

            is AuthAction.UpdateFacebookSignIn -> {
                // Facebook results from the same two branches are applied here through
                // SetFailureStateReducer.
                updateState(SetFailureStateReducer(input))
            }

            is AuthAction.ShowSignInOptions -> {
                // ShowSignInOptions closes the screen with the same Finished event that a
                // non-anonymous user or a completed sync produces.
                postEvent(AuthEvent.Finished.INSTANCE)
            }

            AuthAction.NavigateBack.INSTANCE -> {
                postEvent(AuthEvent.NavigateToRegister.INSTANCE)
            }

            is AuthAction.Retry -> {
                sideJob("FirebaseUser") {
                    // The user signed in when the screen opens goes through UpdateFirebaseUser; with
                    // no current user only the state is updated and the screen stays as it is.
                    postInput(AuthAction.UpdateFirebaseUser(Firebase.auth.currentUser))
                }
            }

            AuthAction.Dismiss.INSTANCE -> {
                postEvent(AuthEvent.NavigateToLogin.INSTANCE)
            }

            AuthAction.Logout.INSTANCE -> {
                // The "GetFirebaseUser" key keeps one collector of the repository's user flow.
                // Each emission becomes an UpdateFirebaseUser input.
                observeFlows("GetFirebaseUser") {
                    listOf(authRepository.authFlow.map { AuthAction.UpdateFirebaseUser(it) })
                }
            }

            is AuthAction.CreateNewUser -> {
                try {
                    // createUser runs inline in the input, not in a side job, so later inputs wait
                    // until it returns or throws.
                    authRepository.createUser(input.user)
                    when (input.type) {
                        SignInProvider.GOOGLE -> {
                            postInput(
                                AuthAction.UpdateGoogleOneTapSignIn(
                                    AuthResource.Success(true)
                                )
                            )
                        }

                        SignInProvider.FACEBOOK -> {
                            postInput(
                                AuthAction.UpdateFacebookSignIn(
                                    AuthResource.Success(true)
                                )
                            )
                        }

                        // EMAIL posts nothing on success or on failure, so this branch leaves the
                        // state unchanged for email sign-in.
                        SignInProvider.EMAIL -> {
                        }
                    }
                } catch (e: Exception) {
                    // The exception is logged and then replaced by a provider-specific
                    // IllegalStateException. The state receives only that message, not the
                    // original cause.
                    Timber.e(e)
                    when (input.type) {
                        SignInProvider.GOOGLE -> {
                            postInput(
                                AuthAction.UpdateGoogleOneTapSignIn(
                                    AuthResource.Failure(IllegalStateException("Unable to login by Google"))
                                )
                            )
                        }

                        SignInProvider.FACEBOOK -> {
                            postInput(
                                AuthAction.UpdateFacebookSignIn(
                                    AuthResource.Failure(IllegalStateException("Unable to login by Facebook"))
                                )
                            )
                        }

                        SignInProvider.EMAIL -> {
                        }
                    }
                }
            }

            is AuthAction.SyncUserProgress -> {
                // Set before the side job starts, so the loading view shows while the repository
                // call runs; ResetAuthStateReducer clears it on CheckSyncDone.
                updateState { it.copy(it.loading, it.firebaseUser, it.googleSignIn, it.facebookSignIn, true) }
                // OneSignal tagging is queued as its own input before the sync side job starts, so
                // it runs whether or not the progress check succeeds.
                postInput(AuthAction.UpdateOneSignalData(input.user))
                sideJob("SyncUserProgress") {
                    val user = input.user
                    try {
                        val snapshot = authRepository.syncUserProgress(input.user)
                        // A null snapshot, or one that does not exist, is handled like a thrown
                        // exception. For example, a Google user with no stored progress gets
                        // Failure("Unable to login by Google"), and an EMAIL user gets nothing
                        // posted.
                        if (snapshot != null && snapshot.exists()) {
                            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                            val data = Data.Builder()
                            // The uid and isUpdate=false are passed to SyncUserInfoWork as its
                            // input data.
                            data.putString("uid", user.uid)
                            data.putBoolean("isUpdate", false)
                            val syncUserInfo = OneTimeWorkRequestBuilder<SyncUserInfoWork>()
                                .addTag("user_login_sync")
                                .setInputData(data.build())
                                .setConstraints(constraints.build())
                                .build()
                            // This request has no input data and no tag. Because it is chained
                            // with then, it starts only after syncUserInfo succeeds, and it ends
                            // FAILED if syncUserInfo fails.
                            val syncCourseProgress = OneTimeWorkRequestBuilder<SyncCourseProgress>()
                                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                                .build()
                            // NonCancellable lets the enqueue finish even if this side job is
                            // cancelled while it runs.
                            withContext(NonCancellable) {
                                // REPLACE under "user_login_sync" cancels any unfinished chain
                                // with that name. A CheckSyncDone still tracking the old chain
                                // then sees CANCELLED.
                                WorkManager.getInstance(App.getAppContext())
                                    .beginUniqueWork("user_login_sync", ExistingWorkPolicy.REPLACE, syncUserInfo)
                                    .then(syncCourseProgress)
                                    .enqueue()
                            }
                            // The id of the last request in the chain is tracked, so SUCCEEDED
                            // means both steps succeeded.
                            postInput(AuthAction.CheckSyncDone(syncCourseProgress.id))
                        } else {
                            when (input.type) {
                                SignInProvider.GOOGLE -> postInput(AuthAction.UpdateGoogleOneTapSignIn(AuthResource.Failure(IllegalStateException("Unable to login by Google"))))
                                SignInProvider.FACEBOOK -> postInput(AuthAction.UpdateFacebookSignIn(AuthResource.Failure(IllegalStateException("Unable to login by Facebook"))))
                                else -> {}
                            }
                        }
                    } catch (e: Exception) {
                        // This is logged at debug level, unlike the error level used in
                        // CreateNewUser. The failure mapping matches the null-snapshot case above.
                        Timber.d(e)
                        when (input.type) {
                            SignInProvider.GOOGLE -> postInput(AuthAction.UpdateGoogleOneTapSignIn(AuthResource.Failure(IllegalStateException("Unable to login by Google"))))
                            SignInProvider.FACEBOOK -> postInput(AuthAction.UpdateFacebookSignIn(AuthResource.Failure(IllegalStateException("Unable to login by Facebook"))))
                            else -> {}
                        }
                    }
                }
            }

            is AuthAction.CheckSyncDone -> {
                // getWorkInfoById returns a future, and await suspends on it on the IO dispatcher.
                // Unknown work gives null info, and so a null state.
                val state = withContext(Dispatchers.IO) {
                    WorkManager.getInstance(App.getAppContext()).getWorkInfoById(input.id).await()?.state
                }
                // ENQUEUED, RUNNING, BLOCKED and a null state all go to the else branch.
                when (state) {
                    WorkInfo.State.SUCCEEDED -> {
                        withContext(Dispatchers.Default) {
                            updateState(ResetAuthStateReducer)
                        }
                        // The progress is synced, so the user is logged in and the screen closes.
                        postEvent(AuthEvent.Finished.INSTANCE)
                    }
                    // FAILED or CANCELLED clears the loading state and Finished is not posted.
                    WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> {
                        withContext(Dispatchers.Default) {
                            updateState(ResetAuthStateReducer)
                        }
                    }
                    else -> sideJob("CheckSyncDone") {
                        withContext(Dispatchers.IO) {
                            val workManager = WorkManager.getInstance(App.getAppContext())

                            // Poll the work state every 500 ms until it finishes
                            while (true) {
                                val info = workManager.getWorkInfoById(input.id).await()
                                // isFinished is true only for SUCCEEDED, FAILED and CANCELLED. A
                                // null info keeps the loop waiting.
                                if (info != null && info.state.isFinished) break
                                delay(500L)
                            }
                        }
                        // The state is read again by the next CheckSyncDone instead of being acted
                        // on here, so every terminal case goes through the branches above.
                        postInput(AuthAction.CheckSyncDone(input.id))
                    }
                }
            }

            is AuthAction.UpdateOneSignalData -> {
                sideJob("onsignal") {
                    val pushItems: MutableMap<String, String> = mutableMapOf()
                    // Calling toString() on a null value stores the text "null", so a missing
                    // email, uid or display name is still sent as a tag.
                    pushItems["id"] = input.user.email.toString()
                    pushItems["uid"] = input.user.uid.toString()
                    pushItems["user_name"] = input.user.displayName.toString()
                    // All three tags are sent in one addTags call from a side job, so the call
                    // does not hold up other inputs.
                    OneSignal.User.addTags(pushItems)
                }
            }
        }
    }
}
