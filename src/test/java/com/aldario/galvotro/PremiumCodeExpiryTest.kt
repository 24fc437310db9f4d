package com.aldario.galvotro

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.ui.fragment.Settings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** App's process lifecycle, as lifecycle-process's manifest entry starts it: ON_CREATE ends an expired classroom premium. */
@RunWith(RobolectricTestRunner::class)
class PremiumCodeExpiryTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun servers() {
        server.Servers.start()
    }

    /** Android creates the manifest's content providers as the process starts; Robolectric leaves that to the test. */
    private fun processStarts() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.aldario.galvotro.androidx-startup")
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun anExpiredClassroomCodeEndsPremiumWhenTheProcessStartsAgain() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ada@example.org", "secret1")
        val expiry = System.currentTimeMillis() + 10_000
        FirebaseDatabase.getInstance().getReference("AccessCodes").child("CLASS7")
            .setValue(mapOf("maxLimit" to 3, "totalUsed" to 0, "expire" to expiry))
        idle(1)
        val settings = Robolectric.buildActivity(Settings::class.java).setup().get()
        settings.findViewById<View>(R.id.groupAccessCode)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.input)!!.setText("CLASS7")
        dialog.findViewById<View>(R.id.submit)!!.performClick()
        idle(1)
        assertTrue(App.getPrefManager().isPremium())
        assertEquals("code", App.getPrefManager().getPremiumType())

        while (System.currentTimeMillis() <= expiry) Thread.sleep(100) // the code's time runs out
        processStarts()
        idle(1)
        assertFalse(App.getPrefManager().isPremium())
        assertEquals(null, App.getPrefManager().getPremiumType())
    }
}
