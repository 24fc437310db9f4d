/*
 * Robolectric tests of the info screens. The release-log tabs and the contributor list are checked
 * through their pure helpers. The contest steps are loaded by RecyclerViewFragmentViewModel from
 * the Firestore "hspc" collection. NhpcActivity is checked to keep its selected rules tab across
 * recreation.
 */
package com.aldario.galvotro.ui.activity.others

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.test.core.app.ApplicationProvider
import app.firsttab.FirstTabFragment
import app.secondtab.SecondTabFragment
import com.aldario.galvotro.R
import com.aldario.galvotro.data.models.CalveVex
import com.aldario.galvotro.data.models.Contributors
import com.aldario.galvotro.forum.data.network.firebase.Resource
import com.aldario.galvotro.ui.activity.contributorpage.ui.ContributorActivity
import com.aldario.galvotro.ui.activity.others.nhpc.HspcContent
import com.aldario.galvotro.ui.activity.others.nhpc.NhpcActivity
import com.aldario.galvotro.ui.activity.others.nhpc.RecyclerViewFragmentViewModel
import com.google.android.material.tabs.TabLayout
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfoScreensTest {
    /**
     * The time is the release time, and null means no time is set.
     */
    private fun log(version: String, time: Long?) = CalveVex("about $version", version, null, time, version)

    @Test
    fun releaseLogSplitsIntoReleasedAndTheNextUpcoming() {
        val logs = listOf(log("1.0", 100), log("2.0", 300), log("1.5", null), log("3.0", 500))
        // With a cutoff of 200, 1.0 (100) and 1.5 (no time) count as released, while 2.0 (300) and
        // 3.0 (500) do not.
        assertEquals(listOf("1.0", "1.5"), FirstTabFragment.releasedLogs(logs, 200).map { it.version })
        assertEquals("2.0", SecondTabFragment.upcomingLog(logs, 200)?.version)
        // At 200 the earliest later log is 2.0. At 500 nothing is upcoming, so a log released
        // exactly at the cutoff does not count.
        assertNull(SecondTabFragment.upcomingLog(logs, 500))
    }

    @Test
    fun contributorsAreListedByRole() {
        val people = listOf(Contributors("Ann", null, null, "Moderator"), Contributors("Bo", null, null, "tester"), Contributors("Cy", null, null, null))
        // Roles match without regard to case, so "Moderator" is found by "moderator". A null role
        // never matches.
        assertEquals(listOf("Ann"), ContributorActivity.byRole(people, "moderator").map { it.name })
        // A role nobody has gives an empty list, not null.
        assertEquals(emptyList<Contributors>(), ContributorActivity.byRole(people, "manager"))
    }

    @Test
    fun contestStepsComeInSerialOrderAndBrokenStepsAreDropped() {
        val hspc = FirebaseFirestore.getInstance().collection("hspc")
        // The documents are written out of serial order, so the expected order can only come from
        // sorting by serial.
        hspc.document("b").set(mapOf("serial" to 2, "title" to "Submit", "active" to false))
        hspc.document("a").set(mapOf("serial" to 1, "title" to "Register", "action" to "https://x.example", "active" to true))
        // This document has no "active" field, and it is missing from the result.
        hspc.document("c").set(mapOf("serial" to 3, "title" to "No flag"))
        val viewModel = RecyclerViewFragmentViewModel()
        val seen = mutableListOf<Resource<List<HspcContent>>>()
        // observeForever records every emission, so the first one can be checked to be Loading
        // before the Success that follows.
        viewModel.contents.observeForever { seen.add(it) }
        viewModel.loadContents()
        // Twenty looper rounds with 20 ms sleeps, about 400 ms, give the Firestore callback time
        // to arrive.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(Resource.Loading, seen.first())
        val steps = (seen.last() as Resource.Success).value
        assertEquals(listOf("Register", "Submit"), steps.map { it.title })
    }

    @Test
    fun contestRulesTabIsShownAgainWhenTheScreenIsRecreated() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val screen = Robolectric.buildActivity(NhpcActivity::class.java, Intent(app, NhpcActivity::class.java)).setup()
        // Tab index 1 is the second tab, and its page is found below under the tag "f1".
        screen.get().findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val rules = screen.get().supportFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<TextView>(R.id.textView)!!
        // The expected text is the rules string parsed as HTML with the same flags the screen is
        // checked against.
        assertEquals(HtmlCompat.fromHtml(app.getString(R.string.rule_hspc), 63).toString(), rules.text.toString())
    }
}
