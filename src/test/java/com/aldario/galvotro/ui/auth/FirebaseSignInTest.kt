/*
 * Runs each sign-in side job on a scope that records every input posted back, then checks the
 * single input and the resource or user it carries. Between attempts, accounts are created with
 * the FirebaseAuth calls, so a test moves one address from unknown to registered. The checks show
 * which input each job picks for a refusal, a new account and a returning one.
 */
package com.aldario.galvotro.ui.auth

import android.app.Application
import com.aldario.galvotro.ui.auth.login.LoginAction
import com.aldario.galvotro.ui.auth.login.LoginInput
import com.aldario.galvotro.ui.auth.login.LoginState
import com.aldario.galvotro.ui.auth.login.SendPasswordResetEffect
import com.aldario.galvotro.ui.auth.login.SignInWithEmailEffect
import com.aldario.galvotro.ui.auth.register.EmailSignUpHandler
import com.aldario.galvotro.ui.auth.register.RegisterAction
import com.aldario.galvotro.ui.auth.register.RegisterInput
import com.aldario.galvotro.ui.auth.register.RegisterState
import com.aldario.galvotro.ui.auth.welcome.AuthAction
import com.aldario.galvotro.ui.auth.welcome.AuthEvent
import com.aldario.galvotro.ui.auth.welcome.AuthResource
import com.aldario.galvotro.ui.auth.welcome.AuthState
import com.aldario.galvotro.ui.auth.welcome.GoogleSignInInputHandler
import com.aldario.galvotro.ui.auth.welcome.SignInProvider
import com.copperleaf.ballast.SideJobScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import com.google.firebase.auth.GoogleAuthProvider
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The sign-in side jobs against the Firebase Auth stand-in: what each posts back for a new
 * account, a returning one and a refused one (the refusal's message reaches the screen's state).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseSignInTest {
    /**
     * The unconfined dispatcher runs launched work at once on the caller, so posted inputs are
     * already in the list when invoke returns; events are dropped.
     */
    private class Posted<I : Any, E : Any, S : Any> : SideJobScope<I, E, S>, CoroutineScope by CoroutineScope(Dispatchers.Unconfined) {
        val inputs = mutableListOf<I>()
        override val key = "test"
        override suspend fun postInput(input: I) {
            inputs += input
        }

        override suspend fun postEvent(event: E) = Unit
    }

    private val email = "user-${UUID.randomUUID()}@example.com"

    /** The accounts stay in the process; the signed-in one must not reach other tests. */
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /**
     * The cast throws if the resource was not a failure, which fails the test.
     */
    private fun failure(resource: AuthResource<*>) = (resource as AuthResource.Failure<*>).throwable

    /**
     * Each attempt is expected to post exactly one input; single throws if there are none or
     * several.
     */
    private fun emailSignIn(password: String) = Posted<LoginInput, LoginAction, LoginState>().also {
        runBlocking { SignInWithEmailEffect(LoginInput.SignInByEmail(email, password)).invoke(it) }
    }.inputs.single()

    @Test
    fun emailLoginSyncsAReturningUserAndReportsARefusal() = runBlocking {
        // Before the account exists, the refusal is carried inside UpdateEmailSignIn rather than
        // thrown.
        val unknown = emailSignIn("secret1") as LoginInput.UpdateEmailSignIn
        assertTrue(failure(unknown.signInResource).message!!.startsWith("There is no user record"))

        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1").await()
        val wrong = emailSignIn("other12") as LoginInput.UpdateEmailSignIn
        assertTrue(failure(wrong.signInResource) is FirebaseAuthInvalidCredentialsException)

        // With the right password, a returning user is sent on as SyncUserProgress with the EMAIL
        // provider.
        val synced = emailSignIn("secret1") as LoginInput.SyncUserProgress
        assertEquals(SignInProvider.EMAIL, synced.type)
        assertEquals(email, synced.user.email)
    }

    @Test
    fun passwordResetToastCarriesTheRefusalOrTheDefault() = runBlocking {
        suspend fun reset(address: String): String? {
            val scope = Posted<LoginInput, LoginAction, LoginState>()
            // The AtomicReference holds the default toast text, which is used when the request
            // succeeds; on a refusal, the exception message is posted instead.
            SendPasswordResetEffect(LoginInput.ForgotPassword(address), AtomicReference("Check Your Email")).invoke(scope)
            return (scope.inputs.single() as LoginInput.UpdateToastMsg).message
        }
        assertTrue(reset(email)!!.startsWith("There is no user record"))
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1").await()
        assertEquals("Check Your Email", reset(email))
    }

    @Test
    fun signUpCreatesTheNamedAccountOnceAndReportsRefusals() = runBlocking {
        suspend fun signUp(password: String): RegisterInput {
            val scope = Posted<RegisterInput, RegisterAction, RegisterState>()
            EmailSignUpHandler(RegisterInput.Register("Ada", email, password)).invoke(scope)
            return scope.inputs.single()
        }
        // Firebase Auth refuses a three-character password as weak, so no account is made.
        val weak = signUp("123") as RegisterInput.UpdateRegister
        assertTrue(failure(weak.emailSignUp) is FirebaseAuthWeakPasswordException)

        val created = signUp("secret1") as RegisterInput.CreateNewUser
        assertEquals(SignInProvider.EMAIL to "Ada", created.type to created.userName)
        // The form's name is set as the account's display name as well as being carried in the
        // input.
        assertEquals("Ada", created.user.displayName)

        // Signing up the same address again fails with a collision, so the account is created only
        // once.
        val again = signUp("secret1") as RegisterInput.UpdateRegister
        assertTrue(failure(again.emailSignUp) is FirebaseAuthUserCollisionException)
    }

    @Test
    fun googleCredentialCreatesANewUserThenSyncsIt() = runBlocking {
        // A random token gives a credential no earlier test has used, so the first sign-in makes a
        // new user.
        val credential = GoogleAuthProvider.getCredential("token-${UUID.randomUUID()}", null)
        suspend fun signIn(): AuthAction {
            val scope = Posted<AuthAction, AuthEvent, AuthState>()
            GoogleSignInInputHandler(AuthAction.GoogleOneTapSignIn(credential)).invoke(scope)
            return scope.inputs.single()
        }
        val created = signIn() as AuthAction.CreateNewUser
        assertEquals(SignInProvider.GOOGLE, created.type)
        // The same credential again signs in the existing user, now sent as SyncUserProgress with
        // the same uid.
        val synced = signIn() as AuthAction.SyncUserProgress
        assertEquals(created.user.uid, synced.user.uid)

        val scope = Posted<AuthAction, AuthEvent, AuthState>()
        // A credential the auth service rejects comes back as a failure inside
        // UpdateGoogleOneTapSignIn.
        GoogleSignInInputHandler(AuthAction.GoogleOneTapSignIn(GoogleAuthProvider.getCredential("", null))).invoke(scope)
        assertTrue(failure((scope.inputs.single() as AuthAction.UpdateGoogleOneTapSignIn).signInResource) is FirebaseAuthInvalidCredentialsException)
    }
}
