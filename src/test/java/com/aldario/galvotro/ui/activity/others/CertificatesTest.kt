/*
 * Robolectric tests of CourseCertificateViewModel, run against the servers that Servers.start()
 * brings up for each test. setUp wires App by hand and signs up a fresh Firebase user, and that
 * uid is shared by every step that reads or writes per-user data. The tests cover listing
 * certificates from marks under Users/<uid>/certificates, generating a certificate URL that is
 * cached in shared preferences, and a failed image download. tearDown signs out before stopping
 * the servers.
 */
package com.aldario.galvotro.ui.activity.others

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.utils.PrefManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import server.Servers

/** The certificate list from the user's marks, and certificate requests to the certificate replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CertificatesTest {
    /**
     * The config uses a plain Application, so App.appContext and App.prefManager are set by hand
     * in setUp.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var uid: String

    @Before
    fun setUp() {
        Servers.start()
        App.appContext = app
        App.prefManager = PrefManager(app)
        // The email includes nanoTime, so each test signs up a new account instead of hitting one
        // that already exists. runBlocking waits for the sign-up to finish.
        uid = runBlocking { FirebaseAuth.getInstance().createUserWithEmailAndPassword("cert${System.nanoTime()}@b.c", "secret1").await() }.user!!.uid
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        Servers.stop()
    }

    /**
     * Ten rounds of idling the main looper with 20 ms sleeps, about 200 ms in all, give callbacks
     * from background threads time to be posted and run.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    @Test
    fun certificatesFollowTheMarksPythonLevelsLast() {
        FirebaseDatabase.getInstance().reference.child("Users").child(uid).child("certificates").setValue(
            mapOf("python" to mapOf("marks" to mapOf("fundamental" to 85, "advanced" to 90)), "web" to mapOf("marks" to mapOf("fundamental" to 70)))
        )
        idle()
        val viewModel = CourseCertificateViewModel(app, SavedStateHandle())
        idle()
        // The expected order is web (70) first, then python advanced (90), then python fundamental
        // (85). The python levels come last.
        assertEquals(
            listOf(CertificateItem("web", 70), CertificateItem("python", 90, "advanced"), CertificateItem("python", 85)),
            viewModel.certificates.value
        )
        FirebaseDatabase.getInstance().reference.child("Users").child(uid).child("certificates").removeValue()
        idle()
        viewModel.loadCertificates()
        idle()
        // Once the node is removed, reloading gives an empty list rather than null or the old
        // items.
        assertEquals(emptyList<CertificateItem>(), viewModel.certificates.value)
    }

    @Test
    fun aGeneratedCertificateIsKeptForItsCourseLevelAndUser() = runBlocking {
        val viewModel = CourseCertificateViewModel(app, SavedStateHandle())
        val url = viewModel.generateCrt("python", null, "fundamental")!!
        assertTrue(url, url.startsWith(System.getProperty("galvotro.certificates.api.url")!! + "certificates/"))
        // The URL is cached in "hero" preferences under "user_certificate_data_" + course + level
        // + uid, for example user_certificate_data_pythonfundamental followed by the uid.
        assertEquals(url, app.getSharedPreferences("hero", 0).getString("user_certificate_data_python" + "fundamental" + uid, null))
        val unknown = runCatching { viewModel.generateCrt("cobol", null, "fundamental") }.exceptionOrNull()
        // An unknown course is not caught: the server's 404 comes back as an HttpException.
        assertEquals(404, (unknown as HttpException).code())
    }

    @Test
    fun aCertificateTheServerDoesNotHaveIsNotSavedAndTheButtonComesBack() {
        val viewModel = CourseCertificateViewModel(app, SavedStateHandle())
        var done = false
        viewModel.saveCertificateFromInternet(System.getProperty("galvotro.certificates.api.url") + "certificates/none.png", "none.jpg") { done = true }
        val end = System.currentTimeMillis() + 10_000
        // The callback is polled for up to 10 seconds, idling the looper between checks.
        while (!done && System.currentTimeMillis() < end) idle()
        assertTrue(done)
        assertNull(viewModel.currentMediaUri.value)
        // On failure no media URI is kept, the one URI that was created is deleted, and a toast is
        // shown.
        assertEquals(1, shadowOf(app.contentResolver).deletedUris.size)
        assertEquals("Something's gone wrong", ShadowToast.getTextOfLatestToast())
    }
}
