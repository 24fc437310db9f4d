/*
 * Reducer for UpdateFirebaseUser that replaces only firebaseUser. copy gets positional arguments,
 * so they must follow RegisterState's constructor order.
 */
package com.aldario.galvotro.ui.auth.register

/**
 * Stores the user that Firebase reports.
 */
internal class ApplyEmailErrorState(
    private val input: RegisterInput.UpdateFirebaseUser
) : (RegisterState) -> RegisterState {
    override fun invoke(it: RegisterState): RegisterState =
        // Stores the signed-in user; passing null clears it.
        it.copy(it.loading, it.emailSignUp, input.firebaseUser, it.googleSignIn, it.facebookSignIn)
}
