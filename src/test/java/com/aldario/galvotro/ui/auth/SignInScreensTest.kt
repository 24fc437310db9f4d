/*
 * Opens the Login activity through Robolectric with App as the application, then drives its
 * Compose screens by their visible text. Because of that, the wording on buttons and fields is
 * part of what is tested. Each step waits for a text to appear while idling the main looper,
 * because Firebase replies and navigation land on later main-thread turns. The last test also
 * reads WorkManager to see which sync jobs a successful login queued.
 */
package com.aldario.galvotro.ui.auth

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.aldario.galvotro.work.SyncCourseProgress
import com.aldario.galvotro.work.SyncUserInfoWork
import com.aldario.galvotro.App
import com.aldario.galvotro.ui.activity.auth.Login
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The sign-in activity as the program opens it: the provider choices, register, email login, password reset and the sync work. */
@RunWith(RobolectricTestRunner::class)
class SignInScreensTest {
    /**
     * An empty rule attaches to whatever Compose content the activity sets, because the activity
     * is built by Robolectric rather than by the rule.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The cast needs the application to be App; this class sets no other application in Config.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val email = "ada-${UUID.randomUUID()}@example.com"

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    private fun open() = Robolectric.buildActivity(Login::class.java, Intent(app, Login::class.java)).setup().get()

    /**
     * Finds an editable node by its text, either its label or its typed value, as the later
     * replacement of the used address shows.
     */
    private fun field(text: String) = compose.onNode(hasSetTextAction() and hasText(text))

    /**
     * Fails the test if the text has not appeared within five seconds.
     */
    private fun shown(text: String) = compose.waitUntil(5_000) {
        shadowOf(Looper.getMainLooper()).idle()
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun welcomeOffersEmailLoginAndSignupAndFacebookComesBackCancelled() {
        open()
        compose.onNodeWithText("Signup").performClick()
        shown("Create Account")
        // The Login link is scrolled into view on the longer register form before it is clicked.
        compose.onNodeWithText("Login").performScrollTo().performClick()
        shown("Welcome To")
        compose.onNodeWithText("Login").performClick()
        shown("Forgot password?")
        // Facebook is pressed twice; afterwards the login screen is still showing, as the closing
        // check confirms.
        compose.onNodeWithContentDescription("Facebook").performClick()
        compose.onNodeWithContentDescription("Facebook").performClick()
        compose.onNodeWithText("Forgot password?").assertExists()
    }

    @Test
    fun registerRefusesAMissingNameAndAUsedEmailThenStoresTheNewUser() {
        // This call is not awaited; the account is expected to exist by the time Register is
        // pressed, several waits later.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("used-$email", "secret1")
        FirebaseAuth.getInstance().signOut()
        val login = open()
        compose.onNodeWithText("Signup").performClick()
        shown("Create Account")
        field("Email").performTextInput("used-$email")
        field("Password").performTextInput("secret1")
        // With the name still empty, register stops at the first missing field.
        compose.onNodeWithText("Register").performClick()
        shown("Please Enter Name")
        field("Name").performTextInput("Ada")
        compose.onNodeWithText("Register").performClick()
        shown("The email address is already in use by another account.")
        field("used-$email").performTextReplacement(email)
        compose.onNodeWithText("Register").performClick()
        // A successful registration finishes the activity; the test waits up to ten seconds for
        // that.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); login.isFinishing }
        val user = FirebaseAuth.getInstance().currentUser!!
        assertEquals(email, user.email)
        val stored = FirebaseDatabase.getInstance().reference.child("Users").child(user.uid).get().result
        assertEquals("Ada", stored.child("name").value)
    }

    @Test
    fun emailLoginRefusesAWrongPasswordResetsItAndQueuesTheSync() {
        val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1").result.user!!.uid
        FirebaseAuth.getInstance().signOut()
        FirebaseDatabase.getInstance().reference.child("Users").child(uid).setValue(mapOf("name" to "Bea"))

        open()
        compose.onNodeWithText("Login").performClick()
        shown("Forgot password?")
        field("Enter your email address").performTextInput(email)
        field("Password").performTextInput("wrong12")
        // The second of the nodes reading Login is the one pressed here.
        compose.onAllNodesWithText("Login")[1].performClick()
        shown("The password is invalid or the user does not have a password.")

        compose.onNodeWithText("Forgot password?").performClick()
        field("Email").performTextInput(email)
        compose.onNodeWithText("Send").performClick()
        // The reset succeeds for the existing account, so the toast shows the default text.
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() == "Check Your Email" }

        // The second editable field holds the wrong password and is replaced in place.
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("secret1")
        compose.onAllNodesWithText("Login")[1].performClick()
        // the sync of the account's stored progress is queued: user info first, then course progress
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            // Both jobs share the unique name, so two entries means the whole chain has been
            // queued.
            WorkManager.getInstance(app).getWorkInfosForUniqueWork("user_login_sync").get().size == 2
        }
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("user_login_sync").get()
        val state = { job: Class<*> -> work.single { job.name in it.tags }.state }
        assertEquals(WorkInfo.State.ENQUEUED, state(SyncUserInfoWork::class.java))
        // The course job stays BLOCKED because it waits on the user-info job, which is still
        // ENQUEUED.
        assertEquals(WorkInfo.State.BLOCKED, state(SyncCourseProgress::class.java))
        assertEquals(uid, FirebaseAuth.getInstance().uid)
    }
}
