/*
 * Checks the profile editor's view model against Firebase Auth and the Realtime Database as they
 * run inside the test process. Each test signs up a fresh account and seeds its Users record. It
 * then makes one view model call and polls the matching LiveData until the call stops loading.
 * App.appContext and App.prefManager are set before any call, because a saved name is checked in
 * the preferences as well as in the database.
 */
package com.aldario.galvotro.ui.activity.user

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import app.progress.ProgressRepository
import com.aldario.galvotro.App
import com.aldario.galvotro.data.repository.FirebaseRepository
import com.aldario.galvotro.forum.data.network.firebase.Resource
import com.aldario.galvotro.utils.PrefManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.onesignal.OneSignal
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The profile editor's data: loading, the e-mail check, saving and a new photo, on the Firebase stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditProfileViewModelTest {
    private val viewModel = EditProfileViewModel(FirebaseRepository(ProgressRepository()))
    private val root get() = FirebaseDatabase.getInstance().reference
    /**
     * A new random address each run means sign-up never meets an address that another test has
     * already registered.
     */
    private val email = "e${UUID.randomUUID()}@example.com"
    private lateinit var uid: String

    @Before
    fun setUp() {
        App.appContext = ApplicationProvider.getApplicationContext()
        App.prefManager = PrefManager(App.appContext)
        OneSignal.initWithContext(App.appContext, "test")
        // Blocks until sign-up completes, which leaves the new account signed in; its uid keys the
        // seeded record and every later call.
        uid = runBlocking { FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1").await().user!!.uid }
        // No bio is written here, so the loaded profile's bio is expected to be null.
        root.child("Users").child(uid).updateChildren(mapOf("name" to "Ann", "email" to email, "city" to "Paris"))
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /**
     * Idles the main looper up to 300 times, 10 ms apart (about three seconds), and returns the
     * first value that is not Loading. A null value or Loading keeps it polling, and on timeout
     * the failure names the last value.
     */
    private fun <T> LiveData<Resource<T>>.result(): Resource<T> {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { if (it !is Resource.Loading) return it }
            Thread.sleep(10)
        }
        throw AssertionError("still $value")
    }

    private fun name() = runBlocking { root.child("Users/$uid/name").get().await().value }

    @Test
    fun loadsTheProfileAndTellsATakenEmailFromAFreeOne() {
        viewModel.getUIData(uid)
        val data = (viewModel.getUiDataLiveData().result() as Resource.Success).value
        assertEquals(listOf("Ann", email, "Paris", null), listOf(data.user!!.name, data.user!!.email, data.city, data.bio))

        // The seeded address is taken, so the check answers true; the prefixed address belongs to
        // no one, so it answers false.
        viewModel.emailDuplicateCheck(email)
        assertEquals(Resource.Success(true), viewModel.getEmailCheckLiveData().result())
        viewModel.emailDuplicateCheck("free-$email")
        assertEquals(Resource.Success(false), viewModel.getEmailCheckLiveData().result())
    }

    @Test
    fun savingANameNeedsASignedInUserButTheFieldsAreWrittenFirst() {
        viewModel.updateUserInfo(uid, mutableMapOf("name" to "Bea", "gender" to null, "percentCount" to 60))
        assertEquals(Resource.Success(true), viewModel.getUserInfoLiveData().result())
        // The new name lands both in the database and in the stored preference.
        assertEquals("Bea" to "Bea", name() to App.prefManager.userName)

        // Once signed out, the same call fails, yet the database already holds Cy while the
        // preference keeps Bea. So the field write runs before the step that needs a signed-in
        // user.
        FirebaseAuth.getInstance().signOut()
        viewModel.updateUserInfo(uid, mutableMapOf("name" to "Cy"))
        assertTrue(viewModel.getUserInfoLiveData().result() is Resource.Failure)
        assertEquals("Cy" to "Bea", name() to App.prefManager.userName)
    }

    @Test
    fun aNewPhotoIsStoredAndHandedBack() {
        val url = "https://profile-media.example/users/$uid/profile/1.jpg"
        // The URL is only stored and echoed back; nothing is fetched from it.
        viewModel.updateProfilePhoto(url, uid)
        assertEquals(Resource.Success(url), viewModel.getPhotoLiveData().result())
        assertEquals(url, runBlocking { root.child("Users/$uid/photo").get().await().value })
    }
}
