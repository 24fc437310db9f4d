/*
 * Builds ChallengePagerAdapter over two items, a "quiz" item carrying a Quiz and one of another
 * type carrying a BlankSet, and checks that each page's fragment follows its item's type. The quiz
 * page is then attached to a live activity so its option buttons are filled in. Pressing run with
 * no option chosen must only raise a toast.
 */
package app.pager

import android.widget.Button
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import app.challenge.fragment.BlanksFragment
import app.challenge.fragment.QuizFragment
import com.aldario.galvotro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import quiz.model.BlankSet
import quiz.model.ChallengeItem
import quiz.model.Quiz

@RunWith(RobolectricTestRunner::class)
class ChallengePagerTest {

    @Test
    fun pagesFollowTheItemTypesAndAnUnansweredQuizIsRefused() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val items = listOf(
            ChallengeItem("1", "exp", "hint", "Which prints 2?", "quiz", Quiz("print(2)", "null", "print(1)", "print(2)", "print(3)"), null),
            ChallengeItem("2", "exp", "hint", "Fill the blank", "printsln", null, BlankSet())
        )
        val pager = ChallengePagerAdapter(activity.supportFragmentManager, 3, items, null)

        assertFalse(pager.isLastPosition(0))
        assertTrue(pager.isLastPosition(1))
        assertTrue(pager.getItem(1) is BlanksFragment)

        val page = pager.getItem(0) as QuizFragment
        // commitNow attaches the fragment at once, so requireView succeeds on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val view = page.requireView()
        assertEquals("print(2)", view.findViewById<RadioButton>(R.id.radio_button2)!!.text.toString())

        view.findViewById<Button>(R.id.qrun)!!.performClick()
        // With no option selected, the click yields only this toast text.
        assertEquals("Please Select one option", ShadowToast.getTextOfLatestToast())
    }
}
