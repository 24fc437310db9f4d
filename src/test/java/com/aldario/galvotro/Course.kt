/*
 * Test helper that walks through the app as a learner would. It clicks Compose nodes found by text
 * on Home and the course page, and it builds each screen those taps start with Robolectric. Under
 * Robolectric, a started activity is only recorded on the application's shadow, so started pops
 * that Intent and the caller builds the activity from it. Every wait polls for up to 20 seconds
 * and calls Host.idleUntil(50) between checks. toPlanet205 chains the steps in a fixed order,
 * starting with openCoursePage, which creates MainActivity.
 */
package com.aldario.galvotro

import android.content.Intent
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.progress.ProgressRepository
import com.aldario.galvotro.ui.activity.others.PlanetMultipleModule
import com.aldario.galvotro.ui.fragment.content.DetailsFragment
import com.aldario.galvotro.viewpager.PlanetViewPager
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The learner's way through the bundled Python course: taps on Home and the course page, each screen built from the Intent the program starts. */
class Course(private val compose: ComposeTestRule) {
    /**
     * shadowOf(app) gives the queue of activities that the application was asked to start.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** The MainActivity that shows Home and the course page. */
    lateinit var main: MainActivity

    /** The next activity of [type] that the program starts, waited for. */
    fun started(type: Class<*>): Intent {
        var next: Intent? = null
        compose.waitUntil(20_000) {
            Host.idleUntil(50)
            // Pops recorded starts until one matches type and discards the others. When the queue
            // runs dry, break leaves next at the last Intent popped or null, and the next poll
            // carries on.
            while (next?.component?.className != type.name) next = shadowOf(app).nextStartedActivity ?: break
            next?.component?.className == type.name
        }
        // waitUntil throws when it times out, so reaching this line means next matched type.
        return next!!
    }

    fun waitFor(text: String) =
        compose.waitUntil(20_000) { Host.idleUntil(50); compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    fun tap(text: String) {
        waitFor(text)
        // Several nodes can show the same text; the first one found is clicked.
        compose.onAllNodesWithText(text)[0].performClick()
    }

    /** Taps a planet on the course page (it opens from its picture, above its name); a locked one's first tap only unlocks it, so it is tapped again. */
    fun openPlanet(name: String) {
        while (shadowOf(app).nextStartedActivity != null) Unit   // what the program started before is behind us
        repeat(2) {
            // The loop stops as soon as a tap has started something, so an open planet is tapped
            // once and a locked one twice.
            if (shadowOf(app).peekNextStartedActivity() != null) return
            compose.onNode(hasScrollAction()).performScrollToNode(hasText(name))
            // The tap lands 40 px above the top of the name node, at its horizontal centre.
            compose.onNodeWithText(name).performTouchInput { click(Offset(centerX, -40f)) }
            Host.idleUntil(200)
        }
    }

    /** Home in a new MainActivity → the Python course → its planets of "Basic Concepts". */
    fun openCoursePage() {
        // setup takes the activity through create, start and resume, so Home is showing before the
        // first tap.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap("Python Programming: Beginners To Advanced")
        tap("Basic Concepts")
    }

    /** The lesson the program started, played slide by slide through its button to the end. */
    fun play(): PlanetViewPager {
        val pager = Robolectric.buildActivity(PlanetViewPager::class.java, started(PlanetViewPager::class.java)).setup().get()
        // The loop runs until the lesson closes itself. Each pass waits for the visible slide,
        // clicks its button and idles 500 ms so the pager can move on.
        while (!pager.isFinishing) {
            var slide: DetailsFragment? = null
            compose.waitUntil(20_000) {
                Host.idleUntil(50)
                // Filtering to resumed fragments that have a view picks the slide on screen over
                // the other fragments the manager holds.
                slide = pager.supportFragmentManager.fragments.filterIsInstance<DetailsFragment>().firstOrNull { it.isResumed && it.view != null }
                // The wait also ends if the lesson finished while idling; slide is then null and
                // the click is skipped.
                slide != null || pager.isFinishing
            }
            slide?.view?.findViewById<View>(R.id.btndetails)?.performClick()
            Host.idleUntil(500)
        }
        return pager
    }

    /**
     * From the start: Hello Python played, then planet 3 ("Input and Output") opened, its milestone offer answered with
     * the popup's button [milestone] (R.id.absolutely or R.id.skip), its lesson "Talking with the user" played, then
     * planets 17 and 205 unlocked and played, each from the course page; [before205] runs before 205 is opened.
     */
    fun toPlanet205(milestone: Int, before205: () -> Unit = {}) {
        Host.sounds()
        Host.firstLaunch()
        openCoursePage()
        // Waiting for this text lets the course page lay out its planets before openPlanet
        // scrolls.
        waitFor("Hello Python")
        openPlanet("Hello Python")
        play()
        listOf("Input and Output", "Numbers", "Making Decisions").forEach { planet ->
            if (planet == "Making Decisions") before205()
            openPlanet(planet)
            // Only this planet opens a lesson list. The list activity is built, its milestone
            // popup answered, the first row opened and played, and navBack pressed to return.
            if (planet == "Input and Output") {
                val module = Robolectric.buildActivity(PlanetMultipleModule::class.java, started(PlanetMultipleModule::class.java)).setup().get()
                // The wait lets the popup appear before its button is clicked.
                compose.waitUntil(20_000) { Host.idleUntil(50); ShadowDialog.getLatestDialog()?.isShowing == true }
                ShadowDialog.getLatestDialog().findViewById<View>(milestone)!!.performClick()
                Host.row(module.findViewById<RecyclerView>(R.id.commultiplerec)!!, 0).findViewById<View>(R.id.modulelist_card)!!.performClick()
                play()
                module.findViewById<View>(R.id.navBack)!!.performClick()
            } else play()
        }
        // A new ProgressRepository reads the stored progress, so completion must have been saved,
        // not just shown.
        assertTrue("planets 3, 17 and 205 done", listOf(3, 17, 205).all { ProgressRepository().isModuleCompleted(it) })
    }
}
