/*
 * Copies the login state, replacing only facebookSignIn with the token from an
 * UpdateFacebookSignIn input.
 */
package com.aldario.galvotro.ui.auth.login

internal class SetFirstFieldReducer(
    private val input: LoginInput
) : (LoginState) -> LoginState {
    override fun invoke(it: LoginState): LoginState =
        it.copy(it.loading, it.emailSignIn, it.firebaseUser, it.googleSignIn, (input as LoginInput.UpdateFacebookSignIn).token, it.showToast)
}
