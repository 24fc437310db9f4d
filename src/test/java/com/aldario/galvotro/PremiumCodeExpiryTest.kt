package com.aldario.galvotro

import android.os.Looper
import android.view.View
import android.widget.EditText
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
import java.time.Duration

/** App's process lifecycle, as lifecycle-process's manifest entry starts it: ON_CREATE ends an expired classroom premium. */
@RunWith(RobolectricTestRunner::class)
class PremiumCodeExpiryTest {
    @Before
    fun servers() {
        server.Servers.start()
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun anExpiredClassroomCodeEndsPremiumWhenTheProcessStartsAgain() {
        // Marks the host as online before redeeming.
        Host.online(true)
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ada@example.org", "secret1")
        // Ten seconds ahead of now: enough time to redeem the code first, and short enough for the
        // test to wait it out.
        val expiry = System.currentTimeMillis() + 10_000
        // With a limit of 3 and none used, the code has room for this user.
        FirebaseDatabase.getInstance().getReference("AccessCodes").child("CLASS7")
            .setValue(mapOf("maxLimit" to 3, "totalUsed" to 0, "expire" to expiry))
        idle(1)
        val settings = Robolectric.buildActivity(Settings::class.java).setup().get()
        settings.findViewById<View>(R.id.groupAccessCode)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.input)!!.setText("CLASS7")
        dialog.findViewById<View>(R.id.submit)!!.performClick()
        // Lets the database read and the write to the preferences finish.
        idle(1)
        assertTrue(App.getPrefManager().isPremium())
        // The premium type "code" marks premium that came from an access code.
        assertEquals("code", App.getPrefManager().getPremiumType())

        while (System.currentTimeMillis() <= expiry) Thread.sleep(100) // the code's time runs out
        // Starting the providers again is what leads to ON_CREATE for App in this test.
        Host.processStarts()
        idle(1)
        assertFalse(App.getPrefManager().isPremium())
        // Expiry clears the premium type as well, leaving null.
        assertEquals(null, App.getPrefManager().getPremiumType())
    }
}
