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
import com.copperleaf.ballast.postInput
import com.aldario.galvotro.App
import com.aldario.galvotro.work.SyncCourseProgress
import com.aldario.galvotro.work.SyncUserInfoWork
import com.onesignal.OneSignal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.auth.repository.AuthRepository
import session.UserSession
import timber.log.Timber

/**
 * Turns auth actions into state changes and background jobs: after sign-in it checks the user's
 * stored progress, starts the sync work and logs in once that work succeeds.
 */
class AuthInputHandler(private val authRepository: AuthRepository) : InputHandler<AuthAction, AuthEvent, AuthState> {

    override suspend fun InputHandlerScope<AuthAction, AuthEvent, AuthState>.handleInput(input: AuthAction) {
        when (input) {
            is AuthAction.CheckSession -> sideJob("CheckSession") {
                // With no current user nothing is posted and the screen stays as it is.
                if (UserSession.currentUser != null) {
                    postInput(AuthAction.LoggedIn)
                }
            }
            is AuthAction.UpdateGoogleOneTapSignIn -> updateState { it.copy(loading = false) }
            is AuthAction.UpdateFacebookSignIn -> updateState { it.copy(loading = false) }

            is AuthAction.UpdateFirebaseUser -> updateState { it.copy(user = input.user) }

            is AuthAction.UpdateOneSignalData -> sideJob("UpdateOneSignalData") {
                val pushItems: MutableMap<String, String> = mutableMapOf()
                // A null field is sent as the text "null", because Kotlin's toString on null gives
                // that text.
                pushItems["id"] = input.user.email.toString()
                pushItems["uid"] = input.user.uid.toString()
                pushItems["user_name"] = input.user.displayName.toString()
                OneSignal.User.addTags(pushItems)
            }
            is AuthAction.SyncUserProgress -> {
                // Set before the side job starts, so the loading view shows while the repository
                // call runs.
                updateState { it.copy(showLoading = true) }
                sideJob("SyncUserProgress") {
                    val user = input.user
                    try {
                        val snapshot = authRepository.syncUserProgress(input.user)
                        if (snapshot.exists()) {
                            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                            val data = Data.Builder()
                            data.putString("uid", user.uid)
                            data.putBoolean("isUpdate", false)
                            val syncUserInfo = OneTimeWorkRequestBuilder<SyncUserInfoWork>()
                                .addTag("user_login_sync")
                                .setInputData(data.build())
                                .setConstraints(constraints.build())
                                .build()
                            val syncCourseProgress = OneTimeWorkRequestBuilder<SyncCourseProgress>()
                                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                                .build()
                            // NonCancellable lets the enqueue finish even if this side job is
                            // cancelled midway, so the chain is never half scheduled.
                            withContext(NonCancellable) {
                                // REPLACE drops any pending "user_login_sync" chain, so a repeated
                                // login runs only the newest chain.
                                WorkManager.getInstance(App.getAppContext())
                                    .beginUniqueWork("user_login_sync", ExistingWorkPolicy.REPLACE, syncUserInfo)
                                    .then(syncCourseProgress)
                                    .enqueue()
                            }
                            // The last request in the chain is watched, because it runs only after
                            // the user-info work has succeeded.
                            postInput(AuthAction.CheckSyncDone(syncCourseProgress.id))
                        } else {
                            // With no stored progress, only Google and Facebook post a failure;
                            // other providers post nothing.
                            when (input.type) {
                                SignInProvider.GOOGLE -> postInput(AuthAction.UpdateGoogleOneTapSignIn(AuthResource.Failure(IllegalStateException("Unable to login by Google"))))
                                SignInProvider.FACEBOOK -> postInput(AuthAction.UpdateFacebookSignIn(AuthResource.Failure(IllegalStateException("Unable to login by Facebook"))))
                                else -> {}
                            }
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                        when (input.type) {
                            SignInProvider.GOOGLE -> postInput(AuthAction.UpdateGoogleOneTapSignIn(AuthResource.Failure(IllegalStateException("Unable to login by Google"))))
                            SignInProvider.FACEBOOK -> postInput(AuthAction.UpdateFacebookSignIn(AuthResource.Failure(IllegalStateException("Unable to login by Facebook"))))
                            else -> {}
                        }
                    }
                }
            }
            is AuthAction.CheckSyncDone -> withContext(Dispatchers.IO) {
                val workManager = WorkManager.getInstance(App.getAppContext())

                // Poll the work state until it finishes
                while (true) {
                    // Checked every 500 ms; FAILED or CANCELLED throws, so LoggedIn is never
                    // posted for that run.
                    val info = workManager.getWorkInfoById(input.id).await()
                    when (info.state) {
                        WorkInfo.State.SUCCEEDED -> {
                            // showLoading stays true while the login completes.
                            updateState { it.copy(showLoading = true, loading = false) }
                            break
                        }
                        WorkInfo.State.FAILED    -> throw Exception("Work failed")
                        WorkInfo.State.CANCELLED -> throw Exception("Work was cancelled")
                        else                     -> delay(500L)
                    }
                }
                postInput(AuthAction.LoggedIn)
            }

            is AuthAction.SetFlag -> updateState { it.copy(loading = input.loading, showLoading = true) }

            else -> {}
        }
    }
}
