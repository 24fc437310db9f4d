/*
 * Calls the login and register click handlers directly, with plain Compose state, a fake focus
 * manager and a SnackbarHostState on an unconfined scope, and records every input they send. Each
 * case expects one of two outcomes. Either a snackbar names the missing field and nothing is sent,
 * or the form is sent once and focus is cleared. A shown snackbar is dismissed before the next
 * case so that the following message is read fresh.
 */
package com.aldario.galvotro.ui.auth

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import com.aldario.galvotro.ui.auth.login.LoginClickHandler
import com.aldario.galvotro.ui.auth.login.LoginInput
import com.aldario.galvotro.ui.auth.login.LoginState
import com.aldario.galvotro.ui.auth.register.RegisterClickAction
import com.aldario.galvotro.ui.auth.register.RegisterInput
import com.aldario.galvotro.ui.auth.register.RegisterState
import com.aldario.galvotro.ui.auth.welcome.AuthResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The login and register buttons: what they send, and the message they show for a missing field. */
class SignInValidationTest {
    private val snackbar = SnackbarHostState()
    /**
     * Unconfined makes the snackbar coroutine start at once, so the message can be read right
     * after the click returns.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private var focusCleared = false
    /**
     * Only records clearFocus; moveFocus always reports that nothing moved.
     */
    private val focusManager = object : FocusManager {
        override fun clearFocus(force: Boolean) {
            focusCleared = true
        }

        override fun moveFocus(focusDirection: FocusDirection) = false
    }

    private fun login(email: String, password: String, emailSignIn: AuthResource<*>): List<LoginInput> {
        val sent = mutableListOf<LoginInput>()
        // Only the email sign-in resource varies between calls; the cast lets a Loading or Idle of
        // any type take that place.
        @Suppress("UNCHECKED_CAST")
        val state = LoginState(false, emailSignIn as AuthResource<Boolean>, null, AuthResource.Success(true), AuthResource.Success(true), null)
        LoginClickHandler(focusManager, mutableStateOf(email), mutableStateOf(password), state, { sent += it }, scope, snackbar)()
        return sent
    }

    @Test
    fun loginSendsTheTrimmedEmailOrNamesTheMissingField() {
        assertTrue(login("", "secret", AuthResource.Loading.INSTANCE).isEmpty())
        assertEquals("Please Enter Email", snackbar.currentSnackbarData?.message)
        snackbar.currentSnackbarData?.dismiss()
        assertTrue(login("a@b.co", "", AuthResource.Loading.INSTANCE).isEmpty())
        assertEquals("Please Enter Password", snackbar.currentSnackbarData?.message)
        snackbar.currentSnackbarData?.dismiss()

        // While a sign-in runs (Idle), a click sends nothing.
        assertTrue(login("a@b.co", "secret", AuthResource.Idle.INSTANCE).isEmpty())
        // The email is trimmed, but the password keeps its leading space.
        assertEquals(listOf(LoginInput.SignInByEmail("a@b.co", " secret")), login("  a@b.co ", " secret", AuthResource.Loading.INSTANCE))
        assertTrue(focusCleared)
        // A valid click shows no snackbar.
        assertNull(snackbar.currentSnackbarData)
    }

    @Test
    fun registerSendsTheFormOrNamesTheFirstMissingField() {
        val sent = mutableListOf<RegisterInput>()
        fun click(name: String, email: String, password: String, emailSignUp: AuthResource<*> = AuthResource.Loading.INSTANCE) {
            @Suppress("UNCHECKED_CAST")
            val state = RegisterState(false, emailSignUp as AuthResource<Boolean>, null, AuthResource.Success(true), AuthResource.Success(true))
            RegisterClickAction(focusManager, mutableStateOf(name), mutableStateOf(email), mutableStateOf(password), state, { sent += it }, scope, snackbar)()
        }
        // Fields are checked in the order name, email, password; the first empty one is named even
        // when later ones are empty too.
        for ((form, message) in listOf(
            Triple("", "", "") to "Please Enter Name",
            Triple("Ada", "", "pw") to "Please Enter Email",
            Triple("Ada", "a@b.co", "") to "Please Enter Password",
        )) {
            click(form.first, form.second, form.third)
            assertEquals(message, snackbar.currentSnackbarData?.message)
            snackbar.currentSnackbarData?.dismiss()
        }
        // Idle as the sign-up resource stops the form from being sent, just as it does on login.
        click("Ada", "a@b.co", "pw", AuthResource.Idle.INSTANCE)
        assertTrue(sent.isEmpty())
        click("Ada", "a@b.co", "pw")
        assertEquals(listOf(RegisterInput.Register("Ada", "a@b.co", "pw")), sent)
    }
}
