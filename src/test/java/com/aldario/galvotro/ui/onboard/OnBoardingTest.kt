/*
 * Launches OnBoardActivity with a welcome extra and drives it through Compose. The first test
 * checks each page title before pressing Next, so the third press leaves the last page and starts
 * MainActivity. The second test opens it with welcome 1, presses Skip, and checks that nothing
 * starts and the activity is finishing.
 */
package com.aldario.galvotro.ui.onboard

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Onboarding's three pages: Next walks them and the last opens home; opened again from inside the app, Skip only closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnBoardingTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The welcome extra selects which of the two behaviours is under test.
     */
    private fun open(welcome: Int): ActivityScenario<OnBoardActivity> = ActivityScenario.launch(
        Intent(ApplicationProvider.getApplicationContext(), OnBoardActivity::class.java).putExtra("welcome", welcome)
    )

    @Test
    fun nextWalksThePagesAndTheLastOneOpensHome() {
        open(0)
        // Each title must show before Next moves on, and the third Next leaves the last page.
        for (title in listOf("Meet Fibu...", "And...", "Join him...")) {
            compose.onNodeWithText(title).assertExists()
            compose.onNodeWithContentDescription("Next").performClick()
        }
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // Home is opened with its animation extra set to true.
        assertTrue(started.getBooleanExtra("animation", false))
    }

    @Test
    fun skipFromInsideTheAppOnlyClosesIt() {
        val scenario = open(1)
        compose.onNodeWithText("Skip").performClick()
        // A null intent means Skip started no activity.
        assertNull(shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity)
        scenario.onActivity { assertTrue(it.isFinishing) }
    }
}
