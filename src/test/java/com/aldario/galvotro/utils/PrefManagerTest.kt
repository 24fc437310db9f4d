/*
 * Checks PrefManager through the getters and setters its callers use. Some names are aliases of
 * one stored value, some flags are derived from other values, and clearUserData keeps the
 * settings. Each test gets a new PrefManager, and Robolectric resets application state between
 * tests, so every test starts from defaults.
 */
package com.aldario.galvotro.utils

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class PrefManagerTest {
    private val pref = PrefManager(ApplicationProvider.getApplicationContext())

    @Test
    fun oneValueUnderEveryNameItsCallersUse() {
        // An unset user id reads as the string "null" from getStoredUserId but as a real null from
        // getSavedUid. After setUserId("null"), getSavedUid returns null, so that string counts as
        // absent.
        assertEquals("null", pref.getStoredUserId())
        assertNull(pref.getSavedUid())
        pref.saveUid("u1")
        assertEquals("u1", pref.getStoredUserId())
        assertEquals("u1", pref.getSavedUid())
        pref.setUserId("null")
        assertNull(pref.getSavedUid())

        // One flag answers all three database getters, while OOP access stays a separate value.
        pref.setDbFlag(true)
        assertTrue(pref.hasDbAccess() && pref.isDbUnlocked() && pref.getDatabaseAccess())
        assertFalse(pref.getOopAccess())

        pref.setConfigStateChanged(true)
        assertTrue(pref.isForceFetchRequired())
        pref.setLeaderBoardAccessToken("t")
        assertEquals("t", pref.getAccessToken())
        // The unlock key becomes the content type, while the current galaxy keeps its default
        // "python".
        pref.setUnlockKey("OOP")
        assertEquals("OOP", pref.contentType())
        assertEquals("python", pref.getCurrentGalaxy())
    }

    @Test
    fun dailyRewardStartsFromMainActivityAndIsReadByApp() {
        // Disabled until initialized. The three setters feed different getters: getDailyRewardDay
        // returns the streak, 1, while getLastRewardDay returns the day, 200.
        assertFalse(pref.isDailyRewardEnabled())
        pref.setDailyRewardInitialized(true)
        pref.setDailyRewardDay(200)
        pref.setDailyStreak(1)
        assertTrue(pref.isDailyRewardEnabled())
        assertEquals(200, pref.getLastRewardDay())
        assertEquals(1, pref.getRewardStreak())
        assertEquals(1, pref.getDailyRewardDay())
    }

    @Test
    fun dayAndTimeRules() {
        assertTrue(pref.isNewDay())
        // Today's date is written in DateFormat's default instance format, so the stored date must
        // use that format for isNewDay to turn false.
        pref.setLastActiveDate(java.text.DateFormat.getDateInstance().format(java.util.Date()))
        assertFalse(pref.isNewDay())

        assertFalse(pref.isLessonDoneToday())
        // Today's day of the year, taken from the device calendar, is what makes isLessonDoneToday
        // true.
        pref.setStreakLastDay(Calendar.getInstance()[Calendar.DAY_OF_YEAR])
        assertTrue(pref.isLessonDoneToday())

        assertEquals(0L, pref.getLastSyncTime())
        // Selecting universes also stamps the sync time, which moves from 0 to a positive value.
        pref.setSelectedUniverses(setOf("python"))
        assertTrue(pref.getLastSyncTime() > 0)

        pref.setAppVersion("1.4.88")
        pref.setVersionSynced(true)
        assertEquals("1.4.88", pref.getSyncedVersion())
    }

    @Test
    fun clearUserDataKeepsTheSettings() {
        pref.setUid("u1")
        pref.setGems(30)
        pref.saveCertificateMark("python", "fundamental", 85)
        pref.setSoundEnabled(false)
        // Uid, gems (read back through getPoints) and certificate marks (-1 once cleared) are
        // reset, but the sound setting stays off.
        pref.clearUserData()
        assertEquals("null", pref.getStoredUserId())
        assertEquals(0, pref.getPoints())
        assertEquals(-1, pref.getExamMark("python", "fundamental"))
        assertFalse(pref.isSoundEnabled())
    }
}
