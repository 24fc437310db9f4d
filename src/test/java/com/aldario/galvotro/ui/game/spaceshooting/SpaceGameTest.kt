/*
 * Plays the space game in real time by polling what is drawn. `freePlay` builds the game with the
 * extras used for free play, lets 3 s of looper time pass so the intro dialog exists, and presses
 * its play button. `fiveShots` then times each tap to the moment the planet crosses a given x
 * while moving right. After each tap it waits until the shot has ended and the planet's picture
 * has held still. The x chosen decides the outcome: the weapon's x hits, while 20 misses. Each
 * test destroys the controller at the end so the game's timers stop.
 */
package com.aldario.galvotro.ui.game.spaceshooting

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.Host
import com.aldario.galvotro.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The space game in free play (a lesson's last slide), for a new learner who never chose a weapon in step 4. */
@RunWith(RobolectricTestRunner::class)
class SpaceGameTest {
    @Test
    fun freePlayStartsWithTheDefaultWeaponAndArmsItsShots() {
        // Runs the tasks queued at startup so the visibilities reflect the started game.
        val game = freePlay().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.weapon)!!.visibility)
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.firecontainer)!!.visibility)
    }

    @Test
    fun shotsThatHitTheThreePlanetsWin() {
        val controller = freePlay()
        val game = controller.get()
        // the player taps as the planet, heading right, passes over the weapon: it comes back from the edge as the shot arrives
        fiveShots(game, game.findViewById<View>(R.id.weapon)!!.x)
        // Comparing a pair gives one failure message that shows both the text and the planet
        // container's visibility. A win hides that container.
        assertEquals("You Win" to View.GONE, game.findViewById<TextView>(R.id.gameover)!!.text.toString() to game.findViewById<View>(R.id.rl)!!.visibility)
        controller.destroy()   // its timers stop
    }

    @Test
    fun fiveMissesLoseAndRestartGivesFiveNewShotsThatCanWin() {
        val controller = freePlay()
        val game = controller.get()
        val gameOver = game.findViewById<TextView>(R.id.gameover)!!
        // tapped as the planet leaves the left edge, each shot passes behind it
        fiveShots(game, 20f)
        // the first planet's neighbour still shows: no shot hit
        assertEquals(listOf("Game Over", View.VISIBLE, View.VISIBLE), listOf(gameOver.text.toString(), gameOver.visibility, game.findViewById<View>(R.id.planet2)!!.visibility))

        // the player taps the word Restart where it shows
        val restart = ArrayList<View>().also { game.window.decorView.findViewsWithText(it, "Restart", View.FIND_VIEWS_WITH_TEXT) }.single { it.isShown }
        // The centre of the Restart view, in window coordinates.
        val at = IntArray(2).also { restart.getLocationInWindow(it) }
        val x = at[0] + restart.width / 2f
        val y = at[1] + restart.height / 2f
        // Down and up share one timestamp, making a tap of zero length. Sending it through the
        // decor view lets normal hit-testing route it to whatever sits under that point, just as a
        // real finger would.
        val t = SystemClock.uptimeMillis()
        game.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        game.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0))
        // Lets the restart's setup run before the shots are counted.
        Host.idleUntil(1000)
        val shots = game.findViewById<ViewGroup>(R.id.firecontainer)!!
        // After a restart the activity stays open and all five shot views in the container are
        // visible again.
        assertEquals(false to 5, game.isFinishing to (0 until shots.childCount).count { shots.getChildAt(it).visibility == View.VISIBLE })

        fiveShots(game, game.findViewById<View>(R.id.weapon)!!.x)
        // After a restart, a win shows the end text rather than hiding it.
        assertEquals("You Win" to View.VISIBLE, gameOver.text.toString() to gameOver.visibility)
        controller.destroy()
    }

    /** Free play opened and started from its intro, with sounds. */
    private fun freePlay(): ActivityController<SpaceShootingGame> {
        Host.sounds()
        val app = ApplicationProvider.getApplicationContext<App>()
        // The extras that the lesson's last slide passes for free play.
        val intent = Intent(app, SpaceShootingGame::class.java).putExtra("step", 8).putExtra("value", 2)
        val controller = Robolectric.buildActivity(SpaceShootingGame::class.java, intent).setup()
        // The intro dialog is posted after a delay, so the looper clock must pass it before
        // `getLatestDialog` can return it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.fibuplay)!!.performClick()
        return controller
    }

    /** Five shots: for each, the player waits for the moving planet to pass [at] heading right, taps the weapon, and watches the shot end (the game parks it below the screen) and any explosion end. */
    private fun fiveShots(game: SpaceShootingGame, at: Float) {
        // `rl` moves across the screen. `planet` is the picture inside it, whose drawable changes
        // during an explosion.
        val planet = game.findViewById<View>(R.id.rl)!!
        val picture = game.findViewById<ImageView>(R.id.planet)!!
        val weapon = game.findViewById<View>(R.id.weapon)!!
        val fire = game.findViewById<View>(R.id.fire)!!
        val gameOver = game.findViewById<TextView>(R.id.gameover)!!
        repeat(5) {
            // Once the game is over, the remaining shots are skipped, so a win on the third shot
            // does not tap on.
            if (gameOver.visibility == View.VISIBLE) return@repeat
            // `last` is updated on every poll, so the condition is true only on the pass where x
            // moves from below `at` to at least `at`. For example, with `at` 100, a move from 98
            // to 103 fires, while a leftward move from 103 to 98 does not.
            var last = planet.x
            Host.idleUntil(10_000) { (last < at && planet.x >= at).also { last = planet.x } }
            val t = SystemClock.uptimeMillis()
            // Coordinates 10,10 are in the weapon's own frame, so the touch lands on it wherever
            // it sits.
            weapon.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            weapon.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10f, 10f, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))   // no second tap: the tap fires
            // `shown` and `since` record when the picture last changed. The wait ends once the
            // shot is parked below the weapon and the picture has stayed the same for over 600 ms.
            // A change 200 ms ago therefore keeps the wait going, which lets an explosion play out
            // before the next shot.
            var shown = picture.drawable
            var since = System.currentTimeMillis()
            Host.idleUntil(10_000) {
                if (picture.drawable !== shown) { shown = picture.drawable; since = System.currentTimeMillis() }
                fire.y > weapon.y + weapon.height && System.currentTimeMillis() - since > 600
            }
        }
    }
}
