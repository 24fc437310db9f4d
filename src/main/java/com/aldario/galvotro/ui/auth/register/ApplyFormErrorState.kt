/*
 * Reducer for UpdateRegister; the screen watches emailSignUp and shows a Failure stored here as a
 * snackbar, while a Success shows nothing.
 */
package com.aldario.galvotro.ui.auth.register

/**
 * Stores the email sign-up result in the state.
 */
internal class ApplyFormErrorState(
    private val input: RegisterInput.UpdateRegister
) : (RegisterState) -> RegisterState {
    override fun invoke(it: RegisterState): RegisterState =
        // Only emailSignUp changes; every other field keeps its value through copy.
        it.copy(it.loading, input.emailSignUp, it.firebaseUser, it.googleSignIn, it.facebookSignIn)
}
