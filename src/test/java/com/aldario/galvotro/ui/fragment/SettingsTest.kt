/*
 * Opens the settings activity under Robolectric and checks its controls: stored switches, the
 * translation picker, the reset guard and the privacy link, plus the screens it opens. tap clicks
 * a view, checks that the recorded start targets the expected class, and builds that activity from
 * the recorded Intent. This lets chains such as settings to survey run without a real launch. The
 * tests share App's preferences and the Firebase instances, and signOut after each test clears the
 * signed-in user.
 */
package com.aldario.galvotro.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.Host
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.activity.calvevex.ui.CalveVexActivity
import com.aldario.galvotro.ui.activity.nointernet.NoInternetActivity
import com.aldario.galvotro.ui.activity.others.About_Us
import com.aldario.galvotro.ui.activity.others.SurveyActivity
import com.aldario.galvotro.ui.activity.others.Volunteer
import com.aldario.galvotro.ui.activity.user.EditProfileActivity
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Date

/** Settings as the profile tab opens it, and the screens it opens, each with the Intent it builds. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    /**
     * This is a getter, so each use reads App.getPrefManager() afresh instead of holding the
     * instance that existed when the test was constructed.
     */
    private val prefs get() = App.getPrefManager()

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    private fun settings(): Settings = Robolectric.buildActivity(Settings::class.java, Intent(app, Settings::class.java)).setup().get()

    /**
     * nextStartedActivity returns the oldest start not yet consumed and removes it. If the click
     * started nothing, the test fails on next.component, and if it started a different class, the
     * class-name assert fails.
     */
    private fun <T : Activity> tap(from: Activity, id: Int, screen: Class<T>): T {
        from.findViewById<View>(id)!!.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(screen.name, next.component!!.className)
        return Robolectric.buildActivity(screen, next).setup().get()
    }

    @Test
    fun switchesAreStored() {
        val screen = settings()
        // Each preference is read before the clicks, so the check holds whatever the stored
        // defaults are: every click must flip its own preference.
        val before = listOf(prefs.isSoundEnabled, prefs.isVoiceNavigationEnabled, prefs.isShakeToFeedbackEnabled)
        for (id in listOf(R.id.soundswitch, R.id.voiceswitch, R.id.shakeSwitch)) screen.findViewById<View>(id)!!.performClick()
        assertEquals(before.map { !it }, listOf(prefs.isSoundEnabled, prefs.isVoiceNavigationEnabled, prefs.isShakeToFeedbackEnabled))
    }

    @Test
    fun translationIsFetchedForPythonAndRefusedElsewhere() {
        server.Servers.start()
        try {
            Host.online(true)
            // The universe is set to web before the screen opens, so picking a translation is
            // expected to be refused.
            prefs.setUniverse("web")
            val spinner = settings().findViewById<Spinner>(R.id.translationSpinner)!!
            // The looper is idled between steps so the screen's handlers run before the next
            // selection is made.
            Host.idleUntil(200)
            spinner.setSelection(1)
            Host.idleUntil(200)
            // If the refusal toast did not follow the first pick, the pick is repeated once so the
            // asserts below see a handled choice.
            if (!ShadowToast.showedToast("Please confirm that you are now in Python universe, because right now we only have one third of Python universe translated. We are working on the rest")) {
                spinner.setSelection(1); Host.idleUntil(200)   // the spinner's first selection is the one the screen skips
            }
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please confirm that you are now in Python universe"))
            // A refused pick leaves the stored language at 0 and puts the spinner back on its
            // first item.
            assertEquals(0, prefs.translationLanguage)
            assertEquals(0, spinner.selectedItemPosition)

            prefs.setUniverse("python")
            spinner.setSelection(1)
            // In the python universe the same pick is expected to fetch a translation from the
            // servers and store language 3. The test waits for that value to be stored.
            Host.idleUntil { prefs.translationLanguage == 3 }
            assertEquals(3, prefs.translationLanguage)
        } finally {
            // The servers are stopped in finally so a failed assert does not leave them running
            // for later tests.
            server.Servers.stop()
        }
    }

    @Test
    fun resetProgressRefusesLowerCaseDelete() {
        Host.signIn()
        Host.online(true)
        prefs.setUniverse("python")
        val screen = settings()
        screen.findViewById<View>(R.id.resetprogress)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Lowercase delete must be refused: the toast asks for uppercase, the universe stays
        // python and the screen stays open.
        dialog.findViewById<EditText>(R.id.input)!!.setText("delete")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Host.idleUntil(200)
        assertEquals("To delete data type, DELETE in all uppercase.", ShadowToast.getTextOfLatestToast())
        assertEquals("python", prefs.currentUniverse)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun privacyLinkOpensInTheBrowser() {
        settings().findViewById<View>(R.id.privacy)!!.performClick()
        // Only the recorded Intent is checked: a view action carrying the link and a fixed browser
        // package.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("https://www.learnstudio.example/privacy.html", next.dataString)
        assertEquals("com.android.chrome", next.`package`)
    }

    @Test
    fun aboutShowsTheVersion() {
        val about = tap(settings(), R.id.aboutus, About_Us::class.java)
        // contains is used, so label text around the version does not affect the check.
        assertTrue(about.findViewById<TextView>(R.id.version)!!.text.contains("1.4.88"))
    }

    @Test
    fun surveyRefusesAnEmptyAnswerAndStoresAFullOne() {
        Host.online(true)
        val uid = Host.signIn()
        val survey = tap(settings(), R.id.feedbackQuestions, SurveyActivity::class.java)
        survey.findViewById<EditText>(R.id.etQuestion1)!!.setText("Python")
        survey.findViewById<EditText>(R.id.etQuestion2)!!.setText("Rust")
        // With the third field empty, submit must be refused with a toast and the third field's
        // required error.
        survey.findViewById<View>(R.id.surveySubmit)!!.performClick()
        assertEquals("Please answer all questions", ShadowToast.getTextOfLatestToast())
        assertEquals("* This field is required", survey.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.TextViewRequired3)!!.error.toString())

        survey.findViewById<EditText>(R.id.etQuestion3)!!.setText("a video site")
        survey.findViewById<View>(R.id.surveySubmit)!!.performClick()
        Host.idleUntil { survey.isFinishing }
        // The saved survey is read back by uid. Exactly one document shows that the refused submit
        // stored nothing.
        val saved = FirebaseFirestore.getInstance().collection("UserSurvey").whereEqualTo("uid", uid).get().result.documents
        assertEquals(1, saved.size)
        // The answers are expected in the order Python, a video site, Rust, which is fields 1, 3,
        // 2 rather than the order of the fields on screen.
        assertEquals(listOf("Python", "a video site", "Rust"), (saved[0].get("data") as List<*>).map { (it as Map<*, *>)["ans"] })
    }

    @Test
    fun releaseNotesListTheReleasedLogs() {
        FirebaseFirestore.getInstance().collection("ReleaseLogs").document("r1")
            .set(mapOf("version" to "9.9.1", "description" to "Dark editor", "timestamp" to Timestamp(Date(System.currentTimeMillis() - 86_400_000))))
        val notes = tap(settings(), R.id.calveVex, CalveVexActivity::class.java)
        val list = notes.findViewById<RecyclerView>(R.id.recycleViewReleasedList)!!
        // The list fills asynchronously, so the test waits until the adapter has at least one row
        // before reading row 0.
        Host.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val row = Host.row(list, 0)
        assertEquals("9.9.1", row.findViewById<TextView>(R.id.textViewReleaseName)!!.text.toString())
        assertEquals("Dark editor", row.findViewById<TextView>(R.id.textViewMessage)!!.text.toString())
    }

    @Test
    fun volunteerShowsWhatAModeratorNeeds() {
        val volunteer = tap(settings(), R.id.volunteer, Volunteer::class.java)
        volunteer.findViewById<View>(R.id.moderatorBadge)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Become Moderating Hero", dialog.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("3000+ social index, 5+ badges and 30 question answers", dialog.findViewById<TextView>(R.id.slugan)!!.text.toString())
    }

    @Test
    fun offlineScreenRetryClosesOnlyOnceOnline() {
        FirebaseAuth.getInstance().signInAnonymously()
        // The user is signed in anonymously and offline, and the profile screen's edit button is
        // expected to open the offline screen.
        Host.online(false)
        val profile = Robolectric.buildActivity(EditProfileActivity::class.java, Intent(app, EditProfileActivity::class.java)).setup().get()
        Host.idleUntil(500)
        val offline = tap(profile, R.id.buttonEditProfile, NoInternetActivity::class.java)
        offline.findViewById<View>(R.id.buttonReload)!!.performClick()
        // While still offline, Reload must leave the screen open even after 3000 of idling. Once
        // online, the same click finishes the screen at once, with no idling.
        Host.idleUntil(3000)
        assertFalse(offline.isFinishing)
        Host.online(true)
        offline.findViewById<View>(R.id.buttonReload)!!.performClick()
        assertTrue(offline.isFinishing)
    }
}
