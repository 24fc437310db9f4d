/*
 * Seeds Realm with Planet2 rows under the content key "routing", selects that key in the
 * preference manager, and builds the PlanetFragment activity, whose Compose content the empty
 * compose rule then reaches. The first test taps each planet by its title and records which
 * activity it starts; a planet whose status is lock starts nothing and shows a toast. The second
 * test checks that the rating dialog appears when the loaded page is paused and resumed.
 */
package com.aldario.galvotro.ui.home

import android.content.Intent
import android.widget.TextView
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
import com.aldario.galvotro.R
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.ui.activity.challenge.ChallengeActivity
import com.aldario.galvotro.ui.activity.others.CourseCertificate
import com.aldario.galvotro.ui.activity.others.PlanetMultipleModule
import com.aldario.galvotro.ui.game.burger.BurgerSplash
import com.aldario.galvotro.ui.game.condition.ConditionGameSplash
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The planet page opened as the course page opens it: a tap on a planet opens the screen for its type; a locked one is refused. */
@RunWith(RobolectricTestRunner::class)
class PlanetRoutingTest {
    /**
     * An empty rule launches nothing and works on whatever Compose content the built activity
     * sets.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun eachPlanetTypeOpensItsScreenAndALockedOneIsRefused() {
        // One planet per routed type, plus a single-type planet at the end that is seeded as
        // locked.
        val planets = listOf("Lesson One" to "single", "Two Parts" to "double", "Certificate" to "crt", "Ice Cream" to "ice",
            "Burger" to "pg01", "Pizza" to "cg01", "Big Challenge" to "chlng", "Locked Away" to "single")
        App.getPrefManager().setCurrentContent("routing")
        Realm.getDefaultInstance().executeTransaction { realm ->
            planets.forEachIndexed { i, (name, kind) ->
                realm.insertOrUpdate(Planet2().apply {
                    // ids from 97000 up, and index counts from 1 in list order.
                    id = 97000 + i; title = name; type = kind; content = "routing"; index = i + 1; count = 3
                    status = if (name == "Locked Away") "lock" else "open"
                })
            }
        }
        Robolectric.buildActivity(PlanetFragment::class.java, Intent(app, PlanetFragment::class.java)).setup()
        Host.idleUntil(1000)
        fun tap(name: String): Intent? {
            // The list must first scroll the title into view, since an off-screen title cannot be
            // clicked.
            compose.onNode(hasScrollAction()).performScrollToNode(hasText(name))
            // The y value is relative to the title node, so -40 lands above it on the picture.
            compose.onNodeWithText(name).performTouchInput { click(Offset(centerX, -40f)) }   // the planet's picture sits above its name
            compose.waitForIdle()
            return shadowOf(app).nextStartedActivity
        }
        // The last planet is left out, and taps follow the seeding order, so the expected classes
        // are listed in that same order.
        val opened = planets.dropLast(1).map { (name, _) -> tap(name)?.component?.className }
        assertEquals(listOf(PlanetViewPager::class.java, PlanetMultipleModule::class.java, CourseCertificate::class.java, IceSplash::class.java,
            BurgerSplash::class.java, ConditionGameSplash::class.java, ChallengeActivity::class.java).map { it.name }, opened)

        // No start is recorded for the locked planet.
        assertEquals(null, tap("Locked Away"))
        assertEquals("Please Complete the previous module first", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theRatePromptShowsWhenTheLoadedPageResumes() {
        App.getPrefManager().setCurrentContent("routing")
        // A single open planet is enough to load the page.
        Realm.getDefaultInstance().executeTransaction { it.insertOrUpdate(Planet2().apply { id = 97050; title = "Only"; type = "single"; content = "routing"; index = 1; count = 3; status = "open" }) }
        val page = Robolectric.buildActivity(PlanetFragment::class.java, Intent(app, PlanetFragment::class.java)).setup()
        Host.idleUntil(1000)
        // The dialog is read through safe calls, so if it is missing the check gets null and fails
        // with a readable difference.
        page.pause().resume()
        assertEquals("Are you Loving this app? Please encourage us with a 5 star ratings",
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.ratemsg)?.text?.toString())
    }
}
