/*
 * Drives the forum screens end to end under Robolectric, with Servers started once for the class
 * and stopped after it. Tests write fixtures with the Firebase SDKs, open activities with
 * Robolectric and tap real views. They then check what reached Firestore, the Realtime Database
 * and the push list. Background work and main-looper callbacks are interleaved by waitFor, which
 * polls a condition while idling the main looper, up to a 20-second limit.
 */
package com.aldario.galvotro.forum.ui.forum

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.forum.ui.reply.PostDetailsActivity
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import android.view.ViewGroup
import android.view.inputmethod.CompletionInfo
import com.aldario.galvotro.forum.ui.custom.SocialMentionAutoComplete
import com.aldario.galvotro.forum.ui.forum.createpost.CreatePostActivity
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.Servers

/** The forum from the bottom bar's Forum tab: the feed, its filters and the ways out of a post card. */
@RunWith(RobolectricTestRunner::class)
class ForumScreensTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /**
     * Runs before every test and marks the active network as Wi-Fi with internet capability, so
     * ConnectivityManager reports an online device.
     */
    @Before
    fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    }

    /**
     * Blocks by polling isComplete; result then throws if the task failed, so a failed write fails
     * the test on that line.
     */
    private fun <T> Task<T>.done(): T = also { waitFor { isComplete } }.result

    private fun waitFor(what: () -> Any? = { null }, condition: () -> Boolean) {
        // The deadline is 20 s; on timeout, the assertion message shows what(), for example the
        // list's texts.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out: ${what()}", System.currentTimeMillis() < end)
            // Idling the main looper runs posted callbacks such as listeners and adapter updates,
            // and the 20 ms sleep lets other threads progress between polls.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun post(id: String, text: String, tag: String?, time: Long) {
        // Writes author Ann to the Realtime Database before her Firestore post; time becomes a
        // Date built from millis.
        FirebaseDatabase.getInstance().getReference("Users/ann").setValue(mapOf("name" to "Ann", "email" to "ann@x.org")).done()
        FirebaseFirestore.getInstance().collection("Forum").document(id)
            .set(mapOf("comment" to text, "userId" to "ann", "time" to Date(time), "tag" to tag)).done()
    }

    /**
     * !! makes a missing view fail at once with a NullPointerException.
     */
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    private fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!

    /**
     * Only attached children that have a contentText view count as post cards.
     */
    private fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }.filter { it.findViewById<View>(R.id.contentText) != null }

    /** The cards' texts, each card scrolled to as a reader would. */
    private fun RecyclerView.texts() = (0 until (adapter?.itemCount ?: 0)).mapNotNull { position ->
        scrollToPosition(position)
        // A short idle lets the RecyclerView lay out and bind the holder at this position;
        // positions still without a holder are left out.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.contentText)?.text?.toString()
    }

    @Test
    fun feedShowsAndFiltersPostsAndOpensAPostAndItsAuthor() {
        post("f1", "how do loops work", "Question", 1000)
        post("f2", "new course is out", "Announcement", 2000)
        // setup() takes the activity through create, start and resume, so its views exist.
        val forum = Robolectric.buildActivity(ForumActivity::class.java, Intent(app, ForumActivity::class.java)).setup().get()
        val list = forum.find<RecyclerView>(R.id.postsRecyclerView)
        // The feed fills asynchronously, so the texts are polled until both posts appear, in any
        // order.
        waitFor({ list.texts() }) { list.texts().containsAll(listOf("new course is out", "how do loops work")) }

        forum.find<View>(R.id.chipAnnouncement).performClick()
        waitFor({ list.texts() }) { list.texts() == listOf("new course is out") }

        // After the Announcement filter, single() fails unless exactly one post card is attached.
        val card = list.rows().single()
        card.find<View>(R.id.commentButton).performClick()
        // nextStartedActivity removes the recorded intent, so the next call sees only the profile
        // launch.
        val details = shadowOf(forum).nextStartedActivity
        assertEquals(PostDetailsActivity::class.java.name to "f2", details.component?.className to details.getStringExtra("frmId"))
        card.find<View>(R.id.userNameText).performClick()
        val profile = shadowOf(forum).nextStartedActivity
        assertEquals("com.aldario.galvotro.ui.activity.user.ProfileViewActivity" to "ann", profile.component?.className to profile.getStringExtra("post_uid"))
    }

    /** The forum's feed, and the post with [text] opened from its comment button. */
    private fun openPost(text: String): PostDetailsActivity {
        val forum = Robolectric.buildActivity(ForumActivity::class.java, Intent(app, ForumActivity::class.java)).setup().get()
        val list = forum.find<RecyclerView>(R.id.postsRecyclerView)
        waitFor({ list.texts() }) { text in list.texts() }
        // The holder is found by the text's index from a fresh texts() pass, which also scrolled
        // it into view.
        list.findViewHolderForAdapterPosition(list.texts().indexOf(text))!!.itemView.find<View>(R.id.commentButton).performClick()
        // The details screen is built from the intent the comment button started, as the system
        // would launch it.
        return Robolectric.buildActivity(PostDetailsActivity::class.java, shadowOf(forum).nextStartedActivity).setup().get()
    }

    /** The notifications the OneSignal replacement was sent for the app id of the service keys. */
    private fun pushes(): List<JSONObject> {
        // The base URL comes from the galvotro.onesignal.url system property; the request uses
        // Basic auth with the REST key from Servers and reads the whole JSON body on each call.
        val url = URL(System.getProperty("galvotro.onesignal.url") + "notifications?app_id=" + Servers.ONESIGNAL_APP_ID)
        val connection = (url.openConnection() as HttpURLConnection).apply { setRequestProperty("Authorization", "Basic ${Servers.ONESIGNAL_REST_KEY}") }
        val list = JSONObject(connection.inputStream.reader().readText()).getJSONArray("notifications")
        return (0 until list.length()).map { list.getJSONObject(it) }
    }

    @Test
    fun postWithAMentionCodeAndAnImageIsCreatedAndShownAndTheMentionedAreTold() {
        // Creating the account also signs it in, so the post and the uid checked later belong to
        // this user.
        val me = FirebaseAuth.getInstance().createUserWithEmailAndPassword("me@x.org", "secret1").done().user!!.uid
        // updateChildren writes these paths in one update: this user, user mod1 and mod1's entry
        // under moderators.
        FirebaseDatabase.getInstance().reference.updateChildren(mapOf(
            "Users/$me" to mapOf("name" to "Me", "email" to "me@x.org"),
            "Users/mod1" to mapOf("name" to "Mo", "email" to "mo@x.org"), "moderators/mod1" to "Mo"
        )).done()
        val forum = Robolectric.buildActivity(ForumActivity::class.java, Intent(app, ForumActivity::class.java)).setup().get()
        // Waits until forum.db.moderatos() returns at least one row before the composer is opened;
        // the later "@Mo" step expects Mo to be offered.
        waitFor { runBlocking { forum.db.moderatos().getModerators() }.isNotEmpty() }
        forum.find<View>(R.id.createPostButton).performClick()
        // The intent is kept so the result can be handed back to the forum later with
        // receiveResult.
        val create = shadowOf(forum).nextStartedActivityForResult.intent
        val composer = Robolectric.buildActivity(CreatePostActivity::class.java, create).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val text = composer.find<SocialMentionAutoComplete>(R.id.autoComplete)

        // An empty post is refused.
        composer.find<View>(R.id.buttonCreate).performClick()
        assertEquals("Write something before posting", ShadowToast.getTextOfLatestToast())

        // The moderator is offered after "@" and picked.
        text.setText("@Mo")
        // The caret goes after "@Mo", so the typed word is the token being completed.
        text.setSelection(3)
        waitFor({ text.adapter?.count }) { (text.adapter?.count ?: 0) > 0 }
        text.showDropDown()
        // Commits the first suggestion, which the assertion below expects to be Mo followed by a
        // space.
        text.onCommitCompletion(CompletionInfo(0, 0, "Mo"))
        assertEquals("@Mo ", text.text.toString())
        text.append("look at this")

        // Code in Python, from the code button's language list.
        composer.find<View>(R.id.imgButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Walks the dialog's view tree one level at a time, stopping when a level has no children,
        // and takes the first RecyclerView found.
        val languages = ShadowDialog.getLatestDialog().window!!.decorView.let { root -> generateSequence(listOf(root)) { level -> level.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null } }.flatten().filterIsInstance<RecyclerView>().first() }
        // Taps the first language; the stored comment below expects its lang to be Python.
        languages.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        composer.find<TextView>(R.id.codeEditor).text = "print(1)"

        // An image from the picker, uploaded to the media store.
        val image = File(app.cacheDir, "picked.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        composer.find<View>(R.id.imgThumbnailMainView).performClick()
        val pick = shadowOf(composer).nextStartedActivityForResult
        // Answers the picker launch with RESULT_OK and the file's URI, as if the user had chosen
        // it.
        shadowOf(composer).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        waitFor { composer.find<View>(R.id.imageView1).isShown }
        // Posting waits for the upload.
        waitFor { ShadowToast.reset(); composer.find<View>(R.id.buttonCreate).performClick(); ShadowToast.getTextOfLatestToast() == null }
        waitFor { composer.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(composer).resultCode)

        val stored = FirebaseFirestore.getInstance().collection("Forum").whereEqualTo("userId", me).get().done().documents.single()
        // The stored form has the mention as "@[Mo](mod1)", the text, a newline, the code in a
        // code tag carrying the language, and a final newline.
        assertEquals("@[Mo](mod1) look at this\n<code lang=\"Python\">print(1)</code>\n", stored.getString("comment"))
        val photo = (stored.get("photos") as List<*>).single().toString()
        // Downloads the stored photo URL and compares its bytes with the picked file; the URL
        // serves as the failure message.
        assertTrue(photo, URL(photo).readBytes().contentEquals(image.readBytes()))
        // A push to Mo's address whose data names the new post's id shows that the mentioned
        // person was told.
        waitFor({ pushes() }) { pushes().any { it.toString().contains("mo@x.org") && it.getString("data").contains(stored.id) } }

        // Back on the feed, the new post is shown with its code.
        shadowOf(forum).receiveResult(create, Activity.RESULT_OK, null)
        val list = forum.find<RecyclerView>(R.id.postsRecyclerView)
        // The new post must be the first card, and its code must appear in that card's
        // forumCodeView.
        waitFor({ list.texts() }) { list.texts().firstOrNull()?.contains("look at this") == true }
        assertEquals("print(1)", list.findViewHolderForAdapterPosition(0)!!.itemView.find<TextView>(R.id.forumCodeView).text.toString())
    }

    @Test
    fun replyWithAMentionAndALikeAreStoredAndTheAuthorIsTold() {
        post("d1", "what is a list", null, 3000)
        val me = FirebaseAuth.getInstance().createUserWithEmailAndPassword("reader@x.org", "secret1").done().user!!.uid
        FirebaseDatabase.getInstance().reference.updateChildren(mapOf(
            "Users/$me" to mapOf("name" to "Reader"), "Users/mod1" to mapOf("name" to "Mo"), "moderators/mod1" to "Mo"
        )).done()
        val details = openPost("what is a list")
        // Waits until the details screen shows the post's text, so the post has loaded before the
        // reply is typed.
        waitFor { details.find<TextView>(R.id.forumPostPart1).text.contains("what is a list") }

        // The reply box offers the moderators after "@".
        val reply = details.find<SocialMentionAutoComplete>(R.id.editTextReply)
        reply.setText("@Mo")
        reply.setSelection(3)
        waitFor({ reply.adapter?.count }) { (reply.adapter?.count ?: 0) > 0 }
        reply.showDropDown()
        reply.onCommitCompletion(CompletionInfo(0, 0, "Mo"))
        reply.append("thanks")
        details.find<View>(R.id.buttonReply).performClick()
        val comments = FirebaseDatabase.getInstance().getReference("Reply/Forums/d1")
        // Replies live under Reply/Forums/<post id>; exactly one child means the reply was written
        // once.
        waitFor { comments.get().done().childrenCount == 1L }
        // The stored reply keeps the mention markup and records the writer's uid under Uid.
        assertEquals("@[Mo](mod1) thanks" to me, comments.get().done().children.single().let { it.child("reply").value to it.child("Uid").value })
        val shown = details.find<RecyclerView>(R.id.recyclerViewComments)
        waitFor { shown.childCount == 1 && shown.getChildAt(0).find<TextView>(R.id.mentionText).text.contains("thanks") }

        details.find<View>(R.id.heartImage).performClick()
        val likes = FirebaseFirestore.getInstance().collection("Forum/d1/Likes")
        // A like is a document in the post's Likes subcollection whose id is the liker's uid, and
        // exactly one is expected.
        waitFor { likes.get().done().documents.map { it.id } == listOf(me) }
        // Ann is told of the comment and the like.
        waitFor({ pushes() }) { pushes().count { it.toString().contains("ann@x.org") && it.getString("data").contains("d1") } == 2 }
    }

    @Test
    fun aCommentIsToldToThePostsOwnerAndEarlierCommentersButNotToItsWriter() {
        post("d2", "why does my loop stop", null, 4000)
        val me = FirebaseAuth.getInstance().createUserWithEmailAndPassword("writer@x.org", "secret1").done().user!!.uid
        // Earlier, Bob and the writer commented on Ann's post.
        FirebaseDatabase.getInstance().reference.updateChildren(mapOf(
            "Users/$me" to mapOf("name" to "Writer", "email" to "writer@x.org"), "Users/bob" to mapOf("name" to "Bob", "email" to "bob@x.org"),
            "Reply/Forums/d2/c1" to mapOf("reply" to "check the condition", "Uid" to "bob", "time" to 1L),
            "Reply/Forums/d2/c2" to mapOf("reply" to "it stops at 3", "Uid" to me, "time" to 2L)
        )).done()
        val details = openPost("why does my loop stop")
        val shown = details.find<RecyclerView>(R.id.recyclerViewComments)
        // Waits until both earlier replies are listed before the third one is added.
        waitFor { shown.adapter?.itemCount == 2 }

        details.find<TextView>(R.id.editTextReply).text = "use range(10)"
        details.find<View>(R.id.buttonReply).performClick()
        // Keeps pushes whose text names the email and whose data.frmid is d2, mapped to their
        // English content.
        fun toldTo(email: String) = pushes().filter { it.toString().contains(email) && it.getJSONObject("data").getString("frmid") == "d2" }
            .map { it.getJSONObject("contents").getString("en") }
        waitFor({ pushes() }) { toldTo("ann@x.org").isNotEmpty() && toldTo("bob@x.org").isNotEmpty() }
        // single() also checks that Ann and Bob each got exactly one push, each with its own
        // wording.
        assertTrue(toldTo("ann@x.org").single().endsWith(" commented on your forum post"))
        assertTrue(toldTo("bob@x.org").single().endsWith(" commented on a forum post you commented"))
        // The writer had commented before too, yet gets nothing for their own reply.
        assertEquals(emptyList<String>(), toldTo("writer@x.org"))
    }

    @Test
    fun aLikedCommentIsToldToItsWriter() {
        post("d3", "what is a tuple", null, 5000)
        val me = FirebaseAuth.getInstance().createUserWithEmailAndPassword("liker@x.org", "secret1").done().user!!.uid
        FirebaseDatabase.getInstance().reference.updateChildren(mapOf(
            "Users/$me" to mapOf("name" to "Liker", "email" to "liker@x.org"), "Users/bob" to mapOf("name" to "Bob", "email" to "bob@x.org"),
            "Reply/Forums/d3/c1" to mapOf("reply" to "a list you cannot change", "Uid" to "bob", "time" to 1L)
        )).done()
        val shown = openPost("what is a tuple").find<RecyclerView>(R.id.recyclerViewComments)
        waitFor { shown.childCount == 1 }

        // Likes the only reply, Bob's, through its heart.
        shown.getChildAt(0).find<View>(R.id.replyHeart).performClick()
        // Matching uses the whole push JSON for Bob's address and the raw contents string for the
        // wording.
        waitFor({ pushes() }) { pushes().any { it.toString().contains("bob@x.org") && it.getString("contents").contains("Reacted On Your Comment") } }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            // Runs once before all tests, so data written by one test stays for later ones; each
            // test uses its own post ids and sign-up emails.
            Servers.start()
        }

        @AfterClass
        @JvmStatic
        fun stop() = Servers.stop()
    }
}
