/*
 * Runs the mini-game screens under Robolectric by opening each screen from the Intent the previous
 * screen recorded, so every hand-off is checked for the class it targets and the extras it
 * carries. open asserts that the Intent names the expected class and then builds and sets up that
 * activity. next reads a start recorded on the application's shadow. answer taps option views by
 * their text. Host.sounds runs before each test. The tests cover the burger, condition, ice-cream
 * and basketball flows, including results, retries, the explanations dialogs and an ad that fails
 * to load.
 */
package com.aldario.galvotro.ui.game

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.Host
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.game.basketball.BasketBallSplash
import com.aldario.galvotro.ui.game.basketball.GameLauncher
import com.aldario.galvotro.ui.game.burger.BurgerGame
import com.aldario.galvotro.ui.game.burger.BurgerSplash
import com.aldario.galvotro.ui.game.burger.Burger_Congrats
import com.aldario.galvotro.ui.game.condition.ConditionCongrats
import com.aldario.galvotro.ui.game.condition.ConditionGame
import com.aldario.galvotro.ui.game.condition.ConditionGameSplash
import com.aldario.galvotro.ui.game.gameexplanations.GameShowExplanations
import com.aldario.galvotro.ui.game.icecream.ICE_Challenge
import com.aldario.galvotro.ui.game.icecream.IceCreamCongrats
import com.aldario.galvotro.ui.game.icecream.IceSplash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The mini-games from the Intents the planet list and the lesson slides build: intro, game, result, explanations. */
@RunWith(RobolectricTestRunner::class)
class GamesTest {
    /**
     * Each read fetches the application context typed as App, so shadowOf(app) reads the starts
     * recorded on the application itself.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /**
     * JUnit runs this before every test, so each test starts after Host.sounds has run.
     */
    @org.junit.Before
    fun sounds() = Host.sounds()

    /**
     * The class name check comes before the build, so a flow that routes to the wrong screen fails
     * here with both names shown; an Intent with no component fails on the !!.
     */
    private fun <T : Activity> open(intent: Intent, screen: Class<T>): T {
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }
    /**
     * Each call takes one recorded start off the application shadow, so consecutive calls return
     * different Intents.
     */
    private fun next(): Intent = shadowOf(app).nextStartedActivity
    /**
     * The !! makes a view id that is missing from the activity's layout fail here instead of as a
     * later null.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    /** Taps, on each question, the option with the given text. */
    private fun answer(game: Activity, vararg picks: String) {
        // Picks are used in question order, and each is matched against the four option views by
        // exact text; if no option matches, first throws, so changed wording or a reshuffled
        // question order fails at this step.
        for (pick in picks) listOf(R.id.op1, R.id.op2, R.id.op3, R.id.op4).map { game.findViewById<TextView>(it)!! }.first { it.text == pick }.performClick()
    }

    /**
     * Burger from its intro: the id put on the splash Intent must reach the retry Intent, which is
     * how a retry replays the same game.
     */
    @Test
    fun burgerIntroGameAndAFailedResultWithRetry() {
        val splash = open(Intent(app, BurgerSplash::class.java).putExtra("id", 700), BurgerSplash::class.java)
        splash.findViewById<View>(R.id.ready)!!.performClick()
        val game = open(next(), BurgerGame::class.java)
        // Only three of these six picks are counted as right, which gives the failed result
        // checked below.
        answer(game, "Boolean", "fruit = ‘Banana’", "Incorrect", "String", "Correct", "Boolean")
        val result = open(next(), Burger_Congrats::class.java)
        assertEquals("You got 3 out of 6", text(result, R.id.resultmsg))
        assertEquals("Sorry", text(result, R.id.popuptitle))
        result.findViewById<View>(R.id.reply)!!.performClick()
        val retry = next()
        assertEquals(BurgerGame::class.java.name, retry.component!!.className)
        assertEquals(700, retry.getIntExtra("id", 0))
    }

    /**
     * Opens the game directly, wins, and takes the free path in the explanations dialog by
     * clicking its positive button.
     */
    @Test
    fun wonBurgerShowsTheExplanationsOnAFreeCredit() {
        val game = open(Intent(app, BurgerGame::class.java).putExtra("id", 701), BurgerGame::class.java)
        // The last three picks differ from the failed run above, and with them the round is won.
        answer(game, "Boolean", "fruit = ‘Banana’", "Incorrect", "Number", "Incorrect", "String")
        val result = open(next(), Burger_Congrats::class.java)
        assertEquals("You just won the Burger game.", text(result, R.id.popupmsg))
        result.findViewById<View>(R.id.details)!!.performClick()
        val explanations = open(next(), GameShowExplanations::class.java)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        Host.idleUntil(100)
        val list = explanations.findViewById<RecyclerView>(R.id.chlng_view_details)!!
        assertEquals("is_hungry = True\nWhat type of variable is is_hungry?", Host.row(list, 0).findViewById<TextView>(R.id.question)!!.text.toString())
        // Row 0's explain button opens a dialog that shows the hint and hides the answer line.
        Host.row(list, 0).findViewById<View>(R.id.exp)!!.performClick()
        val shown = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, shown.findViewById<View>(R.id.anslin)!!.visibility)
        assertTrue(shown.findViewById<TextView>(R.id.hinttext)!!.text.toString().startsWith("When the value of a variable is True or False"))
    }

    /**
     * Same winning round, but the explanations dialog is dismissed with its negative button, so
     * the explain dialog offers an ad instead.
     */
    @Test
    fun anExplanationAdThatFailsToLoadClosesTheWaitDialog() {
        Host.online(true)
        val game = open(Intent(app, BurgerGame::class.java).putExtra("id", 702), BurgerGame::class.java)
        answer(game, "Boolean", "fruit = ‘Banana’", "Incorrect", "Number", "Incorrect", "String")
        val result = open(next(), Burger_Congrats::class.java)
        result.findViewById<View>(R.id.details)!!.performClick()
        val explanations = open(next(), GameShowExplanations::class.java)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick()
        Host.idleUntil(100)
        val list = explanations.findViewById<RecyclerView>(R.id.chlng_view_details)!!
        Host.row(list, 0).findViewById<View>(R.id.exp)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.watchanAd)!!.performClick()
        // The wait dialog is captured right after the tap, so its dismissal can be checked once
        // the load has failed.
        val wait = ShadowDialog.getLatestDialog()
        assertTrue(wait.isShowing)
        Host.idleUntil(200)   // no ad network here: the load fails
        assertFalse(wait.isShowing)
        assertEquals("The ad could not be loaded. Please try again later", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Same shape as the burger intro test, for the condition game; only the failed title and the
     * retry Intent with id 702 are checked.
     */
    @Test
    fun conditionIntroGameAndAFailedResultWithRetry() {
        val splash = open(Intent(app, ConditionGameSplash::class.java).putExtra("id", 702), ConditionGameSplash::class.java)
        splash.findViewById<View>(R.id.ready)!!.performClick()
        val game = open(next(), ConditionGame::class.java)
        answer(game, "Condition is False", "Condition is True", "Condition is True", "Condition is False", "Condition is True", "Condition is True")
        val result = open(next(), ConditionCongrats::class.java)
        assertEquals("Sorry", text(result, R.id.popuptitle))
        result.findViewById<View>(R.id.reply)!!.performClick()
        val retry = next()
        assertEquals(ConditionGame::class.java.name, retry.component!!.className)
        assertEquals(702, retry.getIntExtra("id", 0))
    }

    @Test
    fun iceCreamTakesAWrongPairAndEndsTheRoundWithItsResult() {
        // The right meaning for each term; the tests compare what the switchers show against this
        // map.
        val meaningOf = mapOf("print" to "Display output", "input" to "Take user data", "string" to "Inside single or double quotes",
            "variable" to "Something that could change", "boolean" to "Value will be True or False", "int()" to "Convert string to a number")
        val splash = open(Intent(app, IceSplash::class.java).putExtra("data", 1), IceSplash::class.java)
        splash.findViewById<View>(R.id.ready)!!.performClick()
        val ice = open(next(), ICE_Challenge::class.java)
        val term = ice.findViewById<TextSwitcher>(R.id.simpleTextSwitcher)!!
        val meaning = ice.findViewById<TextSwitcher>(R.id.simpleTextSwitcher2)!!
        // Reads the text of the switcher's current child.
        fun shown(s: TextSwitcher) = (s.currentView as TextView).text.toString()
        fun waitFor(done: () -> Boolean) {   // the words turn every 2 s on timers of their own; the round's clock stays put
            // The wait gives up quietly after 20 s of wall time; a later assertion then fails.
            // idle runs only tasks that are already due and does not move the looper clock.
            val end = System.currentTimeMillis() + 20_000
            while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }
        waitFor { shown(term).isNotEmpty() && shown(meaning).isNotEmpty() }
        term.performClick()
        // Waits until the meaning on show is not the term's right meaning, which makes the tap
        // below a wrong pair.
        waitFor { shown(meaning).isNotEmpty() && shown(meaning) != meaningOf[shown(term)] }
        meaning.performClick()
        assertEquals("oops wrong match", ShadowToast.getTextOfLatestToast())

        // Moving the looper clock 47 s forward lets the round's timer fire, and that timer starts
        // the result screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(47))   // the round ends
        val result = open(next(), IceCreamCongrats::class.java)
        assertEquals("Sorry", text(result, R.id.popuptitle))
        // The wrong pair added nothing, so the score is 0 of the 6 pairs.
        assertEquals("(You got 0 out of 6)", text(result, R.id.popupfunfact))
    }

    /**
     * Matches three pairs directly on the game screen, then checks that the result Intent carries
     * exactly those meanings in the order they were matched.
     */
    @Test
    fun iceCreamKeepsEveryMatchedPairForItsResult() {
        val meaningOf = mapOf("print" to "Display output", "input" to "Take user data", "string" to "Inside single or double quotes",
            "variable" to "Something that could change", "boolean" to "Value will be True or False", "int()" to "Convert string to a number")
        val ice = open(Intent(app, ICE_Challenge::class.java).putExtra("data", 1), ICE_Challenge::class.java)
        val term = ice.findViewById<TextSwitcher>(R.id.simpleTextSwitcher)!!
        val meaning = ice.findViewById<TextSwitcher>(R.id.simpleTextSwitcher2)!!
        // Robolectric's view animator counts its shown child apart from the switcher, which so writes each new word into nextView
        fun shown(s: TextSwitcher) = (s.nextView as TextView).text.toString()
        fun waitFor(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            // A shorter 5 ms sleep than the intro test, so the wait can catch a word before the
            // next 2 s turn.
            while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        }
        val matched = mutableListOf<String>()
        repeat(3) {   // after the first match each term is the first of its reshuffled list, so the last two share a position
            // Waits for a term that has not been matched yet, because a matched term can come
            // round again.
            waitFor { shown(term).isNotEmpty() && shown(term) !in matched }
            term.performClick()
            shadowOf(Looper.getMainLooper()).idle()   // a rotator tick posted just before the click still moves the term
            // The term is read after the idle, so the recorded term is the one the click actually
            // took.
            matched += shown(term)
            // Taps the meaning only once the right one for the recorded term is on show.
            waitFor { shown(meaning) == meaningOf[matched.last()] }
            meaning.performClick()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(47))
        // The correct extra is a string array whose slots may be null; filterNotNull drops those,
        // so only the matched meanings are compared, in order.
        assertEquals(matched.map { meaningOf[it] }, next().getStringArrayExtra("correct")!!.filterNotNull())
    }

    /**
     * The screen is destroyed before its 47 s round can end; if the timer still fired, it would
     * record a start and assertNull would fail.
     */
    @Test
    fun iceCreamClosedMidRoundOpensNoResultLater() {
        Robolectric.buildActivity(ICE_Challenge::class.java, Intent(app, ICE_Challenge::class.java).putExtra("data", 1)).setup().pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(47))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun iceCreamReplayAfterALostRoundStartsTheGameAgain() {
        // Opened with data 0, the ended round leaves a Replay control on the game screen, and
        // tapping it starts the game again.
        val ice = open(Intent(app, ICE_Challenge::class.java).putExtra("data", 0), ICE_Challenge::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(47))
        val replay = ice.findViewById<TextView>(R.id.nxt)!!
        assertEquals("Replay", replay.text.toString())
        replay.performClick()
        assertEquals(ICE_Challenge::class.java.name, next().component!!.className)
    }

    @Test
    fun basketballIntroStartsTheGame() {
        // The splash is built without open because no earlier Intent led to it; after 3 s of
        // looper time its intro dialog is showing.
        val splash = Robolectric.buildActivity(BasketBallSplash::class.java, Intent(app, BasketBallSplash::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val intro = ShadowDialog.getLatestDialog()
        intro.findViewById<View>(R.id.next)!!.performClick()
        intro.findViewById<View>(R.id.fibuplay)!!.performClick()
        // The start is read from the splash's own shadow, and the game-played flag must be set by
        // the time the launcher starts.
        assertEquals(GameLauncher::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(App.getPrefManager().isGamePlayed)
    }
}
