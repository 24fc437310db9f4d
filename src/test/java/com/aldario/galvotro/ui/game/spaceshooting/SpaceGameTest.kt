package com.aldario.galvotro.ui.game.spaceshooting

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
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
}
