/*
 * Exercises App's foreground and start-up hooks against real preferences. Each streak test writes
 * the previous reward state through returnAfter, calls onAppForeground and reads back the streak,
 * last reward day and progress. A return on the next day of the year extends the streak, a gap
 * restarts it at 1, and a same-day return changes nothing. Other tests advance the main looper's
 * virtual clock to fill the daily goal. Another checks that an expired code-type premium is
 * revoked locally and in the Firebase database for a signed-up user.
 */
package com.aldario.galvotro

import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.utils.PrefManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import reward.DailyRewardRepository
import scheduler.RewardScheduler
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

/** App's process rules: the daily-reward streak on each return to the foreground, premium-code expiry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppTest {
    private lateinit var app: App
    private lateinit var pref: PrefManager
    /**
     * Day of the year from the device calendar, the same unit that is stored as the last reward
     * day.
     */
    private val today = Calendar.getInstance()[Calendar.DAY_OF_YEAR]

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        App.prefManager = PrefManager(app)
        pref = App.getPrefManager()
        // The streak logic acts on version 1.4.88 with the daily reward enabled; the third test
        // shows that another version leaves the streak alone.
        pref.setAppVersion("1.4.88")
        pref.setDailyRewardEnabled(true)
    }

    /** Yesterday's state: [streak] days, last reward day [lastDay], three minutes used and paid out. */
    private fun returnAfter(lastDay: Int, streak: Int) {
        pref.setLastRewardDay(lastDay)
        pref.setRewardStreak(streak)
        pref.setDailyRewardProgress(3f)
        pref.setDailyRewardCompleted(true)
        pref.setDailyRewardClaimed(true)
        app.onAppForeground()
    }

    private fun assertNewDay(streak: Int) {
        assertEquals(streak, pref.getRewardStreak())
        assertEquals(today, pref.getLastRewardDay())
        assertEquals(0f, pref.getDailyRewardProgress(), 0f)
        assertFalse(pref.isDailyRewardCompleted() || pref.isDailyRewardCollected())
    }

    @Test
    fun streakGrowsOnTheNextDayAndRestartsAfterAGap() {
        // A streak of 4 with the last reward yesterday grows to 5, and a last reward three days
        // back resets a streak of 9 to 1.
        returnAfter(today - 1, 4)
        assertNewDay(5)
        returnAfter(today - 3, 9)
        assertNewDay(1)
    }

    @Test
    fun yearEndContinuesTheStreakOnlyOnTheNewYearsFirstDay() {
        val lastYear = GregorianCalendar(Calendar.getInstance()[Calendar.YEAR] - 1, 0, 1)
        // getActualMaximum gives the previous year's last day, 365 or 366 depending on the year.
        returnAfter(lastYear.getActualMaximum(Calendar.DAY_OF_YEAR), 150)
        // after the first day of the new year, days have been missed since last year's last day
        assertNewDay(if (today == 1) 151 else 1)
    }

    @Test
    fun sameDayReopenOtherVersionOrRewardOffChangeNoStreak() {
        returnAfter(today, 4)
        assertEquals(4, pref.getRewardStreak())
        // A reopen on the same day keeps the streak of 4 and the 3 minutes of progress already
        // counted.
        assertEquals(3f, pref.getDailyRewardProgress(), 0f)

        pref.setAppVersion("1.4.87")
        returnAfter(today - 1, 4)
        // Under version 1.4.87, the foreground hook leaves the streak of 4 untouched.
        assertEquals(4, pref.getRewardStreak())

        pref.setAppVersion("1.4.88")
        pref.setDailyRewardEnabled(false)
        returnAfter(today - 1, 4)
        // With the reward turned off, both the streak and the last reward day are reset to 0.
        assertEquals(0, pref.getRewardStreak())
        assertEquals(0, pref.getLastRewardDay())
    }

    @Test
    fun minutesOfUseFillTheFiveMinuteGoal() {
        pref.setLastRewardDay(today)
        pref.setDailyRewardProgress(4f)
        app.onAppForeground()
        ShadowLooper.idleMainLooper()
        // Running the tasks due now adds 0.125 minutes (7.5 s) to the stored 4, giving 4.125,
        // still short of the goal.
        assertEquals(4.125f, pref.getDailyRewardProgress(), 0f)
        assertFalse(pref.isDailyRewardCompleted())
        // Advancing one virtual minute pushes progress past 5, which completes the goal and sets
        // the reward flag in DailyRewardRepository.
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES)
        assertTrue(pref.isDailyRewardCompleted())
        assertEquals(true, DailyRewardRepository.current().gotReward)

        app.onAppBackground()
        RewardScheduler.schedule()
        // After onAppBackground, RewardScheduler.schedule clears the repository's reward flag and
        // resets progress to 0.
        assertFalse(DailyRewardRepository.current().gotReward)
        assertEquals(0f, pref.getDailyRewardProgress(), 0f)
    }

    @Test
    fun expiredPremiumCodeIsRevokedOnceTheServerWriteSucceeds() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("a@b.c", "secret1")
        ShadowLooper.idleMainLooper()
        // Draining the looper completes the sign-up, leaving a signed-in user whose uid keys the
        // database record checked at the end.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        pref.setPremium(true)
        pref.setPremiumType("gift")
        pref.setPremiumExpiry(1L)
        // onCreateAppRan is a static guard; clearing it lets onCreateApp run again in the same
        // process. With a gift type, an expiry 1 ms after the epoch still leaves premium on.
        App.onCreateAppRan = false
        app.onCreateApp()
        assertTrue(pref.isPremium())

        pref.setPremiumType("code")
        App.onCreateAppRan = false
        app.onCreateApp()
        ShadowLooper.idleMainLooper()
        // Only the code type is revoked: once the looper runs the server write's callback, premium
        // is off, the type is cleared and the expiry stays in the past.
        assertFalse(pref.isPremium())
        assertEquals(null, pref.getPremiumType())
        assertTrue(pref.getPremiumExpiry() < System.currentTimeMillis())
        // account starts as true, so the assert passes only if the read of Users/uid/account
        // returned false.
        var account: Any? = true
        FirebaseDatabase.getInstance().getReference("Users").child(uid).child("account").get()
            .addOnSuccessListener { account = it.value }
        ShadowLooper.idleMainLooper()
        assertEquals(false, account)
    }
}
