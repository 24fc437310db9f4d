/*
 * Follows the app from process start through a first launch, then a second launch that reaches
 * MainActivity. It then sends the process to the background and back. It checks that five minutes
 * of simulated foreground time brings up the daily-reward dialog, and that its button leads to the
 * gem chart. All timing is simulated main-looper time, so the test runs in seconds.
 */
package com.aldario.galvotro

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.ui.activity.gemchart.GemChartActivity
import com.aldario.galvotro.ui.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** App's process lifecycle, as lifecycle-process's manifest entry starts it: ON_CREATE, then minutes in the foreground. */
@RunWith(RobolectricTestRunner::class)
class ProcessLifecycleTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun servers() {
        server.Servers.start()
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun dailyRewardComesAfterFiveMinutesInTheForegroundAndLinksToTheGemChart() {
        Host.processStarts()
        // Checked first, so a later failure is not caused by App never having started.
        assertTrue("ON_CREATE reached App", App.onCreateAppRan)
        // Every MediaPlayer.create the screens call returns a player.
        Host.sounds()
        // First run: onboarding, then the next launch reaches MainActivity, which starts the reward.
        val firstSplash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        // Consumes the onboarding intent the first launch started.
        shadowOf(app).nextStartedActivity
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        // `peekNextStartedActivity` waits without consuming, so the next line can take the same
        // intent and start MainActivity with it.
        compose.waitUntil(30_000) { shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The user leaves the app and comes back: the process goes to the background and to the foreground.
        for (c in listOf(firstSplash, splash, main)) c.pause().stop()
        idle(2)
        main.start().resume()
        // Five minutes plus ten seconds of slack on the simulated clock, with no real waiting.
        idle(5 * 60 + 10)
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.isShowing)
        assertEquals("Come back tomorrow for another reward!", dialog.findViewById<TextView>(R.id.infoTv)!!.text.toString())
        dialog.findViewById<android.view.View>(R.id.gotoGemPage)!!.performClick()
        var next: Intent? = shadowOf(app).nextStartedActivity
        // Skips activities started earlier until the gem chart's intent is found or the queue is
        // empty.
        while (next != null && next.component?.className != GemChartActivity::class.java.name) next = shadowOf(app).nextStartedActivity
        assertEquals(GemChartActivity::class.java.name, next?.component?.className)
    }
}
