/*
 * Base class for the playground UI tests. It launches PlayGroundActivity with the "current_galaxy"
 * extra set to "all", after starting the local servers and setting host state. It then offers the
 * waits and taps that the subclasses chain together. idle steps Robolectric's main looper in small
 * slices and waits for Compose when a Compose view is showing. await retries a lookup between
 * idles until it gives a value. Views are found by their visible text across the activity's window
 * and any dialog sheet's window. create, open, leave and run each wait for the screen change they
 * cause, so callers can chain them.
 */
package com.elrara.playground

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import android.widget.AdapterView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import server.Servers

/**
 * The playground as the bottom bar starts it (its Intent, the real App and graph, the server
 * replacements), and the taps its tests make on its screens.
 */
abstract class PlaygroundScreens {
    /**
     * An empty compose rule, because the activity is launched by Robolectric and not by the rule;
     * the rule is only used to find nodes and wait for frames.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    protected val app get() = ApplicationProvider.getApplicationContext<App>()
    protected lateinit var activity: PlayGroundActivity

    @Before
    fun start() {
        Servers.start()
        // Host state: Android fills the native library folder; an image decoder decodes no text file.
        app.applicationInfo.nativeLibraryDir = File(app.filesDir, "native").apply { mkdirs() }.path
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        // The same Intent the bottom bar sends, with "current_galaxy" set to "all".
        activity = Robolectric.buildActivity(PlayGroundActivity::class.java, Intent(app, PlayGroundActivity::class.java).putExtra("current_galaxy", "all")).setup().get()
        idle()
    }

    @After
    fun stop() = Servers.stop()

    /** Runs the main looper, Compose's frames and the work that hops to IO and back. */
    protected fun idle(ms: Int = 300) {
        // ms/10 slices, each advancing the looper clock by 10 ms and sleeping 10 ms of real time.
        // The default 300 gives 30 slices, giving work on other threads time to post back.
        repeat(ms / 10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) }
        // Compose's frames, when a screen or sheet shows Compose (waiting for none takes long).
        if (roots().any { root -> root.all().any { it.javaClass.simpleName == "AndroidComposeView" } }) runCatching { compose.waitForIdle() }
    }

    protected fun <T> await(get: () -> T?): T {
        // Up to 200 tries with idle(50) between them, about 10 seconds of real time, before the
        // test fails.
        repeat(200) { get()?.let { return it }; idle(50) }
        throw AssertionError("timed out")
    }

    /**
     * Depth-first and parent-first, so first() picks the outermost match.
     */
    protected fun View.all(): Sequence<View> = sequence {
        yield(this@all)
        if (this@all is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).all())
    }

    /** The activity's window and the windows of the sheets it shows. */
    protected fun roots(): List<View> = listOf(activity.window.decorView) +
        activity.supportFragmentManager.findFragmentById(R.id.playground_nav_host)!!.childFragmentManager.fragments
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }

    /**
     * Exact, visible text only: a hidden or partly matching TextView is not counted.
     */
    protected fun shown(text: String): View? = roots().flatMap { it.all() }.firstOrNull { it is TextView && it.text.toString() == text && it.isShown }

    /** Taps the view showing [text]: its clickable parent, or its row in a list. */
    protected fun tap(text: String) {
        var view: View = await { shown(text) }
        // Climbs until a clickable view is found or the parent is a list. A list row is then
        // clicked through the AdapterView, so its item click listener runs.
        while (!view.isClickable && view.parent !is AdapterView<*>) view = view.parent as View
        val list = view.parent as? AdapterView<*>
        if (list != null) list.performItemClick(view, list.getPositionForView(view), 0) else view.performClick()
        idle()
    }

    protected fun destination() = (activity.supportFragmentManager.findFragmentById(R.id.playground_nav_host) as NavHostFragment).navController.currentDestination!!.id

    /**
     * The type sheet is a navigation destination, so "open" means it is the current destination.
     */
    protected fun sheetOpen() = destination() == R.id.createProjectChooseTypeBottomSheet

    /** The new-project sheet from the list's button: a type, a name and details, then Create. */
    protected fun create(type: String, name: String, vararg checkboxes: Int) {
        activity.findViewById<View>(R.id.extendedFab)!!.performClick()
        idle()
        compose.onNodeWithText(type).performClick()
        compose.onNodeWithText("Project Name").performTextInput(name)
        compose.onNodeWithText("Project Details").performTextInput("About $name")
        // Each index selects one toggleable node on the sheet, counting from the first, so the
        // indices depend on the sheet's order.
        for (i in checkboxes) compose.onAllNodes(isToggleable())[i].performClick()
        compose.onNodeWithText("Create").performClick()
        // The sheet closing is the sign that Create accepted the input.
        await { (!sheetOpen()).takeIf { it } }
        // Taps the list entry labelled with the type; C++ appears as "Cpp".
        tap(if (type == "C++") "Cpp" else type)
    }

    /**
     * The projects folder under the app's data folder; an empty name gives that folder itself.
     */
    protected fun project(name: String) = File(app.applicationInfo.dataDir, "projects/$name")

    /** Opens the project's card and waits for its first file in the editor. */
    protected fun open(name: String): EditText {
        tap(name)
        // The first shown, non-empty EditText is the opened file; waiting for text means the file
        // has loaded.
        return await { activity.window.decorView.all().filterIsInstance<EditText>().firstOrNull { it.isShown && it.text.isNotEmpty() } }
    }

    /** Back to the project list: from the run screen, the editor's drawer and its "press back again". */
    protected fun leave() {
        // At most five rounds; the assertion fails if the list has not been reached by then.
        repeat(5) {
            if (destination() != R.id.projectListFragment) {
                // The editor's file drawer, swiped shut.
                activity.findViewById<DrawerLayout>(R.id.drawerLayout)?.closeDrawer(android.view.Gravity.START, false)
                idle()
                // The editor leaves on a second press soon after the first.
                activity.onBackPressedDispatcher.onBackPressed()
                // Only pending looper tasks are run, with no clock advance, so the second press
                // falls within "soon after".
                shadowOf(Looper.getMainLooper()).idle()
                if (destination() == R.id.projectEditorFragment) activity.onBackPressedDispatcher.onBackPressed()
                idle()
            }
        }
        assertEquals(R.id.projectListFragment, destination())
    }

    /** Runs the open project with the editor's run button; returns the console's text. */
    protected fun run(): String {
        activity.findViewById<View>(R.id.fab)!!.performClick()
        // The console output is the only shown, selectable, non-empty TextView.
        return await { activity.window.decorView.all().filterIsInstance<TextView>().firstOrNull { it.isShown && it.isTextSelectable && it.text.isNotEmpty() }?.text?.toString() }
    }
}
