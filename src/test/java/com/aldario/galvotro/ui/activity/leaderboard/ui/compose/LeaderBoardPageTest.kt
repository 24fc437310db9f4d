/*
 * Runs the leaderboard end to end: creates an account, waits for MainActivity to store a
 * leaderboard access token, navigates through the Compose UI to the leaderboard and builds
 * LeaderBoardPage from the Intent it launched. The assertions read the page's view model and check
 * that the same numbers appear as text, using the board that Servers serve. waitFor polls by
 * advancing the main looper and sleeping between checks.
 */
package com.aldario.galvotro.ui.activity.leaderboard.ui.compose

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.utils.PrefManager
import com.google.firebase.auth.FirebaseAuth
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Servers

/** Profile > Leaderboard: the weekly board with its top three by name, then the monthly one, each with the signed-in user's rank among its neighbours. */
@RunWith(RobolectricTestRunner::class)
class LeaderBoardPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    private fun started(name: String): Intent {
        var next = shadowOf(app).nextStartedActivity
        while (next != null && next.component?.className != name) next = shadowOf(app).nextStartedActivity
        return next ?: throw AssertionError("$name not started")
    }

    /**
     * Up to 200 rounds, each advancing the looper by 500 ms and sleeping 100 ms, which is about 20
     * s of real time before it throws.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) { if (condition()) return; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(100) }
        throw AssertionError("timed out")
    }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        Servers.stop()
    }

    @Test
    fun weeklyThenMonthlyBoardShowTheUsersRank() {
        Servers.start()
        App.prefManager = PrefManager(app)
        runBlocking { FirebaseAuth.getInstance().createUserWithEmailAndPassword("lb${System.nanoTime()}@b.c", "secret1").await() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The leaderboard needs the access token, so the test waits until MainActivity has stored
        // one.
        waitFor { App.prefManager.getLeaderboardAccessToken() != null }
        compose.onAllNodesWithText("Profile")[0].performClick()
        // Scrolls first because the Leaderboard entry can lie below the visible part of the
        // profile.
        compose.onNodeWithText("Leaderboard").performScrollTo().performClick()
        // With MainActivity destroyed only the page's composition remains, so the single-node
        // query for "Leaderboard" later matches only the page's own title.
        main.pause().stop().destroy()
        val page = Robolectric.buildActivity(LeaderBoardPage::class.java, started(LeaderBoardPage::class.java.name)).setup().get()
        val viewModel = LeaderBoardPage.viewModelOf(page)

        // A new entry starts the week and the month at 0 gems: last of the board's 12 entries, right
        // below its lowest one (Dennis Ritchie with 5 this week, Radia Perlman with 10 this month).
        waitFor { viewModel.userRank.value != null }
        val weekly = viewModel.userRank.value!!
        // 12 other entries plus the new user at 0 gives rank 13.
        assertEquals(0 to 13, weekly.value to weekly.rank)
        compose.onAllNodesWithText("${weekly.rank}")[0].assertExists()
        // The lowest value among the other rows is 5, the entry directly above the user.
        assertEquals(5, viewModel.userRankList.value.filterNotNull().filter { !it.currentUser }.minOf { it.value })
        // The podium names the week's top three: Radia Perlman (270), Margaret Hamilton (252), Guido van Rossum (217).
        listOf("Radia Perlman", "Margaret Hamilton", "Guido van Rossum").forEach { name ->
            waitFor { compose.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
        }

        // Tapping the page's Leaderboard node switches the period; the monthly data is ready once
        // a row worth 10 appears.
        compose.onNodeWithText("Leaderboard").performClick()
        waitFor { viewModel.userRankList.value.filterNotNull().any { it.value == 10 } }
        compose.onAllNodesWithText("10")[0].assertExists()
        // At 0 the user is still below all 12 entries on the monthly board, so the rank stays 13.
        assertEquals(weekly.rank, viewModel.userRank.value!!.rank)
    }
}
