package com.aldario.galvotro.ui.game.spaceshooting

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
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
import org.robolectric.shadows.ShadowDialog

/** The space game in free play (a lesson's last slide), for a new learner who never chose a weapon in step 4. */
@RunWith(RobolectricTestRunner::class)
class SpaceGameTest {
    @Test
    fun freePlayStartsWithTheDefaultWeaponAndArmsItsShots() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val intent = Intent(app, SpaceShootingGame::class.java).putExtra("step", 8).putExtra("value", 2)
        val game = Robolectric.buildActivity(SpaceShootingGame::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.fibuplay)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.weapon)!!.visibility)
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.firecontainer)!!.visibility)
    }

    @Test
    fun shotsThatHitTheThreePlanetsWin() {
        Host.sounds()
        val app = ApplicationProvider.getApplicationContext<App>()
        val intent = Intent(app, SpaceShootingGame::class.java).putExtra("step", 8).putExtra("value", 2)
        val controller = Robolectric.buildActivity(SpaceShootingGame::class.java, intent).setup()
        val game = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.fibuplay)!!.performClick()
        val planet = game.findViewById<View>(R.id.rl)!!
        val picture = game.findViewById<ImageView>(R.id.planet)!!
        val weapon = game.findViewById<View>(R.id.weapon)!!
        val gameOver = game.findViewById<TextView>(R.id.gameover)!!

        // Five shots: for each, the player waits for the moving planet to come over the weapon, taps, and watches its explosion end.
        repeat(5) {
            if (gameOver.visibility == View.VISIBLE) return@repeat
            var last = planet.x
            Host.idleUntil(10_000) { (planet.x < last && planet.x + planet.width / 2 <= weapon.x + weapon.width).also { last = planet.x } }
            val t = SystemClock.uptimeMillis()
            weapon.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            weapon.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10f, 10f, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))   // no second tap: the tap fires
            var shown = picture.drawable
            var since = System.currentTimeMillis()
            Host.idleUntil(10_000) {
                if (picture.drawable !== shown) { shown = picture.drawable; since = System.currentTimeMillis() }
                System.currentTimeMillis() - since > 600
            }
        }
        assertEquals("You Win" to View.GONE, gameOver.text.toString() to planet.visibility)
        controller.destroy()   // its timers stop
    }
}
