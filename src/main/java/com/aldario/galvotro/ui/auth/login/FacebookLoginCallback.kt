/*
 * Turns Facebook login outcomes into LoginInput actions. Cancel and error only update the Facebook
 * sign-in status. Success turns the access token into a Firebase credential and requests the
 * actual sign-in.
 */
package com.aldario.galvotro.ui.auth.login

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.firebase.auth.FacebookAuthProvider
import com.aldario.galvotro.ui.auth.welcome.AuthResource

class FacebookLoginCallback(
    private val onAction: (LoginInput) -> Unit
) : FacebookCallback<LoginResult> {
    /**
     * A cancelled login returns to Idle, so the screen leaves its loading state.
     */
    override fun onCancel() {
        onAction(LoginInput.UpdateFacebookSignIn(AuthResource.Idle.INSTANCE as AuthResource<Boolean>))
    }

    override fun onError(error: FacebookException) {
        // The FacebookException is wrapped as is, so the failure keeps its original cause.
        onAction(LoginInput.UpdateFacebookSignIn(AuthResource.Failure(error)))
    }

    override fun onSuccess(result: LoginResult) {
        val credential = FacebookAuthProvider.getCredential(result.accessToken.token)
        onAction(LoginInput.FacebookSignIn(credential))
    }
}
