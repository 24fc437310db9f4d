package com.aldario.galvotro.viewpager

import android.content.Intent
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.Host
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.game.spaceshooting.SpaceShootingGame
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bundled lesson "Hello Python", opened from Home's Python course, plays its slide; finishing it opens the space game. */
@RunWith(RobolectricTestRunner::class)
class BundledLessonTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** The next activity of [type] that the program starts, waited for. */
    private fun started(type: Class<*>): Intent {
        var next: Intent? = null
        compose.waitUntil(20_000) {
            Host.idleUntil(50)
            while (next?.component?.className != type.name) next = shadowOf(app).nextStartedActivity ?: break
            next?.component?.className == type.name
        }
        return next!!
    }

    private fun waitFor(text: String) =
        compose.waitUntil(20_000) { Host.idleUntil(50); compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String) {
        waitFor(text)
        compose.onAllNodesWithText(text)[0].performClick()
    }

    @Test
    fun helloPythonFromHomeFinishesIntoTheSpaceGame() {
        Host.firstLaunch()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        tap("Python Programming: Beginners To Advanced")
        tap("Basic Concepts")
        // a planet opens from its picture, above its name
        waitFor("Hello Python")
        compose.onNodeWithText("Hello Python").performTouchInput { click(Offset(centerX, -40f)) }
        val pager = Robolectric.buildActivity(PlanetViewPager::class.java, started(PlanetViewPager::class.java)).setup().get()
        compose.waitUntil(20_000) { Host.idleUntil(50); pager.binding.textId.text.isNotEmpty() }
        assertEquals("Hello Python" to "1/1", pager.binding.textId.text.toString() to pager.binding.seekBarText.text.toString())

        // the only slide is the last: its button reads Next and leads into the game
        val next = pager.findViewById<TextView>(R.id.btndetails)!!
        assertEquals("Next", next.text.toString())
        next.performClick()
        val game = started(SpaceShootingGame::class.java)
        assertEquals(8 to 2, game.getIntExtra("step", 0) to game.getIntExtra("value", 0))
    }
}
