/*
 * Reducer for UpdateGoogleOneTapSignIn. copy is called positionally: false first, the new resource
 * third and every other field carried over, so the argument order must match AuthState's
 * constructor.
 */
package com.aldario.galvotro.ui.auth.welcome

/**
 * Stores the Google sign-in result and ends loading; Loading, Idle, Success and Failure all go
 * into the state as they are.
 */
internal class SetAuthErrorReducer(
    private val input: AuthAction.UpdateGoogleOneTapSignIn
) : (AuthState) -> AuthState {
    override fun invoke(it: AuthState): AuthState =
        it.copy(false, it.firebaseUser, input.signInResource, it.facebookSignIn, it.showLoading)
}
