/*
 * Copies the login state, replacing only firebaseUser with the user carried by an
 * UpdateFirebaseUser input.
 */
package com.aldario.galvotro.ui.auth.login

internal class SetThirdFieldReducer(
    private val input: LoginInput
) : (LoginState) -> LoginState {
    override fun invoke(it: LoginState): LoginState =
        it.copy(it.loading, it.emailSignIn, (input as LoginInput.UpdateFirebaseUser).firebaseUser, it.googleSignIn, it.facebookSignIn, it.showToast)
}
