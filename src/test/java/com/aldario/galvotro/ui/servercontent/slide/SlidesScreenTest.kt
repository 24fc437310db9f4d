package com.aldario.galvotro.ui.servercontent.slide

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.data.servercontent.planet.Planet
import com.aldario.galvotro.data.servercontent.planet.PlanetType
import com.aldario.galvotro.data.servercontent.planet.Slide
import com.aldario.galvotro.data.servercontent.planet.SlideWithStatus
import com.aldario.galvotro.data.servercontent.planet.SubPlanet
import com.aldario.galvotro.ui.servercontent.subplanetslide.SubSlidesScreenContent
import com.aldario.galvotro.ui.servercontent.subplanetslide.SubSlidesState
import com.aldario.galvotro.utils.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The slide screens as drawn: they open at the first slide not yet done, and the last one finishes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SlidesScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun theScreenOpensAtTheNextSlideAndItsButtonFinishesThePlanet() {
        App.prefManager = PrefManager(ApplicationProvider.getApplicationContext()).apply { isSoundEnabled = false }
        val sent = mutableListOf<SlidesAction>()
        val first = Slide("a", "a", "p", "{}", 1)
        val last = Slide("b", "b", "p", "{}", 2)
        val planet = Planet("p", "Loops", "g", PlanetType.PLANET, 1)
        compose.setContent {
            SlidesScreenContent(SlidesState(false, "p", planet, listOf(SlideWithStatus(first, true), SlideWithStatus(last, false)), false, 0)) { sent += it }
        }
        compose.onNodeWithText("2/2").assertExists()
        compose.onNodeWithText("Finish").performClick()
        compose.waitForIdle()
        assertEquals(1, sent.size)
        assertEquals(last, (sent[0] as SlidesAction.Finish).slide)
    }

    @Test
    fun theSubPlanetSlidesScreenDrawsItsPage() {
        val only = Slide("c", "c", "s", "{}", 1)
        compose.setContent {
            SubSlidesScreenContent(SubSlidesState(false, "s", SubPlanet("s", "If", "p", 1), false, listOf(SlideWithStatus(only, false)), true)) {}
        }
        compose.onNodeWithText("1/1").assertExists()
        compose.onNodeWithText("Finish").assertExists()
    }
}
