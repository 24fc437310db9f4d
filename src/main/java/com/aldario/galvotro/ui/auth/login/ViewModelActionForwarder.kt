/*
 * Adapts LoginViewModel to a (LoginInput) -> Unit callback; each call goes straight to
 * viewModel.handle.
 */
package com.aldario.galvotro.ui.auth.login

class ViewModelActionForwarder(
    private val viewModel: LoginViewModel
) : (LoginInput) -> Unit {
    fun dispatch(action: LoginInput) {
        viewModel.handle(action)
    }

    override fun invoke(p1: LoginInput) {
        dispatch(p1)
    }
}
