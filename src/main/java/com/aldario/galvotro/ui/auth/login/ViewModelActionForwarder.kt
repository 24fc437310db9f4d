package com.aldario.galvotro.ui.auth.login

class ViewModelActionForwarder(
    private val viewModel: LoginViewModel
) : (LoginAction) -> Unit {
    /**
     * Every action goes straight to the view model with no filtering.
     */
    fun dispatch(action: LoginAction) {
        viewModel.handle(action)
    }

    override fun invoke(p1: LoginAction) {
        dispatch(p1)
    }
}
