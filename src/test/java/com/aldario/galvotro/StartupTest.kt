/*
 * Checks the splash screen's routing. On a first run it starts onboarding with a "welcome" extra
 * of 0 and finishes itself. A second splash launch, started after that state is kept, goes to
 * MainActivity. The second launch is checked by waiting with peek and then consuming the intent.
 */
package com.aldario.galvotro

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.ui.onboard.OnBoardActivity
import com.aldario.galvotro.ui.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start: the splash routes a first run to onboarding and later runs to MainActivity. */
@RunWith(RobolectricTestRunner::class)
class StartupTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /**
     * The declared non-null return type makes this throw if nothing has been started.
     */
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun firstRunGoesToOnboardingLaterRunsToMainActivity() {
        val first = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val onboarding = nextStarted()
        assertEquals(OnBoardActivity::class.java.name, onboarding.component!!.className)
        // A default of -1 tells a missing extra apart from the expected 0.
        assertEquals(0, onboarding.getIntExtra("welcome", -1))
        assertTrue(first.isFinishing)

        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        // The second launch routes asynchronously, so the test polls without consuming until
        // something is started.
        compose.waitUntil(30_000) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }
}
