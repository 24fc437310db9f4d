/*
 * Checks the Room forum cache's data access objects for posts, moderators and link previews
 * against an in-memory ForumDatabase. Each test instance builds a fresh database with main-thread
 * queries allowed, and @After closes it, so no rows carry over between tests. The tests check that
 * inserting a row with an existing key replaces that row instead of adding a duplicate, and that
 * looking up an absent key returns null.
 */
package com.aldario.galvotro.forum.data.disk

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.forum.data.models.Post
import com.aldario.galvotro.forum.data.models.User
import com.aldario.galvotro.forum.data.models.linkpreview.MetaData
import com.aldario.galvotro.forum.ui.custom.MentionPerson
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The forum cache on Robolectric's SQLite: posts, moderators with their user, link previews. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForumDatabaseTest {
    /**
     * The database is in memory, so it lives only as long as this test instance. Main-thread
     * queries are allowed because runBlocking runs the DAO calls on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ForumDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun postsAreKeyedByForumIdAndFilteredByTag() = runBlocking {
        val post = Post("Hi", "u1", "f1", Date(1000), user = User(userId = "u1", name = "Ada"), tag = "PY", photos = arrayListOf("p.png"))
        db.posts().insertAll(listOf(post, post.copy(frmId = "f2", tag = "JS")))
        // Inserting f1 again with likes 3 replaces the first row, so getPost returns the copy with
        // three likes.
        db.posts().insertAll(listOf(post.copy(likes = 3)))
        assertEquals(post.copy(likes = 3), db.posts().getPost("f1"))
        // Deleting by tag PY removes f1 and keeps f2, which is tagged JS, so f2 is the user's only
        // remaining post.
        db.posts().deleteByFilter("PY")
        assertNull(db.posts().getPost("f1"))
        assertEquals(listOf("f2"), db.posts().getAllPostOfUser("u1").map { it.frmId })
    }

    @Test
    fun moderatorsAndLinksAreReplacedByKey() = runBlocking {
        val mod = MentionPerson("Mo", "m1", lastUpdated = 5, user = User(userId = "m1"))
        db.moderatos().insertAll(listOf(mod, mod.copy(id = "m2")))
        // deleteAll clears both moderators, and only m1 is inserted again, so m2 stays absent.
        db.moderatos().deleteAll()
        db.moderatos().insertAll(listOf(mod))
        assertEquals(listOf(mod), db.moderatos().getModerators())
        assertNull(db.moderatos().getModerator("m2"))

        db.links().insert(MetaData("https://a", title = "A"))
        // A second insert for the same url replaces title A with B, so the url works as the key.
        db.links().insert(MetaData("https://a", title = "B"))
        assertEquals("B", db.links().getLink("https://a")!!.title)
        assertNull(db.links().getLink("https://b"))
    }
}
