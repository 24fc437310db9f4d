/*
 * Handles the register button. It clears focus, then sends a Register event with the name, email
 * and password, or shows a snackbar asking for the first empty field.
 */
package com.aldario.galvotro.ui.auth.register

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.aldario.galvotro.ui.auth.welcome.AuthResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RegisterClickAction(
    private val focusManager: FocusManager,
    private val nameState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val registerState: com.aldario.galvotro.ui.auth.register.RegisterState,
    private val onEvent: (RegisterInput) -> Unit,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        // All four conditions must hold. Otherwise the checks below run in the order name, email,
        // password, so only the first empty field is reported: with email and password both empty,
        // only the email prompt appears. If every field has text but the sign-up state is Idle, no
        // branch runs and the click does nothing.
        if (nameState.value.isNotBlank() && emailState.value.isNotBlank() && passwordState.value.isNotBlank() && registerState.emailSignUp !is AuthResource.Idle) {
            onEvent(
                RegisterInput.Register(
                    nameState.value,
                    emailState.value,
                    passwordState.value
                )
            )
        } else if (nameState.value.isEmpty()) {
            // showSnackbar suspends until the snackbar is dismissed, so it runs in a coroutine
            // launched from the click.
            scope.launch { snackbarHostState.showSnackbar("Please Enter Name") }
        } else if (emailState.value.isEmpty()) {
            scope.launch { snackbarHostState.showSnackbar("Please Enter Email") }
        } else if (passwordState.value.isEmpty()) {
            scope.launch { snackbarHostState.showSnackbar("Please Enter Password") }
        }
    }
}
