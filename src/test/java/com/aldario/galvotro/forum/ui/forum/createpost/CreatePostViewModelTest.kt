/*
 * Checks CreatePostViewModel from validation through saving. validate returns the message that
 * blocks posting, or null when the post may go out. addUpload and uploaded move an image from
 * pending to linked, and savePost publishes its result in savedPost. Saving with an existing post
 * edits that post, so the test reads the Forum collection afterwards and expects one document
 * rewritten, not a second one added.
 */
package com.aldario.galvotro.forum.ui.forum.createpost

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.forum.data.models.UploadFile
import com.aldario.galvotro.forum.data.network.firebase.FirebaseForumService
import com.google.firebase.firestore.FirebaseFirestore
import forumstorage.NotificationHelper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Writing and editing a post as CreatePostFragment drives its view model, on the Firestore stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreatePostViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val state = SavedStateHandle()
    /**
     * The handle is kept in a field so that a second view model built on the same state shows what
     * the first one stored there.
     */
    private val viewModel = CreatePostViewModel(FirebaseForumService(), NotificationHelper(context), state)

    /**
     * Robolectric runs main-looper work only when the looper is idled, so each round drains it
     * before sleeping. After ten seconds the assertion fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun postGoesOutOnceItHasTextAndItsImagesAreUploadedAndCanBeEdited() {
        // Blank text is rejected first; with the third argument set, validate reports disallowed
        // words even for plain text.
        assertEquals("Write something before posting", viewModel.validate(" ", null, false))
        assertEquals("Your post has words that are not allowed in the forum", viewModel.validate("hi", null, true))
        val image = UploadFile(File(context.cacheDir, "a.jpg"), 0)
        viewModel.addUpload(image)
        // An added image with no link holds posting back until uploaded gives it one.
        assertEquals("Wait until the images are uploaded", viewModel.validate("hi", null, false))
        viewModel.uploaded(image, "https://media/a.jpg")
        assertNull(viewModel.validate("hi", null, false))
        // The picked images outlive the process through the saved state.
        assertEquals(listOf("https://media/a.jpg"), CreatePostViewModel(FirebaseForumService(), NotificationHelper(context), state).uploads.value!!.map { it.imageLink })

        // The tag given twice is stored once, and the linked image becomes the post's photo.
        viewModel.savePost("me", "loops in #python #python", emptyList(), CreatePostViewModel.PostPlace(planetId = 3, slideId = "s1"), null)
        waitFor { viewModel.savedPost.value != null }
        val post = viewModel.savedPost.value!!
        assertEquals(listOf("me", 3L, "s1"), listOf(post.userId, post.planetId, post.slideId))
        assertEquals(listOf("#python") to listOf("https://media/a.jpg"), post.hashTags to post.photos)

        // An empty PostPlace passed with the earlier post keeps planet 3, as the stored document
        // shows.
        viewModel.savePost("me", "loops in #kotlin", emptyList(), CreatePostViewModel.PostPlace(), post)
        waitFor { viewModel.savedPost.value != post }
        val stored = FirebaseFirestore.getInstance().collection("Forum").get().also { t -> waitFor { t.isComplete } }.result.documents.single()
        assertEquals(listOf("loops in #kotlin", listOf("#kotlin"), 3L), listOf(stored.getString("comment"), stored.get("hashTags"), stored.getLong("planetId")))
    }
}
