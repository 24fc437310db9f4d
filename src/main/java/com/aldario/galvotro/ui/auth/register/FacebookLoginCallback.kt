/*
 * Turns Facebook SDK login outcomes into RegisterInput events passed to onResult. A success
 * becomes a Facebook sign-in event carrying a Firebase credential, and an error becomes a Failure
 * after a long toast shows its message.
 */
package com.aldario.galvotro.ui.auth.register

import android.content.Context
import android.widget.Toast
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.firebase.auth.FacebookAuthProvider
import com.aldario.galvotro.ui.auth.welcome.AuthResource

class FacebookLoginCallback(
    private val onResult: (RegisterInput) -> Unit,
    private val context: Context
) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {

        // The Facebook access token string is wrapped as a Firebase credential, and the sign-in
        // itself happens where that event is handled.
        val credential = FacebookAuthProvider.getCredential(result.accessToken.token)
        onResult(RegisterInput.FacebookSignIn(credential))
    }

    override fun onError(error: FacebookException) {

        Toast.makeText(context, error.message.toString(), Toast.LENGTH_LONG).show()

        onResult(
            RegisterInput.UpdateFacebookSignIn(
                AuthResource.Failure(
                    error
                )
            )
        )
    }

    /**
     * A cancelled login returns to Idle, so the screen leaves its loading state.
     */
    override fun onCancel() {
        onResult(RegisterInput.UpdateFacebookSignIn(AuthResource.Idle.INSTANCE as AuthResource<Boolean>))
    }

}
