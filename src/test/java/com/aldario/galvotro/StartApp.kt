/*
 * Runs the app's start the way a launcher tap would and records the resulting screen. The servers
 * start once before the class, then the startup providers, then the launcher intent's splash
 * screen. Each activity it starts is built from its queued intent, and Skip is tapped on
 * onboarding, until MainActivity appears or ten steps have been taken. The final Compose tree is
 * printed and written to target/start-window.txt.
 */
package com.aldario.galvotro

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.ui.onboard.OnBoardActivity
import com.aldario.galvotro.ui.splash.SplashScreenActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The start command (README): the server replacements, then the launcher activity with the real App as
 * Android starts it, followed through the activities it starts (onboarding on this first run, where
 * "Skip" is tapped) until MainActivity is up; its window is saved to target/start-window.txt.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<App>()
        Host.processStarts()
        // The splash screen gets the intent a launcher tap sends, with action MAIN and category
        // LAUNCHER.
        var activity: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java, launcher()).setup().get()
        var steps = 0
        // Because `steps++` is a post-increment, the loop runs at most ten times before giving up.
        while (activity !is MainActivity && steps++ < 10) {
            if (activity is OnBoardActivity) compose.onNodeWithText("Skip").performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // When nothing new has started, the pass still uses up a step and the loop waits two
            // more seconds.
            val next = shadowOf(app).nextStartedActivity ?: continue
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
        }
        assertTrue("reached ${activity.javaClass.simpleName}", activity is MainActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Robolectric's default (legacy) graphics draws no pixels, so the window is saved as its tree of nodes.
        val window = compose.onAllNodes(isRoot()).onLast().printToString(Int.MAX_VALUE)
        // Creates the folder first, so writing the file also works on a fresh checkout.
        File("target").mkdirs()
        File("target/start-window.txt").writeText(window)
        println(window)
    }

    private fun launcher() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    companion object {
        /** Before App starts, so that its start finds the service keys (secKeys) the servers seed. */
        @BeforeClass
        @JvmStatic
        fun servers() {
            server.Servers.start()
        }
    }
}
