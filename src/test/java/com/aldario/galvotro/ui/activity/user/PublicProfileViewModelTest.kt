/*
 * Drives the public-profile view model between a signed-up viewer and another user whose only
 * seeded field is a name. Follow and block calls are checked in three places: the paths they write
 * in the database, the rows in an in-memory forum database, and the messages and profile the view
 * model publishes. Because both LiveData values keep their latest value, every wait names the
 * exact outcome it expects next.
 */
package com.aldario.galvotro.ui.activity.user

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.progress.ProgressRepository
import com.aldario.galvotro.App
import com.aldario.galvotro.data.repository.FirebaseRepository
import com.aldario.galvotro.forum.data.disk.ForumDatabase
import com.aldario.galvotro.forum.data.models.User
import com.aldario.galvotro.forum.data.network.firebase.Resource
import com.aldario.galvotro.utils.PrefManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import io.realm.Realm
import java.util.UUID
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

/**
 * Another user's profile: following, unfollowing, blocking and unblocking through the Realtime
 * Database stand-in and the forum's Room cache, and what the profile then says.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PublicProfileViewModelTest {
    private lateinit var db: ForumDatabase
    private lateinit var viewModel: PublicProfileViewModel
    private val root get() = FirebaseDatabase.getInstance().reference
    private val them = "them-${UUID.randomUUID()}"
    private val zoe = User(userId = them, name = "Zoe")

    @Before
    fun setUp() {
        App.appContext = ApplicationProvider.getApplicationContext()
        App.prefManager = PrefManager(App.appContext)
        Realm.init(App.appContext)
        // Queries may run on the test thread, so the DAO checks below read directly; the database
        // is closed after each test.
        db = Room.inMemoryDatabaseBuilder(App.appContext, ForumDatabase::class.java).allowMainThreadQueries().build()
        viewModel = PublicProfileViewModel(FirebaseRepository(ProgressRepository()))
        // Only a name is seeded for the other user, so the follower count and flags read back come
        // from the follow and block calls.
        root.child("Users").child(them).child("name").setValue("Zoe")
    }

    @After
    fun tearDown() {
        db.close()
        FirebaseAuth.getInstance().signOut()
    }

    /**
     * Idles the main looper and returns the first non-null value that passes until, trying 300
     * times 10 ms apart. It takes a predicate so it can serve both the Resource profile and the
     * plain String message.
     */
    private fun <T> LiveData<T>.await(until: (T) -> Boolean): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { if (until(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("still $value")
    }

    /**
     * Waits for any successful profile; it is used only where a single load is expected.
     */
    private fun profile() = (viewModel.userInfo.await { it is Resource.Success } as Resource.Success).value

    private fun value(path: String) = runBlocking { root.child(path).get().await().value }

    @Test
    fun followingAndBlockingWriteBothSidesAndShowOnTheProfile() {
        // Each test with a viewer signs up its own account; the anonymous test passes null
        // instead.
        val me = runBlocking {
            FirebaseAuth.getInstance().createUserWithEmailAndPassword("v${UUID.randomUUID()}@example.com", "secret1").await().user!!.uid
        }
        // The viewer's display name is written under followers and the followed user's name under
        // following, as the asserted paths show.
        viewModel.follow(zoe, me, "Me", db)
        assertEquals("Now, you are following Zoe", viewModel.message.await { it.startsWith("Now") })
        // the profile is read again once the forum cache has the follow
        assertEquals(1L, (viewModel.userInfo.await { (it as? Resource.Success)?.value?.isFollowing == true } as Resource.Success).value.followers)
        // Following writes both sides of the link, and the cached following row keeps the followed
        // user's name.
        assertEquals("Me" to "Zoe", value("followers/$them/$me") to value("following/$me/$them"))
        assertEquals("Zoe", runBlocking { db.following().getFollowing(them) }!!.name)

        // Unfollowing clears the follower entry and the cached row, and the reloaded profile's
        // count drops back to 0.
        viewModel.unFollow(zoe, me, "Me", db)
        assertEquals("You are unfollowed Zoe", viewModel.message.await { it.startsWith("You") })
        assertEquals(0L, (viewModel.userInfo.await { (it as? Resource.Success)?.value?.isFollowing == false } as Resource.Success).value.followers)
        assertNull(value("followers/$them/$me"))
        assertNull(runBlocking { db.following().getFollowing(them) })

        // Blocking writes only the blocker's side, under blockedme, then viewer, then blocked
        // user, holding the blocked user's name.
        viewModel.blockUser(zoe, "Me", me)
        assertEquals("User Zoe, blocked successfully", viewModel.message.await { it.startsWith("User Zoe, b") })
        assertEquals("Zoe", value("blockedme/$me/$them"))
        assertTrue(viewModel.userInfo.await { (it as? Resource.Success)?.value?.isBlocked == true } is Resource.Success)

        viewModel.unBlockUser(zoe, "Me", me)
        assertEquals("User Zoe, unblocked successfully", viewModel.message.await { it.startsWith("User Zoe, u") })
        assertNull(value("blockedme/$me/$them"))
    }

    @Test
    fun blockingOneUserLeavesOtherProfilesAndUnblockingKeepsTheOtherBlocks() {
        val me = runBlocking {
            FirebaseAuth.getInstance().createUserWithEmailAndPassword("v${UUID.randomUUID()}@example.com", "secret1").await().user!!.uid
        }
        val bob = User(userId = "bob-${UUID.randomUUID()}", name = "Bob")
        root.child("Users").child(bob.userId!!).child("name").setValue("Bob")
        viewModel.blockUser(bob, "Me", me)
        assertEquals("User Bob, blocked successfully", viewModel.message.await { it.startsWith("User Bob, b") })
        // Waiting for Bob's profile means his load has finished before Zoe's is requested, so the
        // next wait cannot match Bob's value.
        viewModel.userInfo.await { (it as? Resource.Success)?.value?.user?.name == "Bob" }
        // Zoe is not blocked, so her profile does not say so
        viewModel.getUserInfo(them, me)
        val zoeProfile = (viewModel.userInfo.await { (it as? Resource.Success)?.value?.user?.name == "Zoe" } as Resource.Success).value
        assertEquals(false, zoeProfile.isBlocked)

        viewModel.blockUser(zoe, "Me", me)
        assertEquals("User Zoe, blocked successfully", viewModel.message.await { it.startsWith("User Zoe, b") })
        viewModel.unBlockUser(zoe, "Me", me)
        assertEquals("User Zoe, unblocked successfully", viewModel.message.await { it.startsWith("User Zoe, u") })
        assertNull(value("blockedme/$me/$them"))
        // Unblocking Zoe removes only her entry; Bob's block is still there.
        assertEquals("Bob", value("blockedme/$me/${bob.userId}"))
    }

    @Test
    fun anAnonymousViewerIsNeitherFollowingNorBlocked() {
        // A null viewer still gets a successful profile, with both flags false.
        viewModel.getUserInfo(them, null)
        val data = profile()
        assertEquals("Zoe", data.user!!.name)
        assertEquals(false to false, data.isFollowing to data.isBlocked)
    }
}
