/*
 * Drives PostDetailsViewModel against a ForumRepository backed by an in-memory Room database and
 * the Firebase services. Each call reports through a LiveData of Resource, so the test waits for
 * Success on that LiveData before reading the next state. The steps depend on one another: the
 * author's user record and the post are written first, and a comment is saved before it can be
 * listed. The listed comment's modelId is what deleteComment takes. NotificationHelper is shared
 * with the view model, so its socialIndex shows the points each comment adds or takes away.
 */
package com.aldario.galvotro.forum.ui.reply

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.forum.data.ForumRepository
import com.aldario.galvotro.forum.data.disk.ForumDatabase
import com.aldario.galvotro.forum.data.models.Post
import com.aldario.galvotro.forum.data.models.PostReply
import com.aldario.galvotro.forum.data.network.firebase.FirebaseForumService
import com.aldario.galvotro.forum.data.network.firebase.Resource
import com.aldario.galvotro.forum.data.preference.UserPreferencesRepository
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import forumstorage.NotificationHelper
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The post details screen's view model: the post, its comments and their replies, on the Firebase stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostDetailsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Being in memory, the database starts empty for every test; close releases it after each one.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, ForumDatabase::class.java).build()
    private val prefs = NotificationHelper(context)
    private val viewModel = PostDetailsViewModel(UserPreferencesRepository(context), ForumRepository(FirebaseForumService(), db), prefs)

    @After
    fun close() = db.close()

    /**
     * Blocks on a Firebase Task by idling until it completes, then returns its result, which
     * throws if the task failed.
     */
    private fun <T> Task<T>.done(): T = also { waitFor { isComplete } }.result

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Each call sets Loading before it suspends, so the Success awaited here is the call's own. */
    private fun <T> LiveData<Resource<T>>.success(): T {
        waitFor { value is Resource.Success }
        return (value as Resource.Success).value
    }

    @Test
    fun postOpensWithItsAuthorAndTakesCommentsAndReplies() {
        // The post's user gets the name "Ann" from this Users/author record in the Realtime
        // Database.
        FirebaseDatabase.getInstance().getReference("Users/author").setValue(mapOf("name" to "Ann")).done()
        FirebaseFirestore.getInstance().collection("Forum").document("p1")
            .set(mapOf("comment" to "how do loops work", "userId" to "author", "time" to Date(1000))).done()
        // Signing up also signs in, so the comment saved below comes from this uid and not from
        // the post's author.
        val me = FirebaseAuth.getInstance().createUserWithEmailAndPassword("me@x.org", "secret1").done().user!!.uid

        viewModel.getPost("p1", false)
        // getPost loads asynchronously; success waits until the post is there.
        val post: Post = viewModel.getPostData().success()
        assertEquals("how do loops work" to "Ann", post.post to post.user?.name)

        viewModel.savePostComment(post, mapOf("reply" to "use a for loop", "time" to 5L, "Uid" to me))
        viewModel.getSaveResult().success()
        // A comment on another member's post is counted and earns 20 points.
        assertEquals(1L, FirebaseFirestore.getInstance().collection("Forum").document("p1").get().done().getLong("cmtCount"))
        assertEquals("Congratulations! You got 20 social index", viewModel.getToast().value)
        assertEquals(20, prefs.socialIndex)

        viewModel.getAllComments("p1")
        // single fails if the comment is listed more than once.
        val comment: PostReply = viewModel.getComments().success().single()
        assertEquals("use a for loop" to me, comment.reply to comment.uid)

        // The reply is written by the post's author. It lands in the comment's replies, which only
        // a fresh listing shows.
        viewModel.sendCommentReply(post, comment, mapOf("reply" to "thanks", "time" to 6L, "Uid" to "author"))
        viewModel.getSaveResult().success()
        viewModel.getAllComments("p1")
        assertEquals(listOf("thanks"), viewModel.getComments().success().single().replies!!.map { it.reply })

        // Deleting the comment takes back the count and the points.
        viewModel.deleteComment("p1", comment.modelId!!, me)
        // The loading flag turning false marks the end of the deletion.
        waitFor { viewModel.getLoading().value == false }
        assertEquals(0L, FirebaseFirestore.getInstance().collection("Forum").document("p1").get().done().getLong("cmtCount"))
        assertEquals(0, prefs.socialIndex)
        viewModel.getAllComments("p1")
        assertTrue(viewModel.getComments().success().isEmpty())
    }
}
