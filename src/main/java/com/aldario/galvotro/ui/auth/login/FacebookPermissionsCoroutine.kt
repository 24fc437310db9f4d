/*
 * Suspend lambda that starts the Facebook login activity, asking for the email and public_profile
 * permissions. The outcome comes back through the launcher's result callback.
 */
package com.aldario.galvotro.ui.auth.login

import androidx.activity.compose.ManagedActivityResultLauncher
import com.facebook.CallbackManager
import kotlinx.coroutines.CoroutineScope

class FacebookPermissionsCoroutine(
    private val launcher: ManagedActivityResultLauncher<Collection<String>, CallbackManager.ActivityResultParameters>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        launcher.launch(listOf("email", "public_profile"))
    }
}
