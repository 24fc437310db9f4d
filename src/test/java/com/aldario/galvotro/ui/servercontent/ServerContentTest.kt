/*
 * Walks a server course's screens under Robolectric after ServerCourse opens it. The language menu
 * is switched from English to Spanish, and a planet that is not yet open shows its notice. Back
 * then returns to the galaxies, and a second galaxy leads through a planet and a sub-planet to a
 * slide's text. Every wait goes through await, so a timeout reports the whole screen.
 */
package com.aldario.galvotro.ui.servercontent

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.Host
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A course from the content server, opened as the home tab opens a remote course: its galaxies and language menu, planets, sub-planets and their slides. */
@RunWith(RobolectricTestRunner::class)
class ServerContentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() = server.Servers.stop()

    /**
     * Waits up to 20 s for a node that matches; on timeout it throws an AssertionError with every
     * root's semantics tree printed, so the failure shows what was on screen.
     */
    private fun await(matcher: SemanticsMatcher) = try {
        compose.waitUntil(20_000) { Host.idleUntil(20); compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: androidx.compose.ui.test.ComposeTimeoutException) {
        val roots = compose.onAllNodes(isRoot())
        throw AssertionError("no ${matcher.description} in: " + (0 until roots.fetchSemanticsNodes().size).joinToString { roots[it].printToString() })
    }

    @Test
    fun galaxiesLanguagePlanetsSubPlanetsAndTheirSlides() {
        server.Servers.start()
        val app = ApplicationProvider.getApplicationContext<App>()
        val shell = ServerCourse.open(compose, app)
        await(hasText("English"))
        // Opens the menu from English and picks Spanish; a clickable Spanish entry must exist
        // afterwards.
        compose.onNodeWithText("English").performClick()
        compose.onNodeWithText("Spanish").performClick()
        await(hasText("Spanish"))
        compose.onNode(hasClickAction() and hasText("Spanish")).assertExists()

        compose.onNode(hasClickAction() and hasText("Kotlin Basics", substring = true)).performClick()
        await(hasText("Variables"))
        ServerCourse.tapPlanet(compose, "Variables")
        // Variables cannot be opened yet, so tapping it shows this message rather than the planet.
        await(hasText("Explore previous planet first"))

        // Back goes through the dispatcher of the activity returned by open, which may be a newly
        // built MainActivity.
        shell.onBackPressedDispatcher.onBackPressed()
        await(hasText("Control Flow", substring = true) and hasClickAction())
        // This click goes through the OnClick semantics action rather than a simulated touch.
        compose.onNode(hasClickAction() and hasText("Control Flow", substring = true)).performSemanticsAction(SemanticsActions.OnClick)
        await(hasText("Conditions"))
        ServerCourse.tapPlanet(compose, "Conditions")
        await(hasText("if expression"))
        compose.onNodeWithText("if expression").performClick()
        await(hasText("if and else"))
    }
}
