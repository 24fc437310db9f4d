/*
 * Runs the main shell against the local test servers with a signed-in user. It opens the profile
 * tab, follows "View All" to AllUserPage and follows one learner, then confirms the follow in the
 * realtime database. Each wait calls Host.idleUntil so background work keeps moving. After every
 * test, stop signs the user out and stops the servers.
 */
package com.aldario.galvotro.ui.userList

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.Host
import com.aldario.galvotro.MainActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile tab of the shell shows the learner, and its "View All" opens the learners to discover and follow. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.Servers.stop()
    }

    @Test
    fun profileTabShowsTheLearnerAndViewAllFollowsAnother() {
        server.Servers.start()
        // The returned user id is the key under which the follows are read below.
        val me = Host.signIn()
        val shell = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        Host.idleUntil(2000)
        App.getPrefManager().setUserName("Ada Tester")   // as the login sync stores it (MainActivity's first start clears user data)
        compose.onAllNodesWithText("Profile")[0].performClick()
        // The tab shows the stored user name only after the profile loads, so the wait runs for up
        // to 30 seconds.
        compose.waitUntil(30_000) { Host.idleUntil(50); compose.onAllNodesWithText("Ada Tester").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("View All").performScrollTo().performClick()
        var next = shadowOf(app).nextStartedActivity
        // Started activities are skipped until one targets AllUserPage, since the shell may start
        // others first.
        while (next.component?.className != AllUserPage::class.java.name) next = shadowOf(app).nextStartedActivity
        // The shell is taken through pause, stop and destroy before the page is built from the
        // captured intent.
        shell.pause().stop().destroy()

        Robolectric.buildActivity(AllUserPage::class.java, next).setup()
        compose.waitUntil(20_000) { Host.idleUntil(50); compose.onAllNodesWithText("Follow").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Follow")[0].performClick()
        // Reads the signed-in user's follow entries and drops the "up" key, leaving only the keys
        // of followed users.
        val following = { runBlocking { FirebaseDatabase.getInstance().reference.child("following").child(me).get().await().children.map { it.key }.filter { it != "up" } } }
        compose.waitUntil(20_000) { Host.idleUntil(50); following().isNotEmpty() }
        // One tap on Follow leaves exactly one followed user.
        assertEquals(1, following().size)
    }
}
