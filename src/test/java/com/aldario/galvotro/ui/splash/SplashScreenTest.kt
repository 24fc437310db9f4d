package com.aldario.galvotro.ui.splash

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.aldario.galvotro.App
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.ui.onboard.OnBoardActivity
import com.aldario.galvotro.utils.PrefManager
import com.aldario.galvotro.viewpager.PagerTestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The launcher: the first launch goes to onboarding once; later launches play the splash and go home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PagerTestApp::class)
class SplashScreenTest {
    @Test
    fun onlyTheFirstLaunchOpensOnboardingLaterOnesGoHome() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        App.prefManager = PrefManager(app)
        WorkManager.initialize(app, Configuration.Builder().setExecutor { }.build())   // the scheduled workers are not run here

        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(OnBoardActivity::class.java.name to 0, started.component!!.className to started.getIntExtra("welcome", -1))
        assertFalse(App.prefManager.isFirstTimeLaunch())

        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
