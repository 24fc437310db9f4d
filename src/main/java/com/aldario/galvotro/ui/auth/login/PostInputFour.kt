package com.aldario.galvotro.ui.auth.login

import com.copperleaf.ballast.n_2

/**
 * Holds one input and posts it back into the scope it is invoked with, unchanged.
 */
class PostInputFour(
    private val label: LoginInput
) : suspend (n_2<LoginInput, LoginAction, LoginState>) -> Unit {
    // Forwards the captured input to the scope it runs in
    override suspend fun invoke(scope: n_2<LoginInput, LoginAction, LoginState>) {
        scope.E0(label)
    }
}
