package com.aldario.galvotro.ui.servercontent

import android.content.Intent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.Host
import com.aldario.galvotro.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A course from the content server, opened as the home tab opens a remote course: its galaxies and language menu, planets, sub-planets and their slides. */
@RunWith(RobolectricTestRunner::class)
class ServerContentTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stop() = server.Servers.stop()

    private fun await(matcher: SemanticsMatcher) = try {
        compose.waitUntil(20_000) { Host.idleUntil(20); compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: androidx.compose.ui.test.ComposeTimeoutException) {
        val roots = compose.onAllNodes(isRoot())
        throw AssertionError("no ${matcher.description} in: " + (0 until roots.fetchSemanticsNodes().size).joinToString { roots[it].printToString() })
    }

    /** Taps a planet: its picture sits above its name. */
    private fun tapPlanet(name: String) = compose.onNodeWithText(name).performTouchInput { click(Offset(centerX, -40f)) }

    @Test
    fun galaxiesLanguagePlanetsSubPlanetsAndTheirSlides() {
        server.Servers.start()
        val app = ApplicationProvider.getApplicationContext<App>()
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        await(hasText("Kotlin for Beginners"))
        compose.onAllNodesWithText("Kotlin for Beginners")[0].performClick()
        Host.idleUntil(500)
        // a remote course opens in the shell: in place, or in a new MainActivity with its slug
        val course = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.getStringExtra("universeSlug") != null }
        val shell = if (course == null) home.get() else {
            assertEquals("kotlin-beginner-guide", course.getStringExtra("universeSlug"))
            home.pause().stop().destroy()
            Robolectric.buildActivity(MainActivity::class.java, course).setup().get()
        }
        await(hasText("English"))
        compose.onNodeWithText("English").performClick()
        compose.onNodeWithText("Spanish").performClick()
        await(hasText("Spanish"))
        compose.onNode(hasClickAction() and hasText("Spanish")).assertExists()

        compose.onNode(hasClickAction() and hasText("Kotlin Basics", substring = true)).performClick()
        await(hasText("Variables"))
        tapPlanet("Variables")
        await(hasText("Explore previous planet first"))

        shell.onBackPressedDispatcher.onBackPressed()
        await(hasText("Control Flow", substring = true) and hasClickAction())
        compose.onNode(hasClickAction() and hasText("Control Flow", substring = true)).performSemanticsAction(SemanticsActions.OnClick)
        await(hasText("Conditions"))
        tapPlanet("Conditions")
        await(hasText("if expression"))
        compose.onNodeWithText("if expression").performClick()
        await(hasText("if and else"))
    }
}
