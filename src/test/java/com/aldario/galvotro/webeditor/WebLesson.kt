/*
 * Base class for the web playground tests. openFromLesson walks from MainActivity through the
 * course list and the lesson player to WebMainActivity, and returns that activity. The other
 * members are small helpers over its project list and its AlertDialogs. Every test calls
 * openFromLesson first. choose, create and dialog read ShadowDialog's latest dialog, so each one
 * must follow right after the tap that shows the dialog. Projects are read back from the files
 * under ProjectStorage.projectsPath().
 */
package com.aldario.galvotro.webeditor

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.Course
import com.aldario.galvotro.Host
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.R
import com.aldario.galvotro.playground.util.storage.ProjectStorage
import com.aldario.galvotro.ui.fragment.content.DetailsFragment
import com.aldario.galvotro.viewpager.PlanetViewPager
import com.aldario.galvotro.webeditor.ui.activity.WebMainActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The web playground as the bundled web lesson opens it: Home, the web course's World Of Web, its planet
 * (PlanetViewPager, DetailsFragment) and the slide's "add to project" Intent, and the taps its tests make
 * on its list and dialogs. One class per scenario: the lesson player's state left by one test stops the
 * next one's slide from loading.
 */
abstract class WebLesson {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * This is a getter, so every read returns the current test's application.
     */
    protected val app get() = ApplicationProvider.getApplicationContext<App>()
    /**
     * The code that the bundled lesson's slide holds; WebPlaygroundTest compares the playground's
     * run_code extra against it.
     */
    protected val lessonCode = "<h1>My first page</h1>\n<p>Hello, web!</p>"

    private val course = Course(compose)

    /** The bundled web lesson, opened as a learner opens it: Home, the web course, World Of Web, its planet, whose slide's "add to project" opens the playground. */
    protected fun openFromLesson(): WebMainActivity {
        Host.sounds()
        Host.firstLaunch()
        // Building MainActivity directly opens Home, and setup takes it to resumed before the
        // Compose waits below.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waiting for another course's title makes sure the Home list has loaded before anything
        // is scrolled.
        course.waitFor("Python Programming: Beginners To Advanced")
        // the web course lies along the New Courses row, below the fold and past the screen's edge
        compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToNode(hasText("New Courses"))
        val header = compose.onNodeWithText("New Courses").fetchSemanticsNode().boundsInRoot
        // The row is the first scrollable node whose top sits at or below the header's bottom
        // edge, which is the list right under "New Courses".
        val row = compose.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().first { it.boundsInRoot.top >= header.bottom }.id
        // Matching on the semantics id scrolls only that row until the web course is inside it.
        compose.onNode(SemanticsMatcher("the New Courses row") { it.id == row }).performScrollToNode(hasText("Complete Web Development"))
        course.tap("Complete Web Development")
        course.tap("World Of Web")
        // a planet opens from its picture, above its name
        course.waitFor("Your First Web Page")
        // The Offset's y of -40 is relative to the node's top, so the click lands 40 pixels above
        // the name, at its horizontal centre.
        compose.onNodeWithText("Your First Web Page").performTouchInput { click(Offset(centerX, -40f)) }
        // The player is built from the Intent that the tap started, because under Robolectric a
        // start is only recorded.
        val player = Robolectric.buildActivity(PlanetViewPager::class.java, course.started(PlanetViewPager::class.java)).setup().get()
        // This is a lambda, so the fragments are looked up again on each call. The pager may add
        // DetailsFragments later, and only a resumed one counts as the slide.
        val slide = { player.supportFragmentManager.fragments.filterIsInstance<DetailsFragment>().firstOrNull { it.isResumed } }
        // Idles for up to 20 000 ms while the slide loads.
        Host.idleUntil(20_000) { slide() != null }
        val details = slide()!!.requireView()
        // addToProject starts WebMainActivity. Its recorded Intent carries the run_code and
        // step_code extras that WebPlaygroundTest checks.
        details.findViewById<Button>(R.id.addToProject)!!.performClick()
        return Robolectric.buildActivity(WebMainActivity::class.java, Host.started(WebMainActivity::class.java)).setup().get().also { Host.idleUntil(200) }
    }

    protected fun list(activity: Activity) = activity.findViewById<RecyclerView>(R.id.projectList)!!

    /**
     * Reads every adapter position's projectName text, in adapter order.
     */
    protected fun names(activity: Activity) = (0 until list(activity).adapter!!.itemCount).map { Host.row(list(activity), it).findViewById<TextView>(R.id.projectName)!!.text.toString() }

    /**
     * The dialog shown most recently; it is only the intended one right after the tap that opened
     * it.
     */
    protected fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** The add button's option [which] of "Would you like to...". */
    protected fun choose(activity: Activity, which: Int) {
        activity.findViewById<View>(R.id.cloneButton)!!.performClick()
        dialog().listView.performItemClick(null, which, which.toLong())
    }

    protected fun AlertDialog.fill(id: Int, text: String) = findViewById<TextInputLayout>(id)!!.editText!!.setText(text)

    /**
     * Fills in name, author and description, then taps each given library checkbox in the order
     * given. The dialog is returned without being confirmed, so the caller decides when to press
     * positive. The order of taps matters where two choices exclude each other.
     */
    protected fun create(activity: Activity, name: String, vararg libraries: Int): AlertDialog {
        choose(activity, 1)
        return dialog().apply {
            fill(R.id.nameLayout, name); fill(R.id.authorLayout, "Ada"); fill(R.id.descLayout, "My site")
            libraries.forEach { findViewById<CheckBox>(it)!!.performClick() }
        }
    }

    /**
     * Reads a project's index.html. readText throws if that file was never written.
     */
    protected fun index(name: String) = File(ProjectStorage.projectsPath(), "$name/index.html").readText()
}
