package com.aldario.galvotro.notification

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.MainActivity
import com.aldario.galvotro.forum.data.ForumRepository
import com.aldario.galvotro.forum.data.disk.ForumDatabase
import com.aldario.galvotro.forum.data.models.Post
import com.aldario.galvotro.forum.data.network.firebase.FirebaseForumService
import com.aldario.galvotro.forum.data.network.firebase.Resource
import com.aldario.galvotro.forum.data.preference.UserPreferencesRepository
import com.aldario.galvotro.forum.ui.reply.PostDetailsViewModel
import com.aldario.galvotro.notification.Host.done
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.JsonParser
import forumstorage.NotificationHelper
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A comment on another learner's forum post pushes to that learner through the OneSignal replacement, with the keys MainActivity loads. */
@RunWith(RobolectricTestRunner::class)
class ForumPushTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    private fun sent(appId: String): List<com.google.gson.JsonObject> {
        val con = URL(System.getProperty("galvotro.onesignal.url") + "notifications?app_id=$appId").openConnection() as HttpURLConnection
        con.setRequestProperty("Authorization", "Basic forum-key")
        return JsonParser.parseString(con.inputStream.reader().readText()).asJsonObject.getAsJsonArray("notifications").map { it.asJsonObject }
    }

    @Test
    fun aCommentPushesToThePostsAuthor() {
        Host.ready(app)
        FirebaseDatabase.getInstance().getReference("secKeys").setValue(mapOf("onsignalAppId" to "forum-app", "onsignalToken" to "forum-key")).done()
        FirebaseDatabase.getInstance().getReference("Users/author").setValue(mapOf("name" to "Ann", "email" to "ann@learners.example")).done()
        FirebaseFirestore.getInstance().collection("Forum").document("p9")
            .set(mapOf("comment" to "how do loops work", "userId" to "author", "time" to Date(1000))).done()
        val me = Host.signIn("Eve")
        Robolectric.buildActivity(MainActivity::class.java).setup()   // loads the push keys

        val db = Room.inMemoryDatabaseBuilder(app, ForumDatabase::class.java).build()
        val viewModel = PostDetailsViewModel(UserPreferencesRepository(app), ForumRepository(FirebaseForumService(), db), NotificationHelper(app))
        viewModel.getPost("p9", false)
        Host.waitFor { viewModel.getPostData().value is Resource.Success }
        val post = (viewModel.getPostData().value as Resource.Success<Post>).value
        viewModel.savePostComment(post, mapOf("reply" to "use a for loop", "time" to 5L, "Uid" to me))

        Host.waitFor { sent("forum-app").isNotEmpty() }
        val push = sent("forum-app").single()
        assertEquals("Eve commented on your forum post", push.getAsJsonObject("contents").get("en").asString)
        assertEquals("ann@learners.example", push.getAsJsonArray("filters")[0].asJsonObject.get("value").asString)
        assertEquals("p9", push.getAsJsonObject("data").get("frmid").asString)
        db.close()
    }
}
