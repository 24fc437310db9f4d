/*
 * Suspend function object that starts the Facebook login flow through the given activity-result
 * launcher, requesting the email and public_profile permissions.
 */
package com.aldario.galvotro.ui.auth.register

import androidx.activity.compose.ManagedActivityResultLauncher
import com.facebook.CallbackManager
import kotlinx.coroutines.CoroutineScope

internal class LaunchFacebookPermissionsCoroutine(
    private val launcher: ManagedActivityResultLauncher<Collection<String>, CallbackManager.ActivityResultParameters>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { launcher.launch(listOf("email", "public_profile")) }
}
