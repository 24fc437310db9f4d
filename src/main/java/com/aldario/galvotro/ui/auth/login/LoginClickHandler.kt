/*
 * Click handler for the email login button. It first clears focus, then reports a missing email or
 * password in a snackbar. SignInByEmail, with the trimmed email and the untouched password, is
 * dispatched only once those checks and the sign-in state check are passed.
 */
package com.aldario.galvotro.ui.auth.login

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.aldario.galvotro.ui.auth.welcome.AuthResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoginClickHandler(
    private val focusManager: FocusManager,
    private val emailState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val loginState: LoginState,
    private val onAction: (LoginInput) -> Unit,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        when {

            emailState.value.isBlank() || passwordState.value.isBlank() -> {
                when {
                    // Email is checked first, so when both fields are empty only the email message
                    // appears.
                    emailState.value.isEmpty() -> {
                        // showSnackbar suspends until the message goes away, so it runs in a
                        // launched coroutine rather than inside the click.
                        scope.launch {
                            snackbarHostState.showSnackbar("Please Enter Email")
                        }
                    }

                    passwordState.value.isEmpty() -> {
                        scope.launch {
                            snackbarHostState.showSnackbar("Please Enter Password")
                        }
                    }
                }
            }

            loginState.emailSignIn is AuthResource.Idle -> {
            }

            else -> {
                onAction(LoginInput.SignInByEmail(emailState.value.trim(), passwordState.value))
            }
        }
    }
}
