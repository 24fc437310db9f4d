/*
 * Starts each test from a first launch, then builds `MainActivity` and reads its Compose UI.
 * Stored lessons are written to Realm as Gson-parsed JSON before the activity is built, so home
 * reads them at start. Activities the app starts are not launched by Robolectric. The search test
 * therefore builds `SearchActivity` itself from the Intent that `Host.started` returns, and checks
 * the extras of the lesson it opens.
 */
package com.aldario.galvotro.ui.home

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.aldario.galvotro.App
import com.aldario.galvotro.Host
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.viewpager.PlanetViewPager
import com.aldario.galvotro.viewpager.SearchActivity
import com.google.gson.Gson
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Home and the Enrolled tab reached from the launcher: a started course, and the lesson search. */
@RunWith(RobolectricTestRunner::class)
class HomeFromStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** The launcher's first run enqueues the bundled-content setup, which runs through WorkManager. */
    @Before
    fun launch() {
        Host.firstLaunch()
    }

    @Test
    fun homeAndEnrolledShowTheCourseInProgress() {
        // The learner's stored lessons: two of Python's "fundamental" chapter, one of them finished.
        Realm.getDefaultInstance().executeTransaction { realm ->
            listOf(
                """{"id":501,"index":1,"content":"fundamental","status":"completed","title":"Loops","count":1}""",
                """{"id":502,"index":2,"content":"fundamental","status":"open","title":"Lists","count":1}"""
            ).forEach { realm.insertOrUpdate(Gson().fromJson(it, Planet2::class.java)) }
        }
        // Built only after the Realm write, so the first load already sees both lessons.
        Robolectric.buildActivity(MainActivity::class.java).setup()

        // Python has the four bundled planets (1, 3, 17, 205) and these two: one of six done.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("My Courses").fetchSemanticsNodes().isNotEmpty() }
        // `[0]` allows the same text to appear more than once on the screen.
        compose.onAllNodesWithText("Python")[0].assertExists()
        compose.onAllNodesWithText("Lesson 1/6")[0].assertExists()

        // On the Enrolled tab the list loads after the tab is drawn, so the lesson count is waited
        // for again.
        compose.onAllNodesWithText("Enrolled")[0].performClick()
        compose.onAllNodesWithText("Ongoing")[0].assertExists()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Lesson 1/6").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun searchFindsABundledLessonAndOpensIt() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.onNodeWithText("Find Courses").performClick()
        // The tap above started the search screen, and it is built here from that Intent.
        Robolectric.buildActivity(SearchActivity::class.java, Host.started(SearchActivity::class.java)).setup()

        // The search field is the only node that accepts text input.
        compose.onNode(hasSetTextAction()).performTextInput("hello")
        // Results appear asynchronously, so the test waits up to 10 s for the match.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("1. Hello Python").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("1. Hello Python").performClick()
        val lesson = Host.started(PlanetViewPager::class.java)
        // The lesson is opened with home id 1 and content type "basic".
        assertEquals(1 to "basic", lesson.getIntExtra("homeId", 0) to lesson.getStringExtra("contentType"))
    }
}
