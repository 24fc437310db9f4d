/*
 * Exercises badge and gem screens under Robolectric. The first test stores a badge definition in
 * the default Realm and a Realtime Database user whose achievement map marks that badge id, then
 * opens that user's profile and taps the badge row to reach its details. The second sets the local
 * gem score through ProgressRepository and opens GemChartActivity directly, checking which
 * explanation card each tab shows; it needs no sign-in.
 */
package com.aldario.galvotro.ui.activity.gemchart

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.progress.ProgressRepository
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.RecyclerView
import achievements.ui.AchievementAdapter
import com.aldario.galvotro.Host
import com.aldario.galvotro.model.BadgeItem
import com.aldario.galvotro.ui.activity.user.ProfileViewActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Badges and gems: a badge's details from another learner's profile; the gem chart opened as the profile tab opens it. */
@RunWith(RobolectricTestRunner::class)
class GemsTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun aPublicProfilesBadgeOpensItsDetails() {
        Host.signIn()
        // insertOrUpdate replaces any earlier badge with id 97300, so repeated runs do not
        // collide; the id must equal the key used in the user's achievement map.
        Realm.getDefaultInstance().executeTransaction {
            it.insertOrUpdate(BadgeItem().apply { id = 97300; name = "Loop Hero"; icon = "badge_loop"; msg = "You mastered loops"; type = "python"
                active = "false"; indication = "Loop Hero/Finish the loops"; hasname = "false" })
        }
        val zoe = "zoe-${System.nanoTime()}"
        // Achievement keys are badge ids written as strings, here "97300" set to true, so the
        // profile lists the Realm badge with that id.
        FirebaseDatabase.getInstance().reference.child("Users").child(zoe).setValue(mapOf("name" to "Zoe", "achievement" to mapOf("97300" to true)))
        val profile = Robolectric.buildActivity(ProfileViewActivity::class.java, Intent(app, ProfileViewActivity::class.java).putExtra("post_uid", zoe)).setup().get()
        val badges = profile.findViewById<RecyclerView>(R.id.recyclerViewBadges)!!
        // Waits until the adapter's current list contains the seeded badge, because the profile
        // loads the user record asynchronously.
        Host.idleUntil { (badges.adapter as AchievementAdapter?)?.currentList?.any { it.id == 97300 } == true }
        // The row index is looked up by id rather than assumed to be 0, since other badges can be
        // listed before it.
        Host.row(badges, (badges.adapter as AchievementAdapter).currentList.indexOfFirst { it.id == 97300 }).performClick()
        Host.idleUntil { profile.findViewById<TextView>(R.id.textViewBadgeName) != null }
        assertEquals("Loop Hero", profile.findViewById<TextView>(R.id.textViewBadgeName)!!.text.toString())
    }
    @Test
    fun gemChartShowsTheGemsAndSwitchesToTheirUses() {
        // Clearing first makes the stored score exactly 42, whatever earlier tests saved.
        ProgressRepository().run { clearScores(); saveScoreValue(42) }
        val chart = Robolectric.buildActivity(GemChartActivity::class.java, Intent(app, GemChartActivity::class.java)).setup().get()
        // Read straight after setup with no waiting, so the count must be set while the Activity
        // is created.
        assertEquals("42", chart.findViewById<TextView>(R.id.textViewGemsCount)!!.text.toString())
        assertEquals(View.VISIBLE, chart.findViewById<View>(R.id.cardViewAfterEachChallenge)!!.visibility)
        // The second tab swaps the cards: the after-each-challenge card is hidden and the
        // unlock-galaxy card is shown.
        chart.findViewById<TabLayout>(R.id.tabLayoutGemTypeSelection)!!.run { selectTab(getTabAt(1)) }
        assertEquals(View.GONE, chart.findViewById<View>(R.id.cardViewAfterEachChallenge)!!.visibility)
        assertEquals(View.VISIBLE, chart.findViewById<View>(R.id.cardViewUnlockGalaxy)!!.visibility)
    }
}
