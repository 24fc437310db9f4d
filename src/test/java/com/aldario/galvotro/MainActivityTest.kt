package com.aldario.galvotro

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.forum.ui.forum.ForumActivity
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.viewpager.PlanetViewPager
import com.elrara.playground.PlayGroundActivity
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** MainActivity's shell: the bottom bar's tabs and activities, and a lesson link opening the lesson player. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * This is a getter, so every use reads the current test's application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun servers() {
        // Runs before each test, so the activity's network calls find the server replacements
        // running.
        server.Servers.start()
    }

    /**
     * Pops the next started activity's class name, consuming it; it returns null once the queue is
     * empty.
     */
    private fun started(): String? = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun bottomBarOpensTabsAndStartsPlaygroundAndForum() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Gives the screen's initial work two seconds of simulated main-looper time before it is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // A tab label can match more than one node, so the first match is the one tapped.
        for (tab in listOf("Enrolled", "Profile", "Home")) compose.onAllNodesWithText(tab)[0].performClick()
        // Empties the queue of anything the tab clicks started, so the next two assertions see
        // only the Playground and Forum launches.
        while (started() != null) Unit
        compose.onNodeWithText("Playground").performClick()
        assertEquals(PlayGroundActivity::class.java.name, started())
        compose.onNodeWithText("Forum").performClick()
        assertEquals(ForumActivity::class.java.name, started())
    }

    @Test
    fun lessonLinkOpensTheLessonPlayer() {
        // The stored Planet2 has id 7, content "basic" and a count of 3. It matches the link's
        // path below, so the deep link resolves to a known lesson.
        Realm.getDefaultInstance().executeTransaction { it.insertOrUpdate(Planet2().apply { id = 7; content = "basic"; count = 3; type = "single" }) }
        // The path content/basic/7/2 should arrive at the lesson player as homeId 7 and
        // slide_to_go 2.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://codeschool.example/content/basic/7/2"))
        Robolectric.buildActivity(MainActivity::class.java, link).setup()
        var next: Intent? = null
        // Skips any other activity MainActivity started first, until the lesson player's intent is
        // found or the queue runs dry.
        while (next?.component?.className != PlanetViewPager::class.java.name) next = shadowOf(app).nextStartedActivity ?: break
        assertEquals(PlanetViewPager::class.java.name, next?.component?.className)
        // A default of 0 makes a missing extra fail the assertion instead of passing.
        assertEquals(7, next!!.getIntExtra("homeId", 0))
        assertEquals(2, next.getIntExtra("slide_to_go", 0))
    }
}
