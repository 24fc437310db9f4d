/*
 * Opens the bundled "Hello Python" lesson from Home's Python course. It checks the pager's title
 * and slide counter, then presses the single slide's button and checks that the space game is
 * started with the expected extras.
 */
package com.aldario.galvotro.viewpager

import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.aldario.galvotro.Course
import com.aldario.galvotro.Host
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.game.spaceshooting.SpaceShootingGame
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The bundled lesson "Hello Python", opened from Home's Python course, plays its slide; finishing it opens the space game. */
@RunWith(RobolectricTestRunner::class)
class BundledLessonTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun helloPythonFromHomeFinishesIntoTheSpaceGame() {
        // The Course helper drives Home through the compose rule and, through started, returns the
        // intents of the activities the app launched.
        val course = Course(compose)
        Host.firstLaunch()
        course.openCoursePage()
        course.waitFor("Hello Python")
        course.openPlanet("Hello Python")
        // The pager is built from the intent that opening the planet produced, as the app itself
        // would start it.
        val pager = Robolectric.buildActivity(PlanetViewPager::class.java, course.started(PlanetViewPager::class.java)).setup().get()
        // Idles in 50 ms steps until the lesson title has been bound, for up to 20 seconds.
        compose.waitUntil(20_000) { Host.idleUntil(50); pager.binding.textId.text.isNotEmpty() }
        // "1/1" in the counter shows the lesson has exactly one slide.
        assertEquals("Hello Python" to "1/1", pager.binding.textId.text.toString() to pager.binding.seekBarText.text.toString())

        // the only slide is the last: its button reads Next and leads into the game
        val next = pager.findViewById<TextView>(R.id.btndetails)!!
        assertEquals("Next", next.text.toString())
        next.performClick()
        val game = course.started(SpaceShootingGame::class.java)
        // Pins the step and value extras that the button puts on the game intent.
        assertEquals(8 to 2, game.getIntExtra("step", 0) to game.getIntExtra("value", 0))
    }
}
