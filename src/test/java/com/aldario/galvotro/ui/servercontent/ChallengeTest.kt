/*
 * Plays a server course's challenge through the real UI under Robolectric. The local servers are
 * started, progress for five earlier slides is stored, and ServerCourse opens the course screen.
 * The test then goes from the galaxy to the challenge, answers a question wrong and then right,
 * and fills the blank. It finishes by catching the started Chellenge_Congrats intent. Every wait
 * runs Host.idleUntil inside the compose waitUntil loop so background work moves on between
 * checks, and the Room checks read the challenge planet's slides directly.
 */
package com.aldario.galvotro.ui.servercontent

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.Host
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.servercontent.mycourse.SlideProgress
import com.aldario.galvotro.ui.activity.challenge.Chellenge_Congrats
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A server course's planet challenge (courses/challenge/{planet}), opened from its planet list and played to its result. */
@RunWith(RobolectricTestRunner::class)
class ChallengeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The servers started in the test body are stopped here even when an assertion fails.
     */
    @After
    fun stop() = server.Servers.stop()

    /**
     * Polls for up to 20 s until some node shows the text, running Host.idleUntil(20) on each
     * poll.
     */
    private fun await(text: String) = compose.waitUntil(20_000) { Host.idleUntil(20); compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** The options' radio buttons (each described "Option 1"), in the question's order. */
    private fun option(i: Int) = compose.onAllNodesWithContentDescription("Option 1")[i]

    @Test
    fun aWrongThenRightChoiceAndTheBlankEndOnTheResultScreen() {
        server.Servers.start()
        Host.sounds()
        val app = ApplicationProvider.getApplicationContext<App>()
        // The database read back at the end to check the slides' completion.
        val db = AppDatabase.getInstance(app)
        // the planets before the challenge are done
        runBlocking { db.slideProgressDao().inserts((1..5).map { SlideProgress("sl-0$it", 10, 0, false) }) }
        ServerCourse.open(compose, app)
        await("English")
        compose.onNode(hasClickAction() and hasText("Kotlin Basics", substring = true)).performClick()
        await("Variables")
        // The challenge is far down the planet list, so it is scrolled into view before the tap.
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Basics Challenge"))
        ServerCourse.tapPlanet(compose, "Basics Challenge")
        await("Double")

        // Pressing Next before any option is picked only shows a toast and does not advance.
        compose.onNodeWithText("Next").performClick()
        Host.idleUntil(500)
        assertEquals("Answer the question Correctly", ShadowToast.getTextOfLatestToast())
        // Picking wrong before right checks that the slide is still saved as completed after a
        // mistake.
        option(0).performClick()   // Int: wrong
        option(2).performClick()   // Double: right
        compose.onNodeWithText("Next").performClick()
        // the slide is saved, then Next goes on to the last one
        compose.waitUntil(20_000) { Host.idleUntil(50); runBlocking { db.slideDao().getSlides("pl-basics-challenge").first() }[0].isCompleted }
        await("Next")
        compose.onNodeWithText("Next").performClick()
        await("Finish")
        // The last slide's text field gets "$" as its answer before Finish is pressed.
        compose.onNode(hasSetTextAction()).performTextInput("$")
        compose.onNodeWithText("Finish").performClick()
        var result: Intent? = null
        // Started activities are taken one by one until one targets Chellenge_Congrats; any others
        // taken along the way are dropped.
        compose.waitUntil(20_000) {
            Host.idleUntil(50)
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == Chellenge_Congrats::class.java.name }?.let { result = it }
            result != null
        }
        // The total extra is 2, and both challenge slides are stored as completed.
        assertEquals(2, result!!.getIntExtra("total", 0))
        assertEquals(listOf(true, true), runBlocking { db.slideDao().getSlides("pl-basics-challenge").first() }.map { it.isCompleted })
    }
}
