/*
 * Sets the default time zone so the local clock reads 20 o'clock, signs a learner in, opens Home
 * and sets a streak of 9. After the day's reminder has posted, it lets the streak reminder's delay
 * pass and then the expiring warning's, checking each text in turn. It then expects at least two
 * streak entries in the inbox. The original zone is put back after the test.
 */
package com.aldario.galvotro.work

import android.app.NotificationManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.notification.Host
import java.time.Instant
import java.time.ZoneOffset
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The streak reminder MainActivity schedules and, in the evening, the warning it queues, as WorkManager runs them. */
@RunWith(RobolectricTestRunner::class)
class StreakReminderTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun host() = Host.ready(app)
    /**
     * Captured when the test class is built, before the test changes the zone, so restoreZone can
     * put it back.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun streakReminderAndTheEveningWarningBeforeTheStreakEnds() {
        // the device's clock reads 20 o'clock
        val offset = (20 - Instant.now().atZone(ZoneOffset.UTC).hour + 36) % 24 - 12
        // Etc/GMT zone names carry the opposite sign to their offset, so six hours ahead of UTC is
        // Etc/GMT-6.
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT" + if (offset > 0) "-$offset" else "+${-offset}"))
        Host.signIn("Bo")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // the streak that the login sync brings from the learner's record (Users/{uid}/streak)
        App.prefManager.setStreak(9)
        // the day's reminder, which posts as notification 0 too, has come first
        Host.waitFor { shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(0) != null }

        Host.initialDelayPassed(app, "elrara_notification_streak_reminder_expire")
        Host.posted(app, "Continue learning to get 10 days streak")
        Host.initialDelayPassed(app, "elrara_notification_streak_expiring")
        Host.posted(app, "You are about to lose your 9th days streak, Hurry up and complete lesson")
        // At least two entries are expected, one for the reminder and one for the warning, both
        // with this title and channel. The day's reminder posts under a different title.
        assertTrue(Host.inbox(app).count { it == "Daily streak/DAILY_REMINDER" } >= 2)
    }
}
