/*
 * Copies the login state, replacing only showToast with the message from an UpdateToastMsg input,
 * which may be null.
 */
package com.aldario.galvotro.ui.auth.login

internal class SetPasswordResetMessageReducer(
    private val input: LoginInput
) : (LoginState) -> LoginState {
    override fun invoke(it: LoginState): LoginState = it.copy(
        it.loading, it.emailSignIn, it.firebaseUser, it.googleSignIn, it.facebookSignIn, (input as LoginInput.UpdateToastMsg).message

    )
}
