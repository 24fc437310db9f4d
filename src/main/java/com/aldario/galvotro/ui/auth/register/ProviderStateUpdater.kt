/*
 * State reducer that keeps the first four RegisterState fields and replaces the fifth with the
 * token from an UpdateFacebookSignIn input.
 */
package com.aldario.galvotro.ui.auth.register

internal class ProviderStateUpdater(
    private val input: RegisterInput
) : (RegisterState) -> RegisterState {
    override fun invoke(it: RegisterState): RegisterState {
        return it.copy(it.loading, it.emailSignUp, it.firebaseUser, it.googleSignIn, (input as RegisterInput.UpdateFacebookSignIn).token)
    }
}
