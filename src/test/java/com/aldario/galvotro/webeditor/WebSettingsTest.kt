/*
 * Opens settings from the playground's toolbar, types an author with a trailing space, closes
 * settings and hands its result back to the playground. The playground must then finish and start
 * a new WebMainActivity. Settings opened from the new activity must show the saved author without
 * the space.
 */
package com.aldario.galvotro.webeditor

import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.aldario.galvotro.R
import com.aldario.galvotro.webeditor.ui.activity.SettingsActivity
import com.aldario.galvotro.webeditor.ui.activity.WebMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web playground's settings keep the author and restart the list. */
@RunWith(RobolectricTestRunner::class)
class WebSettingsTest : WebLesson() {
    @Test
    fun settingsKeepTheAuthorAndRestartTheList() {
        val web = openFromLesson()
        web.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_settings, 0)
        val request = shadowOf(web).nextStartedActivityForResult
        assertEquals(SettingsActivity::class.java.name, request.intent.component!!.className)
        // Settings is built from the recorded Intent, because Robolectric only records the start.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, request.intent).setup()
        settings.get().findViewById<EditText>(R.id.settingsAuthor)!!.setText("Grace ")
        // The author is read back later, so settings is taken through pause, stop and destroy
        // before its result code is passed back.
        settings.pause().stop().destroy()
        // The playground receives whatever result code settings set, with no data Intent.
        shadowOf(web).receiveResult(request.intent, shadowOf(settings.get()).resultCode, null)

        assertTrue(web.isFinishing)
        val restarted = shadowOf(web).nextStartedActivity
        assertEquals(WebMainActivity::class.java.name, restarted.component!!.className)
        val again = Robolectric.buildActivity(WebMainActivity::class.java, restarted).setup().get()
        again.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_settings, 0)
        val reopened = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(again).nextStartedActivityForResult.intent).setup().get()
        // The trailing space typed earlier is not in the stored author.
        assertEquals("Grace", reopened.findViewById<EditText>(R.id.settingsAuthor)!!.text.toString())
    }
}
