/*
 * Stores two planets in Realm, one open and one locked. It then launches the search screen through
 * PagerTestApp's injector and drives its Compose list. A tap on the locked result must show the
 * locked message and start nothing. Typing narrows the list until the locked result is gone, and a
 * tap on the open result must start PlanetViewPager with the planet's id and content as extras.
 */
package com.aldario.galvotro.viewpager

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.utils.PrefManager
import com.google.gson.Gson
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The lesson search opened as the home screen opens it: a locked lesson only says so, typing narrows the list, an open one opens the player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PagerTestApp::class)
class SearchScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun typedTextFindsLessonsAndAnOpenResultStartsTheLessonPlayer() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        App.appContext = app
        // The search view model's repository reads App.prefManager through PagerTestApp's
        // components, so it must be set before the launch.
        App.prefManager = PrefManager(app)
        Realm.init(app)
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { r ->
                listOf(
                    """{"id":7,"index":1,"content":"basic","status":"open","title":"Loops","count":2}""",
                    """{"id":8,"index":2,"content":"basic","status":"lock","title":"Strings","count":2}"""
                ).forEach { r.insertOrUpdate(Gson().fromJson(it, Planet2::class.java)) }
            }
        }
        // ActivityScenario takes the activity to resumed. The empty compose rule finds its Compose
        // content without owning the activity.
        ActivityScenario.launch(SearchActivity::class.java)

        compose.onNodeWithText("2. Strings").performClick()
        compose.onNodeWithText("This planet is locked. Please explore previous planet first").assertExists()
        // nextStartedActivity is null when no Intent was started, so the locked tap opened
        // nothing.
        assertNull(shadowOf(app).nextStartedActivity)

        compose.onNode(hasSetTextAction()).performTextInput("loop")
        // The filtering may not be immediate, so the test waits up to 5000 ms for "Strings" to
        // leave the list. "loop" must still keep "Loops", which starts with a capital letter.
        compose.waitUntil(5000) { compose.onAllNodesWithText("2. Strings").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("1. Loops").performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PlanetViewPager::class.java.name, started.component!!.className)
        assertEquals(7 to "basic", started.getIntExtra("homeId", 0) to started.getStringExtra("contentType"))
    }
}
