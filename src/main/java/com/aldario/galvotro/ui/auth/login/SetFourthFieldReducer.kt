/*
 * Copies the login state, replacing only googleSignIn with the sign-in resource from an
 * UpdateGoogleOneTapSignIn input.
 */
package com.aldario.galvotro.ui.auth.login

internal class SetFourthFieldReducer(
    private val input: LoginInput
) : (LoginState) -> LoginState {
    override fun invoke(it: LoginState): LoginState =
        it.copy(it.loading, it.emailSignIn, it.firebaseUser, (input as LoginInput.UpdateGoogleOneTapSignIn).signInResource, it.facebookSignIn, it.showToast)
}
