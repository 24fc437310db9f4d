/*
 * Renders PlanetScreenContent and SubPlanetsScreenContent directly, using hand-built states and a
 * lambda that records every input the screens send. No view model or database is involved. Each
 * test checks the visible text, performs clicks, and compares the recorded inputs in order.
 */
package com.aldario.galvotro.ui.servercontent.planet

import android.app.Application
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.data.servercontent.galaxy.Galaxy
import com.aldario.galvotro.data.servercontent.planet.Planet
import com.aldario.galvotro.data.servercontent.planet.PlanetType
import com.aldario.galvotro.data.servercontent.planet.PlanetWithDerivedStatus
import com.aldario.galvotro.data.servercontent.planet.Slide
import com.aldario.galvotro.data.servercontent.planet.SubPlanet
import com.aldario.galvotro.data.servercontent.planet.SubPlanetWithCommonSlides
import com.aldario.galvotro.ui.servercontent.subplanet.SubPlanetsAction
import com.aldario.galvotro.ui.servercontent.subplanet.SubPlanetsScreenContent
import com.aldario.galvotro.ui.servercontent.subplanet.SubPlanetsState
import com.aldario.galvotro.utils.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The planet path and the sub-planet list as drawn (their Java composables), and what a tap sends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlanetScreensTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun planetPathShowsTheGalaxyGemsAndUpgradeAndATapOpensThePlanet() {
        App.prefManager = PrefManager(ApplicationProvider.getApplicationContext())
        val sent = mutableListOf<PlanetsInput>()
        // One planet that is done and one sub-planet that is not, both in galaxy g.
        val planets = listOf(PlanetWithDerivedStatus("p1", "One", "g", PlanetType.PLANET, 1, true),
            PlanetWithDerivedStatus("p2", "Two", "g", PlanetType.SUB_PLANET, 2, false))
        // The 7 in this state is drawn as the galaxy's gems, and Basics is drawn as the galaxy's
        // title.
        compose.setContent { PlanetScreenContent(PlanetsState(false, "g", Galaxy("g", "Basics", "u", 4), 7, planets, false)) { sent += it } }
        listOf("Basics", "7", " Upgrade To Pro ", "One", "Two").forEach { compose.onNodeWithText(it).assertExists() }
        // the clickable nodes: the back button, then the planets in order
        compose.onAllNodes(hasClickAction())[1].performClick()
        // Planet One is clicked before the back button, so the inputs arrive as OpenPlanet and
        // then Refresh.
        compose.onAllNodes(hasClickAction())[0].performClick()
        compose.waitForIdle()
        // The back button's input is Refresh.
        assertEquals(listOf(PlanetsInput.OpenPlanet("p1"), PlanetsInput.Refresh), sent)
    }

    @Test
    fun aSubPlanetRowOpensItsSlides() {
        val sent = mutableListOf<SubPlanetsAction>()
        // One sub-planet holding a single slide that has no progress.
        val subs = listOf(SubPlanetWithCommonSlides(SubPlanet("s1", "If", "p", 1), listOf(Slide("a", "a", "s1", "{}", 1, null))))
        compose.setContent {
            SubPlanetsScreenContent(SubPlanetsState(false, "p", null, null, Planet("p", "Conditions", "g", PlanetType.SUB_PLANET, 1), 3, subs)) { sent += it }
        }
        // The planet's name is drawn twice on this screen.
        assertEquals(2, compose.onAllNodesWithText("Conditions").fetchSemanticsNodes().size)
        // Progress reads as 0 of the sub-planet's 1 slide.
        compose.onNodeWithText("0/1").assertExists()
        compose.onNodeWithText("If").performClick()
        compose.waitForIdle()
        // A tap on the row sends GoSlide with the sub-planet's id and true.
        assertEquals(listOf<SubPlanetsAction>(SubPlanetsAction.GoSlide("s1", true)), sent)
    }
}
