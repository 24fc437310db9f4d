/*
 * Function object that passes each register input unchanged to RegisterViewModel.onEvent.
 */
package com.aldario.galvotro.ui.auth.register

internal class RegisterEventForwarder(
    private val viewModel: RegisterViewModel,
) : (RegisterInput) -> Unit {
    override fun invoke(input: RegisterInput) { viewModel.onEvent(input) }
}
