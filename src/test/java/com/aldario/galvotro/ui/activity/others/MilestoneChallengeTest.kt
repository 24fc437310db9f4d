package com.aldario.galvotro.ui.activity.others

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.progress.ProgressRepository
import com.aldario.galvotro.App
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.R
import com.aldario.galvotro.utils.PrefManager
import com.aldario.galvotro.ui.activity.leaderboard.ui.compose.LeaderBoardPage
import com.aldario.galvotro.ui.fragment.compose.createLeaderBoardIntent
import com.aldario.galvotro.ui.fragment.content.DetailsFragment
import com.aldario.galvotro.ui.splash.SplashScreenActivity
import com.aldario.galvotro.viewpager.PlanetViewPager
import com.google.firebase.auth.FirebaseAuth
import io.realm.Realm
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import milestone.MileStoneModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.Servers

/**
 * The milestone challenge from the start on the bundled course: accepted on planet 3, reached when the
 * lesson of planet 205 (the milestone's module) is finished, its screen opened by MainActivity, its gems
 * given on tap and sent to the leaderboard replacement by the sync MainActivity enqueues.
 */
@RunWith(RobolectricTestRunner::class)
class MilestoneChallengeTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun started(name: String): Intent {
        var next = shadowOf(app).nextStartedActivity
        while (next != null && next.component?.className != name) next = shadowOf(app).nextStartedActivity
        return next ?: throw AssertionError("$name not started")
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(300) { if (condition()) return; idle(); Thread.sleep(50) }
        throw AssertionError(what)
    }

    /** The host's network gets the (validated) internet capability, and the callbacks registered for it hear of it. */
    private fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!); it.onCapabilitiesChanged(cm.activeNetwork!!, capabilities) }
    }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        Servers.stop()
    }

    @Test
    fun anAcceptedMilestoneOpensOnceReachedAndItsGemsReachTheLeaderboard() {
        Servers.start()
        App.prefManager = PrefManager(app)
        runBlocking { FirebaseAuth.getInstance().createUserWithEmailAndPassword("ms${System.nanoTime()}@b.c", "secret1").await() }
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        waitFor("bundled milestones") { Realm.getDefaultInstance().use { it.where(MileStoneModel::class.java).findFirst() != null } }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("leaderboard access") { App.prefManager.getLeaderboardAccessToken() != null }
        val leaderboard = LeaderBoardPage.viewModelOf(Robolectric.buildActivity(LeaderBoardPage::class.java, createLeaderBoardIntent(app)).setup().get())
        waitFor("leaderboard entry") { leaderboard.userRank.value != null }

        val planet = Robolectric.buildActivity(PlanetMultipleModule::class.java, Intent(app, PlanetMultipleModule::class.java).putExtra("planetId", 3)).setup().get()
        idle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.absolutely)!!.performClick()
        planet.finish()

        // not reached yet: MainActivity opens nothing
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertEquals(null, generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == MileStoneCongrats::class.java.name })

        // the learner finishes the bundled lesson of planet 205 (its one slide's Finish)
        val lesson = Robolectric.buildActivity(PlanetViewPager::class.java, Intent(app, PlanetViewPager::class.java).putExtra("homeId", 205).putExtra("contentType", "basic")).setup().get()
        waitFor("its slide") { lesson.supportFragmentManager.fragments.any { it is DetailsFragment && it.view != null } }
        lesson.supportFragmentManager.fragments.filterIsInstance<DetailsFragment>()[0].view!!.findViewById<View>(R.id.btndetails)!!.performClick()
        waitFor("planet 205 done") { ProgressRepository().isModuleCompleted(205) }
        val score = ProgressRepository().score
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val congrats = Robolectric.buildActivity(MileStoneCongrats::class.java, started(MileStoneCongrats::class.java.name)).setup().get()
        assertEquals("Basic Concepts", congrats.findViewById<TextView>(R.id.milestone_congrats_title)!!.text.toString())
        congrats.findViewById<TextView>(R.id.tap_to_continue)!!.performClick()
        assertEquals(score + 100, ProgressRepository().score)

        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        online()
        waitFor("leaderboard sync") {
            WorkManager.getInstance(app).getWorkInfosForUniqueWork("LeaderBoardSyncTask").get().any { it.state == WorkInfo.State.SUCCEEDED }
        }
        leaderboard.getMyRank()
        waitFor("the milestone's gems on the board") { leaderboard.userRank.value?.value == 100 }
    }
}
