/*
 * Signs a learner in and opens Home, which schedules the daily reminder. It checks that the
 * greeting uses the signed-in name and that the reminder is recorded in the inbox under its title
 * and channel.
 */
package com.aldario.galvotro.work

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.notification.Host
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The daily reminder MainActivity schedules, as WorkManager runs it: posted and kept in the inbox. */
@RunWith(RobolectricTestRunner::class)
class DailyReminderTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun host() = Host.ready(app)

    @Test
    fun dailyReminderGreetsTheLearnerOnANewDay() {
        Host.signIn("Ann")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The greeting must contain the name that was passed to signIn.
        Host.posted(app, "Good day Ann, this is a new day, try harder. We know you can do it.")
        Host.waitFor { Host.inbox(app).contains("Reminder!!/DAILY_REMINDER") }
    }
}
