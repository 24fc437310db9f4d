/*
 * Detaches the Facebook login callback when a Compose DisposableEffect leaves composition, so a
 * disposed screen stops receiving login results.
 */
package com.aldario.galvotro.ui.auth.register

import androidx.compose.runtime.DisposableEffectResult
import com.facebook.CallbackManager
import com.facebook.login.LoginManager

class FacebookCallbackUnregister(
    private val loginManager: LoginManager,
    private val callbackManager: CallbackManager,
) : DisposableEffectResult {
    override fun dispose() {
        loginManager.unregisterCallback(callbackManager)
    }
}
