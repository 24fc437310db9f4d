package com.aldario.galvotro.ui.auth.login

import com.copperleaf.ballast.SideJobScope

/**
 * Holds one input and posts it back into the scope it is invoked with, unchanged.
 */
class PostInputOne(
    private val label: LoginInput
) : suspend (SideJobScope<LoginInput, LoginAction, LoginState>) -> Unit {
    // Forwards the captured input to the scope it runs in
    override suspend fun invoke(scope: SideJobScope<LoginInput, LoginAction, LoginState>) {
        scope.postInput(label)
    }
}
