/*
 * Follows one milestone challenge across screens. Course drives the bundled course through
 * compose, and Host handles sign-in, started intents and connectivity. The order matters: the
 * milestone is accepted and planet 205 is finished inside the course block. The leaderboard's
 * access token and first rank must exist before the gems are given. MainActivity must then run
 * again to enqueue the sync that carries them. The final check reads the rank through the same
 * leaderboard view model fetched earlier.
 */
package com.aldario.galvotro.ui.activity.others

import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.progress.ProgressRepository
import com.aldario.galvotro.App
import com.aldario.galvotro.Course
import com.aldario.galvotro.Host
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.activity.leaderboard.ui.compose.LeaderBoardPage
import com.aldario.galvotro.ui.fragment.compose.createLeaderBoardIntent
import com.google.firebase.auth.FirebaseAuth
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Servers

/**
 * The milestone challenge from the start on the bundled course: accepted on planet 3, reached when the
 * lesson of planet 205 (the milestone's module) is finished, its screen opened by MainActivity, its gems
 * given on tap and sent to the leaderboard replacement by the sync MainActivity enqueues.
 */
@RunWith(RobolectricTestRunner::class)
class MilestoneChallengeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /**
     * Advances the main looper's clock by the given number of seconds, one by default, and runs
     * whatever falls due.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Checks the condition first, then idles and sleeps 50 ms, for up to 300 rounds. If the
     * condition never holds, it throws an AssertionError labelled with what.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(300) { if (condition()) return; idle(); Thread.sleep(50) }
        throw AssertionError(what)
    }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        Servers.stop()
    }

    @Test
    fun anAcceptedMilestoneOpensOnceReachedAndItsGemsReachTheLeaderboard() {
        Host.signIn()
        Course(compose).toPlanet205(R.id.absolutely) {
            // not reached yet: MainActivity opens nothing
            Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }.pause().stop().destroy()
            // Drains every intent the application has started and expects none for
            // MileStoneCongrats.
            assertEquals(null, generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == MileStoneCongrats::class.java.name })
        }
        // Waits until preferences hold a leaderboard access token, so the leaderboard page built
        // next can load a rank.
        waitFor("leaderboard access") { App.prefManager.getLeaderboardAccessToken() != null }
        val leaderboard = LeaderBoardPage.viewModelOf(Robolectric.buildActivity(LeaderBoardPage::class.java, createLeaderBoardIntent(app)).setup().get())
        waitFor("leaderboard entry") { leaderboard.userRank.value != null }

        // The score is read before the congratulations screen, so the tap can be measured as a
        // gain of exactly 100.
        val score = ProgressRepository().score
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // The intent that MainActivity started for MileStoneCongrats is taken from Host and used
        // to build that screen.
        val congrats = Robolectric.buildActivity(MileStoneCongrats::class.java, Host.started(MileStoneCongrats::class.java)).setup().get()
        assertEquals("Basic Concepts", congrats.findViewById<TextView>(R.id.milestone_congrats_title)!!.text.toString())
        congrats.findViewById<TextView>(R.id.tap_to_continue)!!.performClick()
        assertEquals(score + 100, ProgressRepository().score)

        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // Going online lets the unique work LeaderBoardSyncTask run. The wait ends once any of its
        // runs has succeeded.
        Host.online(true)
        waitFor("leaderboard sync") {
            WorkManager.getInstance(app).getWorkInfosForUniqueWork("LeaderBoardSyncTask").get().any { it.state == WorkInfo.State.SUCCEEDED }
        }
        // The rank is fetched again after the sync, so it can show the milestone's 100 gems.
        leaderboard.getMyRank()
        waitFor("the milestone's gems on the board") { leaderboard.userRank.value?.value == 100 }
    }
}
