/*
 * Feeds ModuleListAdapter three lessons parsed from JSON, one completed, one locked and one
 * premium-open, and drives each row by hand. Each card is clicked, and the result is read from
 * Robolectric's record of started activities and toasts. App's static context and preferences and
 * Realm are set up first. A Planet2 with id 7 is stored to match the planet id the adapter is
 * given.
 */
package app.planet.ui

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.model.ContentModel.ModuleContent
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.ui.activity.googlepay.PremiumPage
import com.aldario.galvotro.utils.PrefManager
import com.aldario.galvotro.viewpager.PlanetViewPager
import com.google.gson.Gson
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The lesson list of a planet as PlanetMultipleModule shows it: one row per lesson by status, then the footer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ModuleListAdapterTest {
    /**
     * Gson sets only the fields that the JSON names.
     */
    private fun lesson(json: String) = Gson().fromJson(json, ModuleContent::class.java)

    @Test
    fun rowsFollowTheLessonStatusAndTheFooterClosesTheScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // App.appContext and App.prefManager are static and must be set before the adapter is
        // built; Realm.init must come before getDefaultInstance.
        App.appContext = activity.application
        App.prefManager = PrefManager(activity)
        Realm.init(activity)
        // use closes the Realm instance after the transaction; insertOrUpdate replaces any planet
        // 7 already stored.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.insertOrUpdate(Gson().fromJson("""{"id":7}""", Planet2::class.java)) } }
        // Three empty slide objects give every lesson three slides.
        val slides = """"mdes":[{},{},{}]"""
        val lessons = listOf(
            lesson("""{"id":1,"mtitle":"Loops","status":"completed","result":2,"total":3,$slides}"""),
            lesson("""{"id":2,"mtitle":"Lists","status":"lock",$slides}"""),
            lesson("""{"id":3,"mtitle":"Maps","status":"premiumopen",$slides}"""),
        )
        val adapter = ModuleListAdapter(activity, lessons, 7, "python")
        val parent = FrameLayout(activity)
        // Three lessons plus one footer row make four items.
        assertEquals(4, adapter.itemCount)
        // Does what RecyclerView does for a position: it creates a holder for the row's view type
        // and then binds it. Each call makes a fresh holder.
        fun row(position: Int): RecyclerView.ViewHolder =
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }

        val done = row(0).itemView
        // The completed row shows 3/3 and a rating of 3, although its stored result is 2 of 3.
        assertEquals("3/3", done.findViewById<TextView>(R.id.counter)!!.text.toString())
        assertEquals(3f, done.findViewById<RatingBar>(R.id.modulelist_rating)!!.rating, 0f)
        done.findViewById<View>(R.id.modulelist_card)!!.performClick()
        // nextStartedActivity pops the oldest recorded start, so each later check sees only the
        // starts made after it.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(PlanetViewPager::class.java.name, opened.component!!.className)
        // The extra carries the lesson's own id, 1, not the planet id 7.
        assertEquals(1, opened.getIntExtra("subPlanetId", 0))

        row(1).itemView.findViewById<View>(R.id.modulelist_card)!!.performClick()
        assertEquals("Please Complete the previous module first", ShadowToast.getTextOfLatestToast())
        // A locked card only shows the toast; the null confirms that no activity was started.
        assertNull(shadowOf(activity).nextStartedActivity)

        // Signed out, a premium lesson leads to the premium page.
        row(2).itemView.findViewById<View>(R.id.modulelist_card)!!.performClick()
        assertEquals(PremiumPage::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The footer is hidden on a free planet; its text closes the screen.
        val footer = row(3).itemView
        assertEquals(View.GONE, footer.visibility)
        footer.findViewById<View>(R.id.footer_text)!!.performClick()
        // isFinishing turns true only once finish has been called on the activity.
        assertTrue(activity.isFinishing)
    }
}
