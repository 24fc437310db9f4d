/*
 * Exercises FolderStructureFragment as a plain state holder, never attached, over bookmarks stored
 * per user in the Realtime Database. One test also goes through RevisionPage's compose screen.
 * Every test gets a new account whose revisions node holds three items, and one of them is also
 * indexed under revisionsUrls. The fragment is built only after those writes settle, and it reads
 * its data on construction. Deleting and clearing write back to the database, which the tests
 * check with direct reads and with freshly built fragments.
 */
package com.aldario.galvotro.ui.activity.revision

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.ui.activity.revision.compose.RevisionPage
import com.aldario.galvotro.ui.activity.revision.ui.fragment.FolderStructureFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import revision.RevisionItem

/** The bookmarks page's state: loading, the course filter, deleting one and clearing all. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookmarksTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Set in signIn before every test, and used by snapshotExists to read back paths under this
     * user.
     */
    private lateinit var uid: String
    private val users get() = FirebaseDatabase.getInstance().reference.child("Users")

    @Before
    fun signIn() {
        // A new address on each run gives every test its own user and bookmarks.
        uid = runBlocking { FirebaseAuth.getInstance().createUserWithEmailAndPassword("bm${System.nanoTime()}@b.c", "secret1").await() }.user!!.uid
        val revisions = users.child(uid).child("revisions")
        revisions.child("a").setValue(RevisionItem("Loops", "python/3/7/12", 1, "python"))
        revisions.child("b").setValue(RevisionItem("Tags", "web/2/2", 2, "web"))
        revisions.child("c").setValue(RevisionItem("Lists", "python/4/4", 3, "python"))
        // Only b gets an index entry. Its key is b's url path and its value is the string "true".
        users.child(uid).child("revisionsUrls").child("web/2/2").setValue("true")
        idle()
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    private fun loaded() = FolderStructureFragment().also { idle() }

    @Test
    fun theFilterShowsOneCourseAndAllShowsEveryBookmark() {
        val page = loaded()
        // Keys come back as a, b, c, the order in which they were stored.
        assertEquals(listOf("a", "b", "c"), page.bookmarks.value.map { it.key })
        page.selectFilter("python")
        assertEquals(listOf("Loops", "Lists"), page.bookmarks.value.map { it.title })
        // The filter narrows only the shown list; the full list behind it still has all three
        // items.
        assertEquals(3, page.getBookmarkList().value.size)
        page.selectFilter("All")
        assertEquals(3, page.bookmarks.value.size)
    }

    @Test
    fun deletingUsesTheShownPositionAndClearAllEmptiesTheStore() {
        val page = loaded()
        page.selectFilter("web")
        // Index 0 refers to the filtered list, so with web selected it removes b, not a.
        page.removeBookmark(0)
        idle()
        assertEquals("Bookmark removed", page.message.value)
        assertEquals(emptyList<RevisionItem>(), page.bookmarks.value)
        // Both the revision entry and its revisionsUrls index entry must be gone.
        assertFalse(snapshotExists("revisions/b") || snapshotExists("revisionsUrls/web/2/2"))
        // A new fragment reading from the database sees only a and c.
        assertEquals(listOf("a", "c"), loaded().bookmarks.value.map { it.key })
        // Calling onDismissClicked on the old fragment clears every bookmark, since a fresh load
        // then finds an empty list.
        page.onDismissClicked()
        idle()
        assertEquals(emptyList<RevisionItem>(), loaded().getBookmarkList().value)
    }

    @Test
    fun theRevisionPageListsTheBookmarks() {
        App.appContext = ApplicationProvider.getApplicationContext()
        ActivityScenario.launch(RevisionPage::class.java).use {
            idle()
            compose.onNodeWithText("Loops").assertIsDisplayed()
            compose.onNodeWithText("Lists").assertIsDisplayed()
        }
    }

    @Test
    fun signedOutThereAreNoBookmarks() {
        FirebaseAuth.getInstance().signOut()
        val page = loaded()
        assertEquals(emptyList<RevisionItem>(), page.bookmarks.value)
        page.onDismissClicked()
        // With no user, clearing leaves the message empty.
        assertEquals("", page.message.value)
    }

    /**
     * Reads one path under the test user and blocks until the read completes.
     */
    private fun snapshotExists(path: String): Boolean =
        runBlocking { users.child(uid).child(path).get().await() }.exists()
}
