/*
 * Tests ProfileInputHandler directly, without a view model. Each input goes through send, which
 * calls handleInput in a hand-made scope and then runs every side job the handler queued,
 * collecting the inputs those jobs post. State lives in the Run object and carries over between
 * sends within one test, so later assertions see what earlier inputs did. setUp fills App's global
 * context and PrefManager, starts the local servers and points a Retrofit content service at one
 * of them. tearDown signs out of Firebase and stops the servers.
 */
package com.aldario.galvotro.ui.profile

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.progress.ProgressRepository
import com.aldario.galvotro.App
import com.aldario.galvotro.data.models.friends.Friend
import com.aldario.galvotro.data.repository.AppContentRepository
import com.aldario.galvotro.data.repository.FirebaseRepository
import com.aldario.galvotro.data.source.remote.AppContentService
import com.aldario.galvotro.forum.data.models.User
import com.aldario.galvotro.ui.fragment.ProfileUiData
import com.aldario.galvotro.utils.PrefManager
import com.copperleaf.ballast.InputHandlerScope
import com.copperleaf.ballast.SideJobScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.Servers

/**
 * The profile tab's input handler: what each input does to the state and what it posts back, with
 * the Firebase stand-ins and the content replacement behind the repositories.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileInputHandlerTest {
    /** Runs the handler as the view model would: side jobs (and the inputs they post) are collected. */
    private class Run : InputHandlerScope<ProfileInput, ProfileEvent, ProfileState>,
        SideJobScope<ProfileInput, ProfileEvent, ProfileState>, CoroutineScope by CoroutineScope(Dispatchers.Unconfined) {
        /**
         * This is the only copy of the state; updateState replaces it with whatever the block
         * returns.
         */
        var state = ProfileState()
        /**
         * Side jobs are queued rather than launched, so they run only when send drains this deque,
         * first in first out.
         */
        val jobs = ArrayDeque<suspend SideJobScope<ProfileInput, ProfileEvent, ProfileState>.() -> Unit>()
        /**
         * Inputs posted by side jobs are recorded, not handled; a test re-sends one itself when it
         * needs that input's effect.
         */
        val posted = mutableListOf<ProfileInput>()
        override val key = "test"
        override suspend fun getCurrentState() = state
        override suspend fun updateState(block: (ProfileState) -> ProfileState) {
            state = block(state)
        }
        /**
         * Events are discarded because no test here checks them.
         */
        override suspend fun postEvent(event: ProfileEvent) = Unit
        /**
         * The key is ignored, so two jobs with the same key both run.
         */
        override fun sideJob(key: String, block: suspend SideJobScope<ProfileInput, ProfileEvent, ProfileState>.() -> Unit) {
            jobs += block
        }
        override fun noOp() = Unit
        override suspend fun postInput(input: ProfileInput) {
            posted += input
        }
    }

    private lateinit var handler: ProfileInputHandler
    /**
     * JUnit builds a new test instance for each test, so each test starts from a fresh
     * ProfileState().
     */
    private val run = Run()

    @Before
    fun setUp() {
        // App's globals are filled before anything is built; the profile-data test reads the saved
        // name and photo back from App.prefManager.
        App.appContext = ApplicationProvider.getApplicationContext()
        App.prefManager = PrefManager(App.appContext)
        // Servers.start returns a map of base URLs, and the !! below fails setup if the content
        // URL is missing.
        val urls = Servers.start()
        val api = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
            .baseUrl(urls["galvotro.content.url"]!!).build().create(AppContentService::class.java)
        // Two separate ProgressRepository instances are passed: one inside FirebaseRepository and
        // one directly.
        handler = ProfileInputHandler(FirebaseRepository(ProgressRepository()), App.prefManager, ProgressRepository(), AppContentRepository(api))
    }

    @After
    fun tearDown() {
        // Signing out keeps a user created by one test out of the next test's checks for "no
        // user".
        FirebaseAuth.getInstance().signOut()
        Servers.stop()
    }

    /** Handles the input and its side jobs; returns what they posted. */
    private fun send(input: ProfileInput): List<ProfileInput> = runBlocking {
        // The list is cleared first so the result holds only this input's posts, while the state
        // is kept.
        run.posted.clear()
        with(handler) { run.handleInput(input) }
        // The loop drains the deque until it is empty, so any job queued by another job also runs
        // before send returns.
        while (run.jobs.isNotEmpty()) run.jobs.removeFirst().invoke(run)
        run.posted.toList()
    }

    private fun signIn(): String = runBlocking {
        // A random address each call means every call creates a new account; the function returns
        // that account's uid.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("p${UUID.randomUUID()}@example.com", "secret1").await().user!!.uid
    }

    @Test
    fun stateInputsSetTheirFieldsAndSigningOutClearsTheUserPart() {
        val stats = ProfileStats("80", "12", "3", "4", "Hero", true)
        send(ProfileInput.UpdateFollowingCount(3))
        send(ProfileInput.UpdateFollowingList(listOf("u1")))
        send(ProfileInput.UpdateFollowerCount(2))
        send(ProfileInput.UpdatePremiumState(true))
        send(ProfileInput.UpdateProfileStats(stats))
        with(run.state) {
            assertEquals(listOf(3, 2), listOf(followingCount, followerCount))
            assertEquals(listOf("u1"), followingList)
            assertEquals(stats, profileStats)
            assertTrue(isUserPremium)
        }
        // NotSignedIn resets the counts, the stats and premium, but the following list survives,
        // as the next assertions show.
        send(ProfileInput.NotSignedIn.instance)
        with(run.state) {
            assertEquals(listOf(0, 0), listOf(followingCount, followerCount))
            assertEquals(ProfileStats(), profileStats)
            assertEquals(listOf("u1"), followingList)
            assertTrue(!isUserPremium)
        }
    }

    @Test
    fun removingAFriendDropsOnlyItsFirstEntry() {
        val a = Friend(1, "a", "A")
        val b = Friend(2, "b", "B")
        // The list holds a twice and only the first a is removed, giving [b, a]; this result is
        // posted as UpdateRandomFriends rather than applied.
        val posted = send(ProfileInput.RemoveRandomUser(a, listOf(a, b, a)))
        assertEquals(listOf(ProfileInput.UpdateRandomFriends(listOf(b, a))), posted)
        // Only re-sending the posted input writes randomUser into the state.
        send(posted.single())
        assertEquals(listOf(b, a), run.state.randomUser)
    }

    @Test
    fun profileDataGetsAZeroPercentAndOnlyARealPhotoIsStoredAndDownloaded() {
        // With a null percent the state stores 0, no photo is saved and nothing is posted.
        val noPhoto = send(ProfileInput.UpdateProfileData(ProfileUiData(User(name = "Ann"), "bio", null)))
        assertEquals(0L, run.state.profileData!!.percentCount)
        assertEquals("Ann", App.prefManager.userName)
        assertTrue(noPhoto.isEmpty())
        assertNull(App.prefManager.userPhoto)

        val photo = "https://example.com/ann.png"
        // With a photo URL the photo is saved to prefs and a Refresh is posted; the percent of 70
        // is kept as given.
        val posted = send(ProfileInput.UpdateProfileData(ProfileUiData(User(name = "Ann", photo = photo), "bio", 70L)))
        assertEquals(70L, run.state.profileData!!.percentCount)
        assertEquals(photo, App.prefManager.userPhoto)
        assertEquals(listOf<ProfileInput>(ProfileInput.Refresh.instance), posted)
    }

    @Test
    fun loadingWithoutAUserClearsTheProfileAndWithOneReadsTheStats() {
        // With no Firebase user yet, ConfirmRemove and Logout each post only NotSignedIn.
        assertEquals(listOf<ProfileInput>(ProfileInput.NotSignedIn.instance), send(ProfileInput.ConfirmRemove.instance))
        assertEquals(listOf<ProfileInput>(ProfileInput.NotSignedIn.instance), send(ProfileInput.Logout.instance))

        val uid = signIn()
        // Storing a gem value under Users/{uid} lets the stats read below be checked against a
        // known number.
        FirebaseDatabase.getInstance().reference.child("Users").child(uid).child("gem").setValue(42L)
        val loads = send(ProfileInput.ConfirmRemove.instance)
        // With a signed-in user, ConfirmRemove posts five inputs; only their count is checked.
        assertEquals(5, loads.size)
        // Logout with a signed-in user posts exactly one UpdateProfileStats, and its totalGem is
        // the stored 42 as a string.
        val stats = send(ProfileInput.Logout.instance).single() as ProfileInput.UpdateProfileStats
        assertEquals("42", stats.profileStats.totalGem)
    }

    @Test
    fun followingAFriendWritesBothSidesAndMarksItsCard() {
        val uid = signIn()
        val friends = listOf(Friend(5, "f0", "Zed"), Friend(9, "f1", "Yan"))
        send(ProfileInput.UpdateRandomFriends(friends))
        val posted = send(ProfileInput.FollowUser(friends[1], 1))
        // The last posted input carries the friend list, with only the card at index 1 marked as
        // followed.
        val marked = (posted.last() as ProfileInput.UpdateRandomFriends).friends
        assertEquals(listOf(false, true), marked.map { it.isFollowing })
        val root = FirebaseDatabase.getInstance().reference
        runBlocking {
            // Both sides are written: followers/f1/{uid} holds the uid, and following/{uid}/f1
            // holds the friend's name.
            assertEquals(uid, root.child("followers/f1/$uid").get().await().value)
            assertEquals("Yan", root.child("following/$uid/f1").get().await().value)
        }
    }

    @Test
    fun randomUsersComeMarkedWhenAlreadyFollowed() {
        // six of the replacement's twenty users; a random pick of fifteen holds at least one
        val followed = listOf("a69a9f8a4684f3215b88db869384", "af0ca61f286bd5464c28a262ea21", "d97e6939133aa39387cac10ef791",
            "e60ac1150f72da987bdade4e8da5", "e50182ad3bed1a12e8fd1024901a", "66dfad19add1767fc7e61ea054a6")
        send(ProfileInput.UpdateFollowingList(followed))
        // ShareProfile posts one UpdateRandomFriends input, whose list should hold fifteen users.
        val users = (send(ProfileInput.ShareProfile.instance).single() as ProfileInput.UpdateRandomFriends).friends
        assertEquals(15, users.size)
        // Comparing the two boolean lists checks that isFollowing is true exactly when the id is
        // in the following list.
        assertEquals(users.map { it.id in followed }, users.map { it.isFollowing == true })
        assertTrue(users.any { it.isFollowing == true })
    }
}
