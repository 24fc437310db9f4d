/*
 * Reducer for UpdateGoogleOneTapSignIn that replaces only googleSignIn with the input's
 * signInResource, keeping the other four fields.
 */
package com.aldario.galvotro.ui.auth.register

/**
 * Stores the Google sign-in result in the state.
 */
internal class ApplyPasswordErrorState(
    private val input: RegisterInput.UpdateGoogleOneTapSignIn
) : (RegisterState) -> RegisterState {
    override fun invoke(it: RegisterState): RegisterState =
        it.copy(it.loading, it.emailSignUp, it.firebaseUser, input.signInResource, it.facebookSignIn)
}
