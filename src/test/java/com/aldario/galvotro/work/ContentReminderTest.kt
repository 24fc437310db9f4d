/*
 * Runs the first launch's database setup, then opens Home and the Python course's module page and
 * taps its first module. Only then does it let the content reminder's delay pass. The reminder
 * that posts must name the Python course, and it must be recorded in the inbox under its title and
 * channel. The module is opened before the delay passes, because the reminder is expected to name
 * the module the learner opened.
 */
package com.aldario.galvotro.work

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.notification.Host
import com.aldario.galvotro.ui.module.ModulePage
import com.aldario.galvotro.ui.splash.SplashScreenActivity
import androidx.work.WorkManager
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The content reminder MainActivity schedules, as WorkManager runs it: the bundled reminder of the module the learner opened. */
@RunWith(RobolectricTestRunner::class)
class ContentReminderTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun host() = Host.ready(app)

    @Test
    fun contentReminderNamesTheOpenModule() {
        // the first launch stores the bundled course and its reminders (the splash's database setup)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        // Waits until every job tagged with UpdateDatabaseWork's class name has finished, so the
        // course data exists before Home opens.
        Host.waitFor(120) { WorkManager.getInstance(app).getWorkInfosByTag(UpdateDatabaseWork::class.java.name).get().all { it.state.isFinished } }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // the Python course's page, as its card opens it; its first module
        Robolectric.buildActivity(ModulePage::class.java, Intent(app, ModulePage::class.java).putExtra("name", "Python")).setup()
        compose.onNodeWithText("Basic Concepts").performClick()

        Host.initialDelayPassed(app, "elrara_notification_work_content")
        Host.posted(app, "Your next Python lesson is waiting.")
        // Each inbox entry is a notification's title and channel joined by a slash.
        Host.waitFor { Host.inbox(app).contains("Learning reminder/DAILY_REMINDER") }
    }
}
