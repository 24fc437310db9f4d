/*
 * Runs as a Ballast side job for a RegisterInput.SyncUserProgress input. It first asks the
 * handler's auth repository to sync the user's progress. If that returns an existing resource, it
 * enqueues a chain of background sync work and posts a success input for the sign-in provider. If
 * the resource is null or missing, or a step throws, it posts a failure input for that provider
 * instead. The NavigateBack event is posted only when nothing throws.
 */
package com.aldario.galvotro.ui.auth.register

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.copperleaf.ballast.SideJobScope
import com.aldario.galvotro.App
import com.aldario.galvotro.ui.auth.welcome.AuthResource
import com.aldario.galvotro.ui.auth.welcome.SignInProvider
import com.aldario.galvotro.work.SyncCourseProgress
import com.aldario.galvotro.work.SyncUserInfoWork
import timber.log.Timber

/**
 * The input passed in must be a RegisterInput.SyncUserProgress, because every branch casts it to
 * that type to read the user and the provider.
 */
internal class HandleInputCoroutine(
    private val user: RegisterInput,
    private val handler: RegisterInputHandler
) : suspend (SideJobScope<RegisterInput, RegisterAction, RegisterState>) -> Unit {

    override suspend fun invoke(
        eventScope: SideJobScope<RegisterInput, RegisterAction, RegisterState>
    ) {
        try {
            val firebaseUser = (user as RegisterInput.SyncUserProgress).user
            val resource = handler.authRepository.syncUserProgress(
                (user as RegisterInput.SyncUserProgress).user
            )
            // A null resource and a resource whose exists() is false both take the failure branch,
            // because the comparison with true turns null into false.
            if (resource?.exists() == true) {
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
                val data = Data.Builder()
                val uid = firebaseUser.uid
                // The signed-in user's uid and an isUpdate flag of false go to SyncUserInfoWork as
                // its input data.
                data.putString("uid", uid)
                data.putBoolean("isUpdate", false)
                val syncUserInfoWork = OneTimeWorkRequest
                    .Builder(SyncUserInfoWork::class.java)
                    .addTag("user_login_sync")
                    .setInputData(data.build())
                    .setConstraints(constraints)
                    .build()
                // Both requests need a connected network, so while the device is offline the chain
                // waits in WorkManager instead of failing.
                val constraints2 = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
                // The chain is unique under the name "user_login_sync" with REPLACE, so a new
                // login cancels any unfinished chain of that name and starts this one.
                val syncCourseProgressWork = OneTimeWorkRequest
                    .Builder(SyncCourseProgress::class.java)
                    .setConstraints(constraints2)
                    .build()
                // user info sync runs first, course progress sync after it
                WorkManager.getInstance(App.appContext)
                    .beginUniqueWork(
                        "user_login_sync",
                        ExistingWorkPolicy.REPLACE,
                        syncUserInfoWork
                    )
                    .then(syncCourseProgressWork)
                    .enqueue()
                // Each provider maps to its own update input, such as GOOGLE to
                // UpdateGoogleOneTapSignIn. Any other provider value posts nothing, although the
                // sync work is already enqueued.
                when ((user as RegisterInput.SyncUserProgress).type) {
                    SignInProvider.GOOGLE -> {
                        eventScope.postInput(
                            RegisterInput.UpdateGoogleOneTapSignIn(
                                AuthResource.Success(true)
                            )
                        )
                    }
                    SignInProvider.FACEBOOK -> {
                        eventScope.postInput(
                            RegisterInput.UpdateFacebookSignIn(
                                AuthResource.Success(true)
                            )
                        )
                    }
                    SignInProvider.EMAIL -> {
                        eventScope.postInput(
                            RegisterInput.UpdateRegister(
                                AuthResource.Success(true)
                            )
                        )
                    }
                    else -> {}
                }
            } else {
                // Same provider mapping as the success branch, but each input carries a Failure
                // with a provider-specific message.
                when ((user as RegisterInput.SyncUserProgress).type) {
                    SignInProvider.GOOGLE -> {
                        eventScope.postInput(
                            RegisterInput.UpdateGoogleOneTapSignIn(
                                AuthResource.Failure(IllegalStateException("Unable to login by Google"))
                            )
                        )
                    }
                    SignInProvider.FACEBOOK -> {
                        eventScope.postInput(
                            RegisterInput.UpdateFacebookSignIn(
                                AuthResource.Failure(IllegalStateException("Unable to login by Facebook"))
                            )
                        )
                    }
                    SignInProvider.EMAIL -> {
                        eventScope.postInput(
                            RegisterInput.UpdateRegister(
                                AuthResource.Failure(IllegalStateException("Unable to signup"))
                            )
                        )
                    }
                    else -> {}
                }
            }
            // This line runs after both the success and the failure branch, so the screen
            // navigates back even when the resource does not exist, but not when an exception was
            // thrown.
            eventScope.postEvent(RegisterAction.NavigateBack.INSTANCE)
        } catch (e: Exception) {
            // The exception is only logged at debug level; the UI learns of the failure only
            // through the provider input posted below.
            Timber.d(e)
            // Repeats the failure mapping of the non-existent-resource branch, so an exception and
            // a missing resource look the same to the state.
            when ((user as RegisterInput.SyncUserProgress).type) {
                SignInProvider.GOOGLE -> {
                    eventScope.postInput(
                        RegisterInput.UpdateGoogleOneTapSignIn(
                            AuthResource.Failure(IllegalStateException("Unable to login by Google"))
                        )
                    )
                }
                SignInProvider.FACEBOOK -> {
                    eventScope.postInput(
                        RegisterInput.UpdateFacebookSignIn(
                            AuthResource.Failure(IllegalStateException("Unable to login by Facebook"))
                        )
                    )
                }
                SignInProvider.EMAIL -> {
                    eventScope.postInput(
                        RegisterInput.UpdateRegister(
                            AuthResource.Failure(IllegalStateException("Unable to signup"))
                        )
                    )
                }
                else -> {}
            }
        }
    }
}
