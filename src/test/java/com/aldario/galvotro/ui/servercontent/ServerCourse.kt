/*
 * Shared navigation for the server-course UI tests. open launches MainActivity and taps the course
 * on Home. It then returns whichever activity shows the course: Home itself, or a new MainActivity
 * built from the started intent. tapPlanet clicks a planet's picture rather than its label.
 */
package com.aldario.galvotro.ui.servercontent

import android.content.Intent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import com.aldario.galvotro.App
import com.aldario.galvotro.Host
import com.aldario.galvotro.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The content server's course as a learner reaches it, for the tests of its screens. */
object ServerCourse {
    /** Opens "Kotlin for Beginners" from Home; returns the shell that shows it (in place, or a new MainActivity with its slug). */
    fun open(compose: ComposeTestRule, app: App): MainActivity {
        // setup takes Home through its lifecycle up to resumed, so its compose content can be
        // found.
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        compose.waitUntil(20_000) { Host.idleUntil(20); compose.onAllNodesWithText("Kotlin for Beginners").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Kotlin for Beginners")[0].performClick()
        // Gives the tap time to start an activity before the started intents are inspected.
        Host.idleUntil(500)
        // Started intents are drained until one carries a universeSlug extra; if none does, Home
        // itself shows the course and is returned.
        val course = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.getStringExtra("universeSlug") != null }
            ?: return home.get()
        assertEquals("kotlin-beginner-guide", course.getStringExtra("universeSlug"))
        // Home is torn down before the course's MainActivity is built from the captured intent.
        home.pause().stop().destroy()
        return Robolectric.buildActivity(MainActivity::class.java, course).setup().get()
    }

    /** Taps a planet: its picture sits above its name. */
    fun tapPlanet(compose: ComposeTestRule, name: String) = compose.onNodeWithText(name).performTouchInput { click(Offset(centerX, -40f)) }
}
