/*
 * Returned from a DisposableEffect so that, when the effect leaves composition, the callback
 * registered for this CallbackManager is unregistered from the LoginManager.
 */
package com.aldario.galvotro.ui.auth.login

import androidx.compose.runtime.DisposableEffectResult
import com.facebook.CallbackManager
import com.facebook.login.LoginManager

class FacebookCallbackDisposer(
    private val loginManager: LoginManager,
    private val callbackManager: CallbackManager
) : DisposableEffectResult {
    override fun dispose() {
        loginManager.unregisterCallback(callbackManager)
    }
}
