/*
 * Positional copy like the Google reducer: false first, the Facebook result fourth and the rest
 * carried over, so the order must track AuthState's constructor.
 */
package com.aldario.galvotro.ui.auth.welcome

/**
 * Stores the Facebook sign-in result and ends loading, the Facebook counterpart of
 * SetAuthErrorReducer.
 */
internal class SetFailureStateReducer(
    private val input: AuthAction.UpdateFacebookSignIn
) : (AuthState) -> AuthState {
    override fun invoke(it: AuthState): AuthState =
        it.copy(false, it.firebaseUser, it.googleSignIn, input.token, it.showLoading)
}
