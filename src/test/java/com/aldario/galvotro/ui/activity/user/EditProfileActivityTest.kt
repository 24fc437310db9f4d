/*
 * Walks a profile photo change from the edit button, through the image picker library, to the
 * upload and the saved URL. The result chain is played by hand. The editor's request starts
 * ImagePickerActivity, that activity's gallery request is answered with a small PNG from the cache
 * folder, and the picker's result is handed back to the editor. Local servers run once for the
 * whole class. The test checks the success toast, the photo URL in the user's database node, the
 * uploaded bytes and the URL saved in preferences.
 */
package com.aldario.galvotro.ui.activity.user

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import server.Servers

/** Profile > edit: a new profile photo from the gallery, uploaded with the storage keys loaded at the start. */
@RunWith(RobolectricTestRunner::class)
class EditProfileActivityTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /**
     * Loops against a 20-second deadline instead of a fixed number of rounds. When time runs out
     * it fails, with the value from what in the message.
     */
    private fun waitFor(what: () -> Any? = { null }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out: ${what()}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun newPhotoIsUploadedAndBecomesTheProfilePhoto() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Wi-Fi transport plus internet capability make the network look connected.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        val uid = runBlocking { FirebaseAuth.getInstance().createUserWithEmailAndPassword("photo@x.org", "secret1").await() }.user!!.uid
        val user = FirebaseDatabase.getInstance().getReference("Users/$uid")
        // The user's node is filled and the write awaited before the editor starts.
        runBlocking { user.setValue(mapOf("name" to "Pat", "email" to "photo@x.org")).await() }

        val editor = Robolectric.buildActivity(EditProfileActivity::class.java, Intent(app, EditProfileActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The edit button is pressed before the change-photo view is clicked.
        editor.findViewById<View>(R.id.buttonEditProfile)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        editor.findViewById<View>(R.id.imageViewChangePhoto)!!.performClick()

        // The picker lets the user choose from the gallery and hands back its JPEG.
        val picker = shadowOf(editor).nextStartedActivityForResult
        // The editor's picker intent builds the library activity, whose own request for a gallery
        // result is read next.
        val chooser = Robolectric.buildActivity(ImagePickerActivity::class.java, picker.intent).setup().get()
        val gallery = shadowOf(chooser).nextStartedActivityForResult
        // An 8 by 8 bitmap compressed to PNG in the cache folder serves as the file chosen in the
        // gallery.
        val photo = File(app.cacheDir, "me.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(chooser).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val picked = shadowOf(chooser).resultIntent
        // The picker's result code and data are passed to the editor as the answer to its original
        // request.
        shadowOf(editor).receiveResult(picker.intent, shadowOf(chooser).resultCode, picked)

        // Polls until the latest toast reads "Photo updated successfully", showing the last toast
        // text on timeout.
        waitFor({ ShadowToast.getTextOfLatestToast() }) { ShadowToast.getTextOfLatestToast() == "Photo updated successfully" }
        val url = runBlocking { user.child("photo").get().await().value as String }
        // The saved URL must be the media base from the system property, then users/uid/profile/,
        // then the name of the file the picker handed back.
        assertEquals(System.getProperty("galvotro.profile.media.url") + "users/$uid/profile/" + File(picked.data!!.path!!).name, url)
        // Fetching the URL must return the same bytes as the picked file, so the upload carried
        // its content.
        assertTrue(URL(url).readBytes().contentEquals(File(picked.data!!.path!!).readBytes()))
        // The photo URL saved in preferences must equal the database value.
        assertEquals(url, App.getPrefManager().profilePhotoUrl)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            // Started once before any test in the class runs, and stopped after all of them.
            Servers.start()
        }

        @AfterClass
        @JvmStatic
        fun stop() = Servers.stop()
    }
}
