/*
 * Drives the two single-read listeners that decide whether a special course opens, using one
 * Realtime Database node as the user's content grants. The node is written first. Each listener is
 * then attached to it together with a screen that was only attached, so its effects on preferences
 * and started intents can be read back through Robolectric shadows. The granted key ends in a
 * cleared-task start of MainActivity and a finishing screen. The false key leaves the screen open
 * and shows a sheet whose second button starts PremiumPage.
 */
package com.aldario.galvotro.ui.activity.others

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import com.aldario.galvotro.App
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.activity.googlepay.PremiumPage
import com.aldario.galvotro.utils.PrefManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The unlock check of special courses: a granted RTDB key opens the course at home, a missing one offers Pro. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExploreGalaxyActivityTest {
    /**
     * Both listeners read this same node, so the one map written below serves both the granted
     * case and the refused case.
     */
    private val content = FirebaseDatabase.getInstance().reference.child("Users").child("explorer").child("content")

    /**
     * Drains the main looper five times in a row, so that callbacks posted by other callbacks have
     * run before the next assertion.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

    // The screens are attached but not created: creating one asks the app's Hilt graph, which is not in the build yet.
    private fun screen() = Robolectric.buildActivity(ExploreGalaxyActivity::class.java).get()

    @Test
    fun grantedKeyOpensHomeAndMissingKeyOffersPro() {
        // App's static context and preferences are set by hand because the test application is a
        // plain Application, and the listeners read their preferences through App.
        App.appContext = ApplicationProvider.getApplicationContext()
        App.prefManager = PrefManager(App.appContext)
        val activity = screen()
        // pyworldai set to true is the granted key, and algorithm set to false counts as not
        // granted.
        content.setValue(mapOf("pyworldai" to true, "algorithm" to false))
        idle()

        content.addListenerForSingleValueEvent(ExploreGalaxyActivity.PyWorldAiListener("World of AI", activity))
        idle()
        assertTrue(App.getPrefManager().getWorldOfAIAccess())
        assertEquals("World of AI", App.getPrefManager().getCurrentContent())
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // Both flags are required, so the home screen replaces the whole task instead of sitting
        // on top of this screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)
        assertTrue(activity.isFinishing)

        // "algorithm" is false here and "db" is absent: both offer the Pro sheet instead.
        val other = screen()
        // A fresh screen is used because the first one is finishing and its started intent has
        // already been taken from the queue.
        content.addListenerForSingleValueEvent(ExploreGalaxyActivity.AlgorithmListener("Algorithms", other))
        idle()
        assertFalse(App.getPrefManager().isAlgorithmUnlocked())
        // No activity may be started before the sheet's button is pressed.
        assertNull(shadowOf(other).nextStartedActivity)
        val sheet = ShadowDialog.getLatestDialog()
        // Clicking btn_two on the latest dialog must start PremiumPage and must leave this screen
        // open.
        sheet.findViewById<View>(R.id.btn_two)!!.performClick()
        assertEquals(PremiumPage::class.java.name, shadowOf(other).nextStartedActivity.component!!.className)
        assertFalse(other.isFinishing)
    }
}
