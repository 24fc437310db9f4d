/*
 * Stores three completed planets of different types in Realm, under the content the preferences
 * name as current. It then opens the planet page and taps each planet in turn. After each tap it
 * takes the activity that was started, and finally checks that each type reopened its own screen.
 */
package com.aldario.galvotro.ui.home

import android.content.Intent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.Host
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.ui.activity.others.PlanetMultipleModule
import com.aldario.galvotro.ui.game.icecream.IceSplash
import com.aldario.galvotro.viewpager.PlanetViewPager
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The planet page as the course page opens it, with completed planets: each still shows and reopens the screen for its type. */
@RunWith(RobolectricTestRunner::class)
class CompletedPlanetRoutingTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun completedPlanetsWithoutAScoreShowAndReopenTheirOwnScreens() {
        // Completed planets keep their slide count; none of them has a quiz total yet.
        val planets = listOf("First Steps" to "single", "Both Halves" to "double", "Cone Game" to "ice")
        // Must match the planets' `content` below, or the page would list other planets.
        App.getPrefManager().setCurrentContent("routing-done")
        Realm.getDefaultInstance().executeTransaction { realm ->
            planets.forEachIndexed { i, (name, kind) ->
                realm.insertOrUpdate(Planet2().apply {
                    // Ids start at 97100 and indexes are 1-based. Each planet has a slide count of
                    // 3 and no quiz total.
                    id = 97100 + i; title = name; type = kind; content = "routing-done"; index = i + 1; count = 3; status = "completed"
                })
            }
        }
        // The planet page is built as an activity here.
        Robolectric.buildActivity(PlanetFragment::class.java, Intent(app, PlanetFragment::class.java)).setup()
        Host.idleUntil(1000)
        val opened = planets.map { (name, _) ->
            compose.onNode(hasScrollAction()).performScrollToNode(hasText(name))
            // Clicks at the title's horizontal centre, 40 px above its top edge. The tap therefore
            // lands on what is drawn above the text rather than on the text node itself.
            compose.onNodeWithText(name).performTouchInput { click(Offset(centerX, -40f)) }
            compose.waitForIdle()
            // A planet that started nothing yields null, which shows up in the list comparison
            // instead of failing early.
            shadowOf(app).nextStartedActivity?.component?.className
        }
        assertEquals(listOf(PlanetViewPager::class.java, PlanetMultipleModule::class.java, IceSplash::class.java).map { it.name }, opened)
    }
}
