/*
 * Tests ForumViewModel with a real FirebaseForumService and ForumRepository over an in-memory Room
 * database. Its paged feed is collected into an AsyncPagingDataDiffer, as the feed screen's
 * adapter would collect it. Posts are seeded in Firestore and in the local cache with their author
 * attached. Filters, hashtag search, slide questions, likes, reports and follows are then checked
 * against what Firestore, the Realtime Database and the cache hold. Asynchronous work is polled
 * with waitFor, and after each test the MainScope is cancelled and the database closed.
 */
package com.aldario.galvotro.forum.ui.forum

import android.app.Application
import android.os.Looper
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.SavedStateHandle
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.forum.data.ForumRepository
import com.aldario.galvotro.forum.data.disk.ForumDatabase
import com.aldario.galvotro.forum.data.models.Post
import com.aldario.galvotro.forum.data.models.User
import com.aldario.galvotro.forum.data.network.firebase.FirebaseForumService
import com.aldario.galvotro.forum.data.preference.ForumPostFilter
import com.aldario.galvotro.forum.data.preference.UserPreferencesRepository
import com.aldario.galvotro.forum.ui.adapter.PostDiffCallback
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import forumstorage.NotificationHelper
import java.util.Date
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The forum feed's view model as ForumActivity drives it, on the Firestore and database stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForumViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(context, ForumDatabase::class.java).build()
    private val service = FirebaseForumService()
    private val viewModel = ForumViewModel(
        SavedStateHandle(), UserPreferencesRepository(context), ForumRepository(service, db), NotificationHelper(context), service
    )
    /**
     * The feed is collected in this scope on the main thread, which runs as waitFor idles the
     * looper.
     */
    private val scope = MainScope()

    @After
    fun close() {
        // Cancelling first stops the feed collection before the database it reads from is closed.
        scope.cancel()
        db.close()
    }

    private fun <T> Task<T>.done(): T = also { waitFor { isComplete } }.result

    /**
     * ms lets a caller shorten the 20 second deadline, as the hashtag search retries do with 5
     * seconds.
     */
    private fun waitFor(what: () -> Any? = { null }, ms: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!condition()) {
            assertTrue("timed out: ${what()}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Writes the author node and the Firestore document, reads the post back through the service,
     * attaches the author and caches it, so the feed and the cache hold the same post. tag is
     * written only when it is non-null, and extra fields overwrite the base ones when their keys
     * match.
     */
    private fun seedPost(id: String, text: String, tag: String?, time: Long = 1000, extra: Map<String, Any> = emptyMap()): Post {
        FirebaseDatabase.getInstance().getReference("Users/author").setValue(mapOf("name" to "Ann", "email" to "ann@x.org")).done()
        val fields = mutableMapOf<String, Any>("comment" to text, "userId" to "author", "time" to Date(time))
        tag?.let { fields["tag"] = it }
        fields.putAll(extra)
        FirebaseFirestore.getInstance().collection("Forum").document(id).set(fields).done()
        // getOnlyPost must find the document just written, or !! makes the seeding fail.
        return runBlocking { service.getOnlyPost(id)!!.apply { user = User("author", "Ann", email = "ann@x.org") } }.also { runBlocking { db.posts().insertAll(listOf(it)) } }
    }

    /** The feed as ForumActivity shows it: the view model's pages submitted to a paging differ. */
    private fun feed(): AsyncPagingDataDiffer<Post> {
        // The list callbacks do nothing, because the tests read items from the differ's snapshot
        // instead.
        val differ = AsyncPagingDataDiffer(PostDiffCallback.INSTANCE, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        })
        // collectLatest drops the older PagingData whenever the view model emits a new one, for
        // example after a filter change.
        scope.launch { viewModel.pagedPosts.collectLatest { differ.submitData(it) } }
        return differ
    }

    /** The loaded posts; each row is read as the list binds it, so pages behind placeholders load too. */
    private fun AsyncPagingDataDiffer<Post>.loaded(): List<String> {
        (0 until itemCount).forEach { getItem(it) }
        // The reads above let the differ fetch pages behind placeholders. The snapshot then lists
        // only the items actually loaded, as post ids in feed order.
        return snapshot().items.map { it.frmId }
    }

    // The Firestore stand-in keeps the posts of earlier tests of this class, so the whole feed is only checked to hold a test's own.
    private fun AsyncPagingDataDiffer<Post>.shows(vararg ids: String) = waitFor({ loaded() }) { loaded().containsAll(ids.toList()) }

    /**
     * Unlike shows, the feed must equal exactly these ids in this order, and the timeout message
     * includes the current filter.
     */
    private fun AsyncPagingDataDiffer<Post>.showsOnly(vararg ids: String, ms: Long = 20_000) = waitFor({ loaded() to viewModel.postFilter }, ms) { loaded() == ids.toList() }

    @Test
    fun feedShowsThePostsOfTheChosenFilterNewestFirst() {
        seedPost("q1", "how do loops work", "Question", 1000)
        seedPost("q2", "what is a list", "Question", 2000)
        seedPost("a1", "new course out", "Announcement", 3000)
        val differ = feed()
        // The screen opens on all posts; the filter is picked from its menu.
        viewModel.setPostFilter(ForumPostFilter.ALL)
        differ.shows("a1", "q2", "q1")

        viewModel.setPostFilter(ForumPostFilter.BY_QUESTIONS_ONLY)
        // Only the two Question posts remain, newest first: q2 at 2000 ms comes before q1 at 1000
        // ms.
        differ.showsOnly("q2", "q1")
        assertEquals(ForumPostFilter.BY_QUESTIONS_ONLY, viewModel.postFilter)
        // The loaded post carries its author user, not only the author's id.
        assertEquals("Ann", differ.snapshot().items.first().user?.name)
    }

    @Test
    fun hashTagSearchShowsThePostsTaggedWithIt() {
        // Hashtags are stored as a list field on the document, with the # kept.
        seedPost("h1", "loops in #python", null, 1000, mapOf("hashTags" to listOf("#python")))
        seedPost("h2", "loops in #java", null, 2000, mapOf("hashTags" to listOf("#java")))
        val differ = feed()
        // The job returned by setPostFilter is awaited, so the search starts on a settled filter.
        viewModel.setPostFilter(ForumPostFilter.ALL).let { job -> waitFor { job.isCompleted } }
        differ.shows("h2", "h1")

        // The feed merges the filter's and the search's pages: a late page of the filter is answered by searching again.
        repeat(4) {
            viewModel.searchPosts("#python")
            if (runCatching { differ.showsOnly("h1", ms = 5_000) }.isSuccess) return
        }
        differ.showsOnly("h1")
    }

    @Test
    fun slideQuestionsShowOnlyThePostsAskedAboutThatSlide() {
        // Both posts share planetId 3 and differ only in slideId.
        seedPost("s1", "stuck on this slide", null, extra = mapOf("planetId" to 3L, "slideId" to "slide-1"))
        seedPost("s2", "another slide here", null, extra = mapOf("planetId" to 3L, "slideId" to "slide-2"))
        // ForumActivity opened with is_content_question sets the filter and the lesson before it shows the feed.
        viewModel.setPostFilter(ForumPostFilter.BY_CONTENT_QUESTION)
        // page carries the planet id and query carries the slide id. Both are set before the feed
        // is collected, so its first pages already use them.
        viewModel.page = 3
        viewModel.query = "slide-1"
        feed().showsOnly("s1")
    }

    @Test
    fun likeTogglesTheMembersLikeAndTheCachedCount() {
        val post = seedPost("p1", "my first post", null)
        val likes = FirebaseFirestore.getInstance().collection("Forum/p1/Likes")
        // The heart starts unclickable; its becoming clickable again marks that the like call has
        // finished.
        val heart = AppCompatCheckBox(context).apply { isClickable = false }
        val fan = FirebaseAuth.getInstance().createUserWithEmailAndPassword("fan@x.org", "secret1").done().user!!.uid

        // false means the post is not yet liked, so this call adds the like.
        viewModel.postLikeUnlike(post, fan, false, heart)
        waitFor { heart.isClickable }
        assertEquals(listOf(fan), likes.get().done().documents.map { it.id })
        // The cached post now counts one like and is marked as liked.
        assertEquals(1L to true, runBlocking { db.posts().getPost("p1")!! }.let { it.likes to it.liked })

        heart.isClickable = false
        // true means the post is already liked, so this call deletes the Likes document and lowers
        // the cached count to 0.
        viewModel.postLikeUnlike(post, fan, true, heart)
        waitFor { heart.isClickable }
        assertTrue(likes.get().done().isEmpty)
        assertEquals(0L to false, runBlocking { db.posts().getPost("p1")!! }.let { it.likes to it.liked })
    }

    @Test
    fun reportIsStoredForTheModerators() {
        val post = seedPost("p2", "buy cheap gems", null)
        // The arguments are the post, the reason and the id of the user who reports it.
        viewModel.reportPost(post, "spam", "reader")
        waitFor { viewModel.message.value != null }
        assertEquals("Post reported successfully.", viewModel.message.value)
        val report = FirebaseFirestore.getInstance().collection("UserReports").get().done().documents.single()
        // The report stores the reason, the reporter, the post's author id as reportedTo, and the
        // post id.
        assertEquals(listOf("spam", "reader", "author", "p2"), listOf("msg", "userId", "reportedTo", "postId").map { report.get(it) })
    }

    @Test
    fun followLinksBothMembersAndMarksTheAuthorsCachedPosts() {
        val post = seedPost("p3", "hello forum people", null)
        // A second post by the same author checks that all of the author's cached posts are
        // marked, not only the one followed from.
        seedPost("p4", "second post here", null)
        val me = FirebaseAuth.getInstance().createUserWithEmailAndPassword("me@x.org", "secret1").done().user!!.uid

        // Following writes both sides: following/<me>/<author> holding the author's name, and
        // followers/<author>/<me>.
        viewModel.followUser(post, me)
        waitFor { viewModel.message.value != null }
        assertEquals("You are now following Ann", viewModel.message.value)
        val root = FirebaseDatabase.getInstance().reference
        assertEquals("Ann", root.child("following/$me/author").get().done().value)
        assertTrue(root.child("followers/author/$me").get().done().exists())
        // The followed author is cached in the following table under the author's user id.
        assertEquals("author", runBlocking { db.following().getFollowing("author") }?.userId)
        assertTrue(runBlocking { db.posts().getAllPostOfUser("author") }.all { it.user?.isFollowing == true })
    }
}
