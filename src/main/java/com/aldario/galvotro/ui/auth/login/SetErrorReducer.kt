/*
 * Copies the login state, replacing only emailSignIn with the sign-in resource from an
 * UpdateEmailSignIn input.
 */
package com.aldario.galvotro.ui.auth.login

internal class SetErrorReducer(
    private val input: LoginInput
) : (LoginState) -> LoginState {
    override fun invoke(it: LoginState): LoginState = it.copy(
        it.loading, (input as LoginInput.UpdateEmailSignIn).signInResource, it.firebaseUser, it.googleSignIn, it.facebookSignIn, it.showToast

    )
}
