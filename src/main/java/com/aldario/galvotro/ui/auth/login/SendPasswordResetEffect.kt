/*
 * Asks Firebase to send a password reset email to the address in a ForgotPassword input, then
 * always posts an UpdateToastMsg carrying whatever the shared msg reference holds.
 */
package com.aldario.galvotro.ui.auth.login

import com.copperleaf.ballast.SideJobScope
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.tasks.await

internal class SendPasswordResetEffect(
    private val input: LoginInput,
    private val msg: AtomicReference<String?>
) : suspend (SideJobScope<LoginInput, LoginAction, LoginState>) -> Unit {
    override suspend fun invoke(scope: SideJobScope<LoginInput, LoginAction, LoginState>) {
        try {
            Firebase.auth
                .sendPasswordResetEmail((input as LoginInput.ForgotPassword).email).await()
        } catch (e: Exception) {
            // A failure replaces the shared message with the exception's text; on success the
            // reference keeps whatever value the caller put there, which may be null.
            msg.set(e.message.toString())
        }
        scope.postInput(LoginInput.UpdateToastMsg(msg.get()))

    }
}
