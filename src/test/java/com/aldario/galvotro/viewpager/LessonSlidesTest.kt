/*
 * Plays lessons through PlanetViewPager from a Planet2 that Gson parses out of JSON and stores in
 * Realm under a numeric id. The activity gets that id as the homeId extra and shows one fragment
 * per slide. The first test clicks each slide's btndetails button to advance through a details,
 * summary and takeaway fragment. The second answers a fill-in-the-blanks condition slide and reads
 * the stored mark, status and planet result back from Realm.
 */
package com.aldario.galvotro.viewpager

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.Host
import com.aldario.galvotro.R
import com.aldario.galvotro.model.ContentModel.ContentSlide
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.ui.fragment.content.DetailsFragment
import com.aldario.galvotro.ui.fragment.content.FillinTheBlanksCondition
import com.aldario.galvotro.ui.fragment.content.SummaryFragment
import com.aldario.galvotro.ui.fragment.content.TakeawayFragment
import com.google.gson.Gson
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The lesson player opened as the planet page opens a lesson: an explanation, a summary and a takeaway slide, one after the other. */
@RunWith(RobolectricTestRunner::class)
class LessonSlidesTest {
    @Test
    fun explanationThenSummaryThenTakeaway() {
        val app = ApplicationProvider.getApplicationContext<App>()
        Host.sounds()
        // Sound is turned off and the current content set to lessons before the player starts.
        App.getPrefManager().run { setSoundEnabled(false); setCurrentContent("lessons") }
        // Returns a slide whose fields are all the string "null" except the id, mid, name and
        // des01 text, with qtype normal.
        fun slide(id: String, name: String, text: String) =
            """{"id":"$id","mid":"$id","qtype":"normal","blankstype":"null","name":"$name","des01":"$text","des02":"null","des03":"null","status":"false","finish":"false",
                "bookmark":"false","concept":"null","popup":"null","game":"0","code":"null","code2":"null","output":"null","link01":"null","link02":"null","link03":"null",
                "pimg":"null","ptxt":"null","mimg":"null","mtxt":"null","images":"null","step":"null","step1":"null","step2":"null","step3":"null","step4":"null"}"""
        // The planet's id 97100 is the homeId the player is opened with, and count 3 matches the
        // three slides in des.
        Realm.getDefaultInstance().executeTransaction {
            it.insertOrUpdate(Gson().fromJson("""{"id":97100,"index":1,"content":"lessons","status":"open","title":"Loops","type":"single","count":3,
                "des":[${slide("d1", "For loops", "A loop repeats")},${slide("d2", "Summary", "Loops repeat code")},${slide("d3", "take", "Use loops")}]}""", Planet2::class.java))
        }
        val player = Robolectric.buildActivity(PlanetViewPager::class.java, Intent(app, PlanetViewPager::class.java).putExtra("homeId", 97100)).setup().get()
        Host.idleUntil(500)
        // Returns the resumed fragment of the given class; when none is resumed, the error message
        // lists every fragment present.
        fun <T : Fragment> shown(kind: Class<T>): T = player.supportFragmentManager.fragments.let { all -> all.filterIsInstance(kind).firstOrNull { it.isResumed } ?: error("$all") }
        val details = shown(DetailsFragment::class.java).requireView()
        // The first slide's name, For loops, must show in the details fragment.
        assertEquals("For loops", details.findViewById<TextView>(R.id.modulename)!!.text.toString())
        // btndetails advances the pager to the next slide.
        details.findViewById<TextView>(R.id.btndetails)!!.performClick()
        Host.idleUntil(500)
        val summary = shown(SummaryFragment::class.java).requireView()
        assertEquals("Summary", summary.findViewById<TextView>(R.id.modulename)!!.text.toString())
        summary.findViewById<TextView>(R.id.btndetails)!!.performClick()
        Host.idleUntil(500)
        // The third slide, named take, is expected to appear as a takeaway fragment.
        val takeaway = shown(TakeawayFragment::class.java).requireView()
        assertEquals("take", takeaway.findViewById<TextView>(R.id.modulename)!!.text.toString())
    }

    @Test
    fun conditionSlideSolvedFirstTryStoresItsGems() {
        val app = ApplicationProvider.getApplicationContext<App>()
        Host.sounds()
        App.getPrefManager().run { setSoundEnabled(false); setCurrentContent("lessons") }
        Realm.getDefaultInstance().executeTransaction {
            // A single blanks slide of kind condition worth 3 gems, whose stored answer is i < 5.
            it.insertOrUpdate(Gson().fromJson("""{"id":97200,"index":1,"content":"lessons","status":"open","title":"Loops","type":"single","count":1,
                "des":[{"id":"c1","qtype":"blanks","blankstype":"condition","gem":3,"name":"While","des01":"Loop while i is below 5","step1":"while ___:","blanks":"i < 5","output":"0 1 2 3 4"}]}""", Planet2::class.java))
        }
        val player = Robolectric.buildActivity(PlanetViewPager::class.java, Intent(app, PlanetViewPager::class.java).putExtra("homeId", 97200).putExtra("contentType", "lessons")).setup().get()
        // Waits until the condition fragment has been added, rather than waiting a fixed time.
        Host.idleUntil { player.supportFragmentManager.fragments.any { it is FillinTheBlanksCondition } }
        val slide = player.supportFragmentManager.fragments.filterIsInstance<FillinTheBlanksCondition>().first().requireView()
        // The typed answer has no spaces, unlike the stored blank, and is still expected to be
        // accepted.
        slide.findViewById<EditText>(R.id.fbbed)!!.setText("i<5")
        slide.findViewById<TextView>(R.id.fbbrun)!!.performClick()
        Host.idleUntil(200)
        val stored = Realm.getDefaultInstance().where(ContentSlide::class.java).equalTo("id", "c1").findFirst()!!
        // The slide's mark takes the slide's 3 gems, and its status is the string true.
        assertEquals(3 to "true", stored.mark to stored.status)
        // The planet's result is expected to hold the same 3 gems.
        assertEquals(3, Realm.getDefaultInstance().where(Planet2::class.java).equalTo("id", 97200).findFirst()!!.result)
    }
}
