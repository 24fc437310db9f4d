/*
 * Checks how forum models are built from Firebase snapshots: User.toUser from a Realtime Database
 * node, and toPost from a Firestore document. Each test writes its data through the Firebase SDK,
 * runs the main looper until the write and read tasks finish, and then converts the snapshot it
 * read. A missing or incomplete record converts to null instead of throwing.
 */
package com.aldario.galvotro.forum.data.models

import android.app.Application
import android.os.Looper
import com.aldario.galvotro.forum.data.models.Post.Companion.toPost
import com.google.android.gms.tasks.Task
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

/** Forum models read from the database stand-ins as the repositories read them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForumModelsTest {
    /**
     * Idling the main looper runs the queued callbacks that complete the task, so result can be
     * read right after without waiting.
     */
    private fun <T> Task<T>.done(): T {
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    @Test
    fun userNodeMapsToUserAndMissingNodeToNull() {
        val users = FirebaseDatabase.getInstance().getReference("Users")
        users.child("u1").setValue(mapOf("name" to "Ann", "account" to true, "gem" to 5, "sindex" to 2)).done()
        val user = User.toUser(users.child("u1").get().done())!!
        // The account flag maps to premium, and the whole numbers come back as Long values, 5L and
        // 2L.
        assertEquals(listOf("u1", "Ann", true, 5L, 2L), listOf(user.userId, user.name, user.premium, user.gem, user.sindex))
        assertNull(User.toUser(users.child("nobody").get().done()))
    }

    @Test
    fun postNeedsCommentUserAndTime() {
        val forums = FirebaseFirestore.getInstance().collection("Forums")
        forums.document("f1").set(mapOf("comment" to "Hi", "userId" to "u1", "time" to Date(5000), "likes" to 3)).done()
        val post = forums.document("f1").get().done().toPost("PY")!!
        // The document id becomes frmId and the tag passed to toPost becomes tag. cmtCount is 0
        // when the field is absent, and time keeps its 5000 ms.
        assertEquals(listOf("f1", "PY", 3L, 0L, 5000L), listOf(post.frmId, post.tag, post.likes, post.cmtCount, post.time.time))
        forums.document("f2").set(mapOf("comment" to "Hi", "time" to Date())).done()
        // f2 has no userId, so toPost returns null rather than a post without an author.
        assertNull(forums.document("f2").get().done().toPost())
    }
}
