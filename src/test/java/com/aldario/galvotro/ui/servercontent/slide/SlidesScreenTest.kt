/*
 * Drives the real course shell against the local test servers and walks one planet's slides end to
 * end, then draws the sub-planet slide screen on its own. The helpers wait for text while
 * advancing the host, scroll the innermost scrollable list and press buttons. The long test
 * depends on the served course content and finishes by reading Room to confirm that the planet is
 * stored as completed and that the slide's mark was kept. The servers are started at the top of
 * that test and stopped at its end.
 */
package com.aldario.galvotro.ui.servercontent.slide

import android.app.Application
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.Host
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.servercontent.planet.Slide
import com.aldario.galvotro.data.servercontent.planet.SlideWithStatus
import com.aldario.galvotro.data.servercontent.planet.SubPlanet
import com.aldario.galvotro.ui.servercontent.ServerCourse
import com.aldario.galvotro.ui.servercontent.subplanetslide.SubSlidesScreenContent
import com.aldario.galvotro.ui.servercontent.subplanetslide.SubSlidesState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The slide screens: a server planet read from its place in the course, and the sub-planet page as drawn. */
@RunWith(RobolectricTestRunner::class)
class SlidesScreenTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Each poll runs Host.idleUntil(50) before looking, so pending work can move on between
     * checks. The wait fails after 20 seconds.
     */
    private fun await(text: String) = compose.waitUntil(20_000) { Host.idleUntil(50); compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Scrolls the list shown (on slides, the last page the pager holds) to [label]. */
    private fun scrollTo(label: String) =
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).onLast().performScrollToNode(hasText(label))

    private fun tapPlanet(name: String) {
        scrollTo(name)
        // Scrolling first makes sure the planet's row is composed before ServerCourse.tapPlanet
        // looks for it.
        ServerCourse.tapPlanet(compose, name)
    }

    /** Scrolls the slide shown to its button and presses it. */
    private fun press(label: String) {
        scrollTo(label)
        // onLast takes the last match, because the same label can appear on more than one page the
        // pager keeps.
        compose.onAllNodesWithText(label).onLast().performClick()
    }

    @Test
    fun aServerPlanetsSlidesReadAndAnsweredMarkItDoneAndOpenTheNext() {
        server.Servers.start()
        Host.sounds()
        val app = ApplicationProvider.getApplicationContext<App>()
        // The shell activity is kept so its back dispatcher can be used later.
        val shell = ServerCourse.open(compose, app)
        await("Kotlin Basics")
        // Requiring a click action narrows the match to the tappable course entry, since the title
        // text can also sit in nodes that are not clickable.
        compose.onNode(hasClickAction() and hasText("Kotlin Basics", substring = true)).performClick()
        await("Hello Kotlin")
        tapPlanet("Hello Kotlin")
        await("What is Kotlin")                                  // paragraph and quote
        // The first slide asks no question, so Next completes it without an answer.
        press("Next")
        // the planet left and opened again resumes at its next slide: paragraph, code, image and a blank
        Host.idleUntil(500)
        // Back leaves the planet; opening it again must resume at the second slide, which the wait
        // for "Your first program" checks.
        shell.onBackPressedDispatcher.onBackPressed()
        await("Hello Kotlin")
        tapPlanet("Hello Kotlin")
        await("Your first program")
        // the code keeps its lines, so the blank below it is scrolled to
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).onLast().performScrollToNode(hasSetTextAction())
        compose.onNode(hasSetTextAction()).performTextInput("print")
        press("Next")
        Host.idleUntil(500)
        // "print" is not the expected answer, so Next only shows a toast and the counter stays at
        // 2/3.
        assertEquals("Answer the question", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText("2/3").assertExists()
        // Replacement is used instead of input because input would add to the text "print" already
        // typed.
        compose.onNode(hasSetTextAction()).performTextReplacement("println")
        press("Next")
        await("Which function prints a line of text?")           // the multiple choice: a wrong pick, then the right one
        // Option 0 is a wrong pick and option 1 is the right one; the mark checked below for sl-03
        // is still 10 after the earlier wrong pick.
        compose.onAllNodesWithContentDescription("Option 1")[0].performClick()
        compose.onAllNodesWithContentDescription("Option 1")[1].performClick()
        // Finish on the last slide completes the planet and returns to the course list, where the
        // next planet, "Variables", appears.
        press("Finish")
        await("Variables")
        val db = AppDatabase.getInstance(app)
        runBlocking {
            assertTrue(db.planetDao().getPlanetWithStatus("kotlin-basics").first().first { it.id == "pl-hello" }.isCompleted)
            // The stored progress row for the choice slide carries 10, the mark of the last pick.
            assertEquals(10L, db.slideProgressDao().getAllUnSync().first { it.slideId == "sl-03" }.mark)
        }
        tapPlanet("Variables")
        await("val and var")
        server.Servers.stop()
    }

    @Test
    @Config(application = Application::class)
    fun theSubPlanetSlidesScreenDrawsItsPage() {
        // A single slide whose content is an empty JSON object.
        val only = Slide("c", "c", "s", "{}", 1)
        compose.setContent {
            // The state holds one slide that is not completed, and the trailing empty lambda
            // ignores every action the screen sends.
            SubSlidesScreenContent(SubSlidesState(false, "s", SubPlanet("s", "If", "p", 1), false, listOf(SlideWithStatus(only, false)), true)) {}
        }
        // With one slide the counter reads 1/1, and that only page shows Finish rather than Next.
        compose.onNodeWithText("1/1").assertExists()
        compose.onNodeWithText("Finish").assertExists()
    }
}
