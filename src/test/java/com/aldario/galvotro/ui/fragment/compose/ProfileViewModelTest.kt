/*
 * Checks the learner list of the profile view model: the first random users, paged loading and
 * following. setUp gives App its context and preferences, creates a new email user and writes that
 * user's following entries. It then points the content service at the local server and builds the
 * view model. until drains the main looper up to 500 times with 10 ms sleeps, about five seconds,
 * before failing with timed out.
 */
package com.aldario.galvotro.ui.fragment.compose

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.progress.ProgressRepository
import com.aldario.galvotro.App
import com.aldario.galvotro.data.repository.AppContentRepository
import com.aldario.galvotro.data.repository.FirebaseRepository
import com.aldario.galvotro.data.source.remote.AppContentService
import com.aldario.galvotro.utils.PrefManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import io.realm.Realm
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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.Servers

/** Discovering learners: the user list's pages and follow marks, against the content replacement and the database stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileViewModelTest {
    private lateinit var viewModel: ProfileViewModel
    /**
     * This id is written into the signed-in user's following node, so one listed learner starts
     * out followed.
     */
    private val followed = "a69a9f8a4684f3215b88db869384"

    @Before
    fun setUp() {
        App.appContext = ApplicationProvider.getApplicationContext()
        App.prefManager = PrefManager(App.appContext)
        Realm.init(App.appContext)
        val api = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
            .baseUrl(Servers.start()["galvotro.content.url"]!!).build().create(AppContentService::class.java)
        val me = runBlocking {
            // A random address creates a new account on every run, so no following state carries
            // over from earlier runs.
            FirebaseAuth.getInstance().createUserWithEmailAndPassword("d${UUID.randomUUID()}@example.com", "secret1").await().user!!.uid
        }
        // The map holds one learner id and an up entry. The expected followingCount of 1 shows
        // that up must not be counted.
        FirebaseDatabase.getInstance().reference.child("following").child(me).updateChildren(mapOf(followed to "Ada Lovelace", "up" to 1L))
        viewModel = ProfileViewModel(FirebaseRepository(ProgressRepository()), App.prefManager, ProgressRepository(), AppContentRepository(api))
    }

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        Servers.stop()
    }

    private fun until(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun pagesAppendAndFollowedLearnersComeMarked() {
        // the "up" marker is not a followed learner
        until { viewModel.randomUsers.value.isNotEmpty() }
        assertEquals(1, viewModel.followingCount.value)
        // Each random user must be marked as following exactly when its id is the followed one.
        assertEquals(viewModel.randomUsers.value.map { it.id == followed }, viewModel.randomUsers.value.map { it.isFollowing == true })

        // An empty cursor loads the first page of 18 users. Passing the last id then loads the
        // next page, which brings the total to 20.
        viewModel.loadUsersPaginated("")
        until { viewModel.allUsers.value.size == 18 && !viewModel.loading.value }
        viewModel.loadUsersPaginated(viewModel.allUsers.value.last().id!!)
        until { viewModel.allUsers.value.size == 20 && !viewModel.loading.value }
        val all = viewModel.allUsers.value
        // Ids must be in ascending order across both pages, so the second page continues after the
        // first page's last id with no overlap.
        assertEquals(all.map { it.id }.sortedBy { it }, all.map { it.id })
        assertTrue(all.single { it.id == followed }.isFollowing == true)

        val stranger = all.indexOfFirst { it.isFollowing != true }
        // The first learner not yet followed is followed at its index, and the entry at that same
        // index is expected to turn to following.
        viewModel.followUser(all[stranger], false, stranger)
        until { viewModel.allUsers.value[stranger].isFollowing == true }
    }
}
