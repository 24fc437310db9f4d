/*
 * Runs three older screens end to end under Robolectric: the welcome slides, the support screen's
 * share and purchase entries, and the certificate download for a finished basic course. The tests
 * share a helper that fakes an internet-capable network and a helper that polls the main looper
 * until a condition holds. A teardown signs out and stops the local servers, so no user or server
 * outlives a test. The certificate test needs its servers, a new account, completed course rows in
 * Realm and the storage permission before the screen is built.
 */
package com.aldario.galvotro.ui.activity.others

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.R
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.ui.activity.auth.Login
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.Servers
import java.io.File

/** The earlier screens brought back: the welcome slides, the support screen and the basic-course certificate. */
@RunWith(RobolectricTestRunner::class)
class LegacyScreensTest {
    /**
     * Read on every use, so each test gets the application Robolectric created for it.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        Servers.stop()
    }

    /**
     * Adds internet capability to the active network, so connectivity checks in the screens see
     * the device as online.
     */
    private fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    /**
     * Polls up to 300 times with 20 ms sleeps, about six seconds in all, draining the looper on
     * each round. On timeout it returns without failing, which leaves the next assertion to fail.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun welcomeSlidesEndInMainActivity() {
        // As the earlier splash starts it on a first run.
        val intent = Intent(app, WelcomeActivity::class.java).putExtra("welcome", 0)
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().get()
        val next = activity.findViewById<Button>(R.id.btn_next)!!
        // Three dots mean three slides. Two clicks reach the last slide, where the next button
        // shows the start label and skip is hidden, and a third click leaves the screen.
        assertEquals(3, activity.findViewById<LinearLayout>(R.id.layoutDots)!!.childCount)
        next.performClick()
        next.performClick()
        assertEquals("Start >", next.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_skip)!!.visibility)
        next.performClick()
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // MainActivity must receive the animation extra set to true.
        assertTrue(main.getBooleanExtra("animation", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun supportScreenSharesTheAppAndSendsSignedOutBuyersToLogin() {
        online()
        val intent = Intent(app, FeedndHelp::class.java).putExtra("user_come_from", "settings")
        val activity = Robolectric.buildActivity(FeedndHelp::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.helpUs)!!.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent, and that intent's text must be the app's share
        // string.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(app.getString(R.string.sharetext), share.getStringExtra(Intent.EXTRA_TEXT))

        activity.findViewById<View>(R.id.feedUs)!!.performClick()
        // The purchase picker appears asynchronously, so the test waits until a dialog containing
        // the price view exists.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.coffeeprice) != null }
        val picker = ShadowDialog.getLatestDialog()
        // Play cannot be reached here: the picker keeps the bundled prices.
        assertEquals(app.getString(R.string.feednd_help_coffee_price), picker.findViewById<TextView>(R.id.coffeeprice)!!.text.toString())
        picker.findViewById<View>(R.id.coffee)!!.performClick()
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(Login::class.java.name, login.component!!.className)
        // With nobody signed in, choosing an item leads to Login with "more" as its data extra.
        assertEquals("more", login.getStringExtra("data"))
    }

    @Test
    fun completedBasicCourseDownloadsAndOpensTheIssuedCertificate() {
        Servers.start()
        online()
        // A new address on each run keeps account creation from clashing with an account left on
        // the servers.
        val uid = runBlocking { FirebaseAuth.getInstance().createUserWithEmailAndPassword("basic${System.nanoTime()}@b.c", "secret1").await() }.user!!.uid
        // Planets 17 and 205 of the basic content are saved as completed; these are the rows this
        // test treats as a finished basic course.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { r -> listOf(17, 205).forEach { r.insertOrUpdate(Planet2().apply { id = it; content = "basic"; status = "completed" }) } }
        }
        // Write permission is granted up front, so the download does not stop at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Code_Quest_Certificate.jpg")
        // As on a device, the public folders lie in the external storage.
        ShadowEnvironment.setExternalStorageDirectory(file.parentFile!!.parentFile!!.toPath())
        // A file left by an earlier run is deleted, so the header check below reads the newly
        // written certificate.
        file.delete()

        val activity = Robolectric.buildActivity(Certificate::class.java, Intent(app, Certificate::class.java)).setup().get()
        // A finished course is expected to show the share label on clearning.
        assertEquals("Share This", activity.findViewById<Button>(R.id.clearning)!!.text.toString())
        activity.findViewById<View>(R.id.download)!!.performClick()
        var viewer: Intent? = null
        // Waits for the viewer intent, which the test expects only after the download has been
        // written.
        waitFor { viewer = shadowOf(activity).nextStartedActivity; viewer != null }

        assertEquals(Intent.ACTION_VIEW, viewer!!.action)
        assertEquals("image/*", viewer!!.type)
        // The file's first four bytes must match the expected image header, which shows that real
        // image data was saved.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), file.readBytes().copyOf(4))
        var stored: Any? = null
        // Reads back the certificate link stored under the user's node; the read completes
        // asynchronously.
        FirebaseDatabase.getInstance().reference.child("Users").child(uid).child("certificate").get().addOnSuccessListener { stored = it.value }
        waitFor { stored != null }
        // The link must begin with the certificates path under the base address the test run
        // supplies as a system property. The stored value doubles as the failure message.
        assertTrue(stored.toString(), stored.toString().startsWith(System.getProperty("galvotro.codequest.url")!! + "certificates/"))
    }
}
