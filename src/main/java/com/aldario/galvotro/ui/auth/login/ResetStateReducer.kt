/*
 * Copies the login state, keeping every value except the last, showToast, which becomes null.
 */
package com.aldario.galvotro.ui.auth.login

internal object ResetStateReducer : (LoginState) -> LoginState {
    override fun invoke(it: LoginState): LoginState = it.copy(
        it.loading, it.emailSignIn, it.firebaseUser, it.googleSignIn, it.facebookSignIn, null
    )
}
