/*
 * Finishes a login once Firebase has a user. It first asks the auth repository whether the user's
 * record exists. If it does, it enqueues a unique WorkManager chain that syncs user info and then
 * course progress, and suspends until that chain ends. Every outcome goes back to the login view
 * model as a posted input chosen by input.type, never as a return value, and the handler is used
 * only for its authRepository. Because the chain is unique and replaced, a second login while one
 * is pending cancels the first chain, and the first action then posts nothing.
 */
package com.aldario.galvotro.ui.auth.login

import android.util.Log
import androidx.concurrent.futures.await
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.copperleaf.ballast.SideJobScope
import com.aldario.galvotro.App
import com.aldario.galvotro.ui.auth.welcome.AuthResource
import com.aldario.galvotro.ui.auth.welcome.SignInProvider
import com.aldario.galvotro.work.SyncCourseProgress
import com.aldario.galvotro.work.SyncUserInfoWork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Checks the user's stored progress, then chains the user-info and course-progress sync
 * workers. The outcome is reported through the input for the provider that was used.
 */
class SyncUserProgressAction(private val input: LoginInput.SyncUserProgress, private val handler: LoginInputHandler) : suspend (SideJobScope<LoginInput, LoginAction, LoginState>) -> Unit {
    /**
     * Suspends for the whole check and sync; the parameter named state is the side-job scope, used
     * here only to post inputs.
     */
    override suspend fun invoke(state: SideJobScope<LoginInput, LoginAction, LoginState>){
        // The FirebaseUser from the input; its uid goes into the user-info work's input data.
        val user = input.user
        try {
            // The sync runs on the IO dispatcher within this side job. Exceptions thrown
            // inside it are caught by the surrounding try.
            withContext(Dispatchers.IO) {
                // A null result counts the same as a record that does not exist, because the check
                // below compares with true.
                val result = handler.authRepository.syncUserProgress(
                    input.user
                )

                // A missing user record ends login with a provider-specific failure, and no
                // sync work is enqueued. Providers outside these three post nothing.
                if (result?.exists() != true) {
                    // The three branches differ only in which input they post and in the message
                    // text; the same mapping is repeated for success and for exceptions, so a new
                    // provider needs all three.
                    when (input.type) {
                        SignInProvider.GOOGLE -> state.postInput(
                            LoginInput.UpdateGoogleOneTapSignIn(
                                AuthResource.Failure(IllegalStateException("Unable to login by Google"))
                            )
                        )

                        SignInProvider.FACEBOOK -> state.postInput(
                            LoginInput.UpdateFacebookSignIn(
                                AuthResource.Failure(IllegalStateException("Unable to login by Facebook"))
                            )
                        )

                        SignInProvider.EMAIL -> state.postInput(
                            LoginInput.UpdateEmailSignIn(
                                AuthResource.Failure(IllegalStateException("Unable to login"))
                            )
                        )
                        else -> {}
                    }
                    // Leaves only the withContext block; nothing follows it in invoke, so the
                    // action returns without posting anything further.
                    return@withContext
                }
                // sync user progress
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

                // The uid ties the worker to the signed-in account. isUpdate is false on this
                // login path.
                val data = Data.Builder()
                    .putString("uid", user.uid)
                    .putBoolean("isUpdate", false)


                // WorkManager hands the built data to SyncUserInfoWork as its input; this request
                // is the head of the chain.
                val syncUser = OneTimeWorkRequest.Builder(SyncUserInfoWork::class.java)
                    .setInputData(data.build())
                    .setConstraints(constraints)
                    .addTag("user_login_sync")
                    .build()

                // Unlike syncUser, this request gets no input data. It shares only the
                // connected-network constraint.
                val syncCourse = OneTimeWorkRequest.Builder(SyncCourseProgress::class.java)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .addTag("user_sync")
                    .build()

                // enqueue the chain even if this coroutine gets cancelled
                withContext(NonCancellable) {
                    // REPLACE cancels any pending chain under the same unique name, so
                    // repeated logins keep one chain. syncCourse starts only after syncUser
                    // succeeds. If syncUser fails or is cancelled, syncCourse ends the same
                    // way.
                    WorkManager.getInstance(App.getAppContext())
                        .beginUniqueWork("user_login_sync", ExistingWorkPolicy.REPLACE, syncUser)
                        .then(syncCourse)
                        .enqueue()
                }

                // This waits until the course sync reaches a finished state. A success input
                // is posted only if the chain SUCCEEDED. Otherwise nothing is posted.
                val workInfo = withContext(Dispatchers.IO) {
                    // The flow can emit null before WorkManager knows the id, and first skips
                    // those; with the network constraint, this wait lasts until the device is
                    // online and both workers finish.
                    WorkManager
                        .getInstance(App.getAppContext())
                        .getWorkInfoByIdFlow(syncCourse.id)
                        .first { it?.state?.isFinished == true }
                }

                // Example: if syncUser fails, syncCourse reaches FAILED, the wait above ends, and
                // this check falls through with no input; if a later login replaced the chain, the
                // state is CANCELLED with the same result.
                if(workInfo?.state == WorkInfo.State.SUCCEEDED) {
                    when (input.type) {
                        // Success carries only true; the signed-in user is not passed back with
                        // it.
                        SignInProvider.GOOGLE -> state.postInput(
                            LoginInput.UpdateGoogleOneTapSignIn(
                                AuthResource.Success(
                                    true
                                )
                            )
                        )

                        SignInProvider.FACEBOOK -> state.postInput(
                            LoginInput.UpdateFacebookSignIn(
                                AuthResource.Success(
                                    true
                                )
                            )
                        )

                        SignInProvider.EMAIL -> state.postInput(
                            LoginInput.UpdateEmailSignIn(
                                AuthResource.Success(
                                    true
                                )
                            )
                        )
                        else -> {}
                    }
                }

            }
        }catch (e: Exception) {
            // Logs through both Timber and Log, then maps the failure to the same provider inputs
            // as a missing record.
            Timber.d(e)
            Log.d("TAG", "handleInput:  eeror ${e.message} " + " " + e.localizedMessage)
            // Only a generic message reaches the state. The exception details go to the logs.
            when(input.type) {
                SignInProvider.GOOGLE -> state.postInput(
                    LoginInput.UpdateGoogleOneTapSignIn(
                        AuthResource.Failure(IllegalStateException("Unable to login by Google"))
                    )
                )
                SignInProvider.FACEBOOK -> state.postInput(
                    LoginInput.UpdateFacebookSignIn(
                        AuthResource.Failure(IllegalStateException("Unable to login by Facebook"))
                    )
                )
                SignInProvider.EMAIL -> state.postInput(
                    LoginInput.UpdateEmailSignIn(
                        AuthResource.Failure(IllegalStateException("Unable to login"))
                    )
                )
                else -> {}
            }
        }
    }
}
