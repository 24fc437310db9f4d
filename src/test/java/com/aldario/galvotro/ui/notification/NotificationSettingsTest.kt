/*
 * Signs a user in through the notification Host, opens NotificationSettings and sets quiet hours
 * in the time-range dialog shown under the tag "Datepickerdialog". The dialog's two TimePickers
 * are found by walking its view tree, then set and confirmed with OK. The range is checked on
 * screen and then in the database under the user's notifysettings node, polled until the write
 * lands.
 */
package com.aldario.galvotro.ui.notification

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.TimePicker
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.notification.Host
import com.aldario.galvotro.notification.Host.done
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The notification settings as Settings opens them: quiet hours picked, shown and saved to the learner's record. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /**
     * Lists this view and all its descendants, each parent before its children, so the pickers
     * come out in layout order.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    @Test
    fun quietHoursArePickedShownAndSaved() {
        Host.ready(app)
        val uid = Host.signIn("Di")
        val settings = Robolectric.buildActivity(NotificationSettings::class.java, Intent(app, NotificationSettings::class.java)).setup().get()
        settings.findViewById<View>(R.id.notificationBetween)!!.performClick()
        Host.waitFor { settings.fragmentManager.findFragmentByTag("Datepickerdialog")?.view != null }
        val dialog = settings.fragmentManager.findFragmentByTag("Datepickerdialog")!!.view!!.all()
        // The first picker in that order is the start of the range and the second is the end.
        val (from, to) = dialog.filterIsInstance<TimePicker>()
        from.hour = 23; from.minute = 30
        to.hour = 7; to.minute = 5
        dialog.filterIsInstance<Button>().single { it.text == "OK" }.performClick()

        // Hours and minutes are zero-padded, so 7 and 5 show as 07:05, and a range that crosses
        // midnight is kept as picked.
        assertEquals("23:30 - 07:05", settings.findViewById<TextView>(R.id.timeRangeText)!!.text.toString())
        val saved = FirebaseDatabase.getInstance().getReference("Users").child(uid).child("notifysettings").child("betweentime")
        // The value is fetched again on every poll, so the check passes once the save arrives.
        Host.waitFor { saved.get().done().value == "23:30 - 07:05" }
    }
}
