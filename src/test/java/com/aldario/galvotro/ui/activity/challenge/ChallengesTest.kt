/*
 * Robolectric tests that play a seeded two-question challenge end to end and check its results.
 * Each test starts from seed(), which rebuilds planet 97200 and its "c900" questions in the
 * default Realm. play() answers each visible QuizFragment page and follows the started Intents to
 * Chellenge_Congrats, whose "value" extra marks the band: 3 for all right, 4 for half right, 5 for
 * all wrong. From there the details button leads to ChallengeViewDetails or to the
 * DynamicChlngDetails hints screen, where a rewarded ad unlocks a hint. next() consumes started
 * Intents in order, so each screen must be opened in the order the app starts it.
 */
package com.aldario.galvotro.ui.activity.challenge

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.challenge.fragment.QuizFragment
import app.progress.ProgressRepository
import com.aldario.galvotro.App
import com.aldario.galvotro.Host
import com.aldario.galvotro.R
import com.aldario.galvotro.model.ContentModel.Planet2
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import quiz.model.ChallengeItem
import quiz.model.Quiz

/** A challenge opened as the planet list opens it, its result screen by band, and the answers and hints screens it leads to. */
@RunWith(RobolectricTestRunner::class)
class ChallengesTest {
    /**
     * A getter, so every use fetches the application context again; the cast to App only holds
     * while App is the test application class.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun seed() {
        Host.sounds()
        Realm.getDefaultInstance().executeTransaction { realm ->
            realm.where(ChallengeItem::class.java).equalTo("id", "c900").findAll().deleteAllFromRealm()
            // The planet is a "chlng" planet whose chlng points at "c900", and its id 97200 is the
            // one play() and the direct Intents pass as "id".
            realm.insertOrUpdate(Planet2().apply { id = 97200; title = "Loops"; type = "chlng"; chlng = "c900"; status = "open"; des = io.realm.RealmList() })
            // In each Quiz the first value is the right answer and the last three fill the radio
            // buttons. Option 1 here is print(2), the right one, and options 0 and 2 are wrong.
            realm.insert(ChallengeItem("c900", "two is printed", "print shows its value", "Which prints 2?", "quiz", Quiz("print(2)", "null", "print(1)", "print(2)", "print(3)"), null))
            // Option 0 picks "for", the right answer, while 1 ("if") and 2 ("def") are wrong. So
            // play(1, 0) is all right, play(1, 1) is half right and play(0, 2) is all wrong.
            realm.insert(ChallengeItem("c900", "a for loop repeats", "think of range", "Which loops?", "quiz", Quiz("for", "null", "for", "if", "def"), null))
        }
    }

    @After
    fun noAd() = RewardedAd.setTestReward(null)

    /**
     * Each call removes and returns the next started activity Intent, so calls must follow the
     * order in which screens were started.
     */
    private fun next(): Intent = shadowOf(app).nextStartedActivity

    /** Plays the challenge as opened from the planet list, picking the given option on each page; returns the result screen's Intent. */
    private fun play(vararg options: Int): Intent {
        val challenge = Robolectric.buildActivity(ChallengeActivity::class.java,
            Intent(app, ChallengeActivity::class.java).putExtra("id", 97200).putExtra("badge", 0)).setup().get()
        for (option in options) {
            Host.idleUntil(100)
            // single() throws unless exactly one QuizFragment is menu-visible, so the test fails
            // if paging leaves no current page or more than one.
            val page = challenge.supportFragmentManager.fragments.filterIsInstance<QuizFragment>().single { it.isMenuVisible }.requireView()
            // The option is an index into the three radio buttons: 0, 1 or 2. Any other value
            // throws.
            page.findViewById<RadioButton>(listOf(R.id.radio_button1, R.id.radio_button2, R.id.radio_button3)[option])!!.performClick()
            page.findViewById<Button>(R.id.qrun)!!.performClick()
        }
        var result = next()
        // Other activities may be started while playing, and they are skipped until the result
        // screen's Intent turns up.
        while (result.component?.className != Chellenge_Congrats::class.java.name) result = next()
        return result
    }

    private fun <T : Activity> open(intent: Intent, screen: Class<T>): T = Robolectric.buildActivity(screen, intent).setup().get()
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun allRightPassesWithGemsAndShowsTheAnswers() {
        // The score is read before playing, so the award is checked as a difference and not as an
        // absolute value.
        val gems = ProgressRepository().score
        val result = play(1, 0)
        assertEquals(3, result.getIntExtra("value", 0))
        val congrats = open(result, Chellenge_Congrats::class.java)
        assertEquals("You won the Challenge. Congratulations!", text(congrats, R.id.popupmsg))
        // Passing adds 5 gems and marks the challenge planet as completed.
        assertEquals(gems + 5, ProgressRepository().score)
        assertEquals("completed", ProgressRepository().getModuleStatus(97200))

        congrats.findViewById<View>(R.id.details)!!.performClick()
        val details = next()
        assertEquals(ChallengeViewDetails::class.java.name, details.component!!.className)
        val list = open(details, ChallengeViewDetails::class.java).findViewById<RecyclerView>(R.id.chlng_view_details)!!
        // Rows number their questions from 1, with the number written in front of the question
        // text.
        assertEquals("1. Which prints 2?", Host.row(list, 0).findViewById<TextView>(R.id.challengeQuestion)!!.text.toString())
        assertEquals("print(2)", Host.row(list, 0).findViewById<RadioButton>(R.id.radio_button2)!!.text.toString())
    }

    @Test
    fun answersOpenedWithoutAnAnswerListShowEachQuizAsRight() {
        // Only "id" and "value" are passed, with no list of the learner's answers.
        val details = Intent(app, ChallengeViewDetails::class.java).putExtra("id", 97200).putExtra("value", 3)
        val row = Host.row(open(details, ChallengeViewDetails::class.java).findViewById<RecyclerView>(R.id.chlng_view_details)!!, 0)
        assertEquals("print(2)", row.findViewById<TextView>(R.id.ans)!!.text.toString())
        // With no answers given, the row shows the right answer in "ans" but leaves the matching
        // option unchecked.
        assertFalse(row.findViewById<RadioButton>(R.id.radio_button2)!!.isChecked)
    }

    @Test
    fun halfRightIsTheMiddleBand() {
        // print(2) is right and "if" is wrong, which gives one of two right and band 4.
        val result = play(1, 1)
        assertEquals(4, result.getIntExtra("value", 0))
        val congrats = open(result, Chellenge_Congrats::class.java)
        assertEquals("Congrats!", text(congrats, R.id.popuptitle))
        assertEquals("The biggest reward for a thing well done is to have done it.", text(congrats, R.id.popupmsg))
    }

    @Test
    fun allWrongFailsOffersARetakeAndHintsLockedUntilAnAdFills() {
        // print(1) and "def" are both wrong, which gives band 5. The band is checked inline before
        // the screen opens.
        val congrats = open(play(0, 2).also { assertEquals(5, it.getIntExtra("value", 0)) }, Chellenge_Congrats::class.java)
        assertEquals("Sorry", text(congrats, R.id.popuptitle))
        // On the failing band the details button reads "View Hints" and leads to
        // DynamicChlngDetails rather than ChallengeViewDetails.
        assertEquals("View Hints", text(congrats, R.id.details))

        congrats.findViewById<View>(R.id.details)!!.performClick()
        val hints = next()
        assertEquals(DynamicChlngDetails::class.java.name, hints.component!!.className)
        Host.online(true)
        val details = open(hints, DynamicChlngDetails::class.java)
        val list = details.findViewById<RecyclerView>(R.id.chlng_view_details)!!
        Host.row(list, 0).findViewById<View>(R.id.exp)!!.performClick()
        // Tapping "exp" opens a dialog, and the latest dialog is that sheet.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.watchanAd)!!.performClick()
        Host.idleUntil(300)
        // No test reward is set yet, so the ad does not fill and the lock row "anslin" stays
        // visible.
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.anslin)!!.visibility)   // no ad filled: still locked
        // With a reward set, the next tap fills the ad. The lock row then hides and the first
        // question's hint text shows.
        RewardedAd.setTestReward(object : RewardItem { override fun getAmount() = 1; override fun getType() = "hint" })
        sheet.findViewById<View>(R.id.watchanAd)!!.performClick()
        Host.idleUntil(300)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.anslin)!!.visibility)
        assertEquals("print shows its value", sheet.findViewById<TextView>(R.id.hinttext)!!.text.toString())

        // Tapping "popuptap" on the result screen starts the same challenge again with id 97200.
        congrats.findViewById<View>(R.id.popuptap)!!.performClick()
        val retake = next()
        assertEquals(ChallengeActivity::class.java.name, retake.component!!.className)
        assertEquals(97200, retake.getIntExtra("id", 0))
    }

    @Test
    fun aHintAskedWhenNoAdFillsEndsTheWaitWithAMessage() {
        val congrats = open(play(0, 2), Chellenge_Congrats::class.java)
        congrats.findViewById<View>(R.id.details)!!.performClick()
        Host.online(true)
        val details = open(next(), DynamicChlngDetails::class.java)
        Host.row(details.findViewById<RecyclerView>(R.id.chlng_view_details)!!, 0).findViewById<View>(R.id.exp)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.watchanAd)!!.performClick()
        Host.idleUntil(300)
        // No ad filled: the wait dialog is gone and the learner is told.
        val wait = ShadowDialog.getLatestDialog()
        assertTrue(wait is ProgressDialog)
        assertFalse(wait.isShowing)
        assertEquals("The ad could not be loaded. Please try again later", ShadowToast.getTextOfLatestToast())
    }
}
