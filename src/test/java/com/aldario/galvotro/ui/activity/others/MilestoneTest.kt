/*
 * Checks the milestone popup's rules against Realm rows seeded from the bundled milestone asset.
 * Each test starts with an emptied database that holds only those milestones. App's context and
 * preferences are set by hand, because the plain test application does not set them.
 * ChallengeItemCreator makes the items, which are read back as milestone.Record rows. The popup
 * then answers from those rows, from the first-launch time and from preferences.
 */
package com.aldario.galvotro.ui.activity.others

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.milestone.MilestonePopup
import challenge.ChallengeItemCreator
import com.aldario.galvotro.App
import com.aldario.galvotro.utils.PrefManager
import com.google.gson.Gson
import io.realm.Realm
import milestone.MileStoneModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The milestone challenge: its pending items, its window of days and giving it up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MilestoneTest {
    private val popup = MilestonePopup()

    @Before
    fun setUp() {
        App.appContext = ApplicationProvider.getApplicationContext()
        App.prefManager = PrefManager(App.appContext)
        // Realm is initialised before the first getDefaultInstance call below.
        Realm.init(App.appContext)
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { r ->
                r.deleteAll()
                // the bundled milestones, as the database setup reads them
                r.insertOrUpdate(Gson().fromJson(App.appContext.assets.open("milestone.json").reader(), Array<MileStoneModel>::class.java).toList())
            }
        }
    }

    @Test
    fun acceptedItemsWaitUntilReachedAndUnknownOnesAreNotCreated() {
        val bundled = Realm.getDefaultInstance().use { it.where(MileStoneModel::class.java).findFirst()!! }
        // The two creations leave exactly one record, tied to the first bundled milestone, so the
        // second id produces nothing.
        ChallengeItemCreator().create(App.appContext, 1)
        ChallengeItemCreator().create(App.appContext, 2)
        assertTrue(popup.hasPendingItem(bundled.id))
        assertEquals(1L, Realm.getDefaultInstance().use { it.where(milestone.Record::class.java).count() })
        val record = Realm.getDefaultInstance().use { it.where(milestone.Record::class.java).equalTo("pid", bundled.id).findFirst()!! }
        // The record's message joins the milestone's title and msg with a slash.
        assertEquals("${bundled.title}/${bundled.msg}", record.msg)
        // Setting status to true marks the item as reached, after which it no longer counts as
        // pending.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { record.status = true } }
        assertFalse(popup.hasPendingItem(bundled.id))
    }

    @Test
    fun theWindowClosesAfterFourDaysAndCancellingMarksItShown() {
        // One day in milliseconds, which is 86,400,000.
        val day = 24 * 60 * 60 * 1000L
        App.prefManager.setFirstLaunchTime(System.currentTimeMillis() - 2 * day)
        // Two days after first launch is inside the window and five days is outside; the four-day
        // limit in the test's name lies between these.
        assertTrue(popup.isWithinMilestoneWindow())
        App.prefManager.setFirstLaunchTime(System.currentTimeMillis() - 5 * day)
        assertFalse(popup.isWithinMilestoneWindow())
        App.prefManager.setMilestoneAccepted(true)
        // Cancelling an accepted milestone clears its status and sets MILESTONE_SHOWN in the hero
        // preferences.
        popup.cancelMilestone()
        assertFalse(App.prefManager.mileStoneStatus)
        assertTrue(App.appContext.getSharedPreferences("hero", 0).getBoolean("MILESTONE_SHOWN", false))
    }
}
