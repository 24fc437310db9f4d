/*
 * Runs ChatActivity against servers that are started once for the class. The first test creates a
 * Firebase user, trades its ID token for a chat jwt, seeds a question and an agent reply, and then
 * drives the Compose UI: the history must show, a typed text must reach the server, and a gallery
 * image must go through the cropper and be stored with a URL that serves bytes. The second test
 * composes the loading dots with a paused clock and counts how often the content composes again.
 */
package com.aldario.galvotro.ui.livechat.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.ui.livechat.data.model.request.FirebaseConnectRequest
import com.aldario.galvotro.ui.livechat.data.model.request.RequestMessage
import com.aldario.galvotro.ui.livechat.data.model.response.Message
import com.aldario.galvotro.ui.livechat.data.network.ChatServiceFactory
import com.canhub.cropper.CropImageActivity
import com.google.firebase.auth.FirebaseAuth
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Servers

/** Live support as Profile > Live Support opens it for a premium member: the history, a text and an image, through the chat replacement. */
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /**
     * The failure message is built on every pass, so what() also runs each time round the loop; in
     * the first test that means a history request every 20 ms.
     */
    private fun waitFor(what: () -> Any? = { null }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out: ${what()}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun historyLoadsAndATextAndAnImageAreSent() {
        // The !! assumes sign-up returns a user.
        val user = runBlocking { FirebaseAuth.getInstance().createUserWithEmailAndPassword("chat@x.org", "secret1").await() }.user!!
        // Earlier, the member asked and an agent answered.
        val chat = ChatServiceFactory.instance
        // The first call has no token; every later call uses the returned jwt.
        val token = runBlocking { chat.getChatService(null).connectFirebase(FirebaseConnectRequest(user.getIdToken(true).await().token)).jwt }
        // Page 1, with a null result read as empty; the checks below read first() as the newest
        // message.
        fun history(): List<Message> = runBlocking { chat.getChatService(token).getMessages(1).results.orEmpty() }
        runBlocking {
            // An empty conversation id opens a new conversation, whose id the agent's reply then
            // uses.
            val conversation = chat.getChatService(token).sendMessage("", RequestMessage(body = "my loop never ends")).newConversationId
            // Sending with the token support-agent-1 posts into that conversation as the agent.
            chat.getChatService("support-agent-1").sendMessage(conversation.toString(), RequestMessage(body = "Show me the loop, please"))
        }

        val activity = Robolectric.buildActivity(ChatActivity::class.java, Intent(app, ChatActivity::class.java)).setup().get()
        // The agent's reply is the last item seeded, so once it shows, the member's question is
        // checked straight after.
        waitFor { compose.onAllNodesWithText("Show me the loop, please").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("my loop never ends").assertExists()

        compose.onNode(hasSetTextAction()).performTextInput("while (true) {}")
        // The send button beside the text field.
        compose.onNode(hasClickAction() and hasAnySibling(hasSetTextAction())).performClick()
        // Passes once the server's newest message is the typed text.
        waitFor({ history().map { it.body } }) { history().first().body == "while (true) {}" }

        // The gallery button: the picked image goes through the cropper and is sent.
        val picked = File(app.cacheDir, "screen.png").apply {
            val out = ByteArrayOutputStream()
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out)
            writeBytes(out.toByteArray())
        }
        // The gallery button is found in the unmerged tree as a clickable node whose parent is the
        // text field.
        compose.onNode(hasClickAction() and hasParent(hasSetTextAction()), useUnmergedTree = true).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // Answering the picker with RESULT_OK and the file's Uri makes the activity start the
        // cropper next.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, crop.intent.component?.className)
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        // Whatever result the cropper set during setup is handed back to the chat activity
        // unchanged.
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        waitFor({ history().map { it.image } }) { history().first().image?.url != null }
        // The stored image URL must serve a non-empty body.
        assertTrue(URL(history().first().image!!.url).readBytes().isNotEmpty())
    }

    @Test
    fun theLoadingDotsKeepChangingWhileShown() {
        // With auto-advance off, the compose clock moves only through advanceTimeBy.
        compose.mainClock.autoAdvance = false
        // The dots read their step here, so each new step composes this content again.
        var passes = 0
        // A bare ComponentActivity that shows only the dots, so every composition pass counted
        // here belongs to the dots.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            passes++
            LoadingDotsLambda.instance.invoke(currentComposer, 0)
        }
        compose.mainClock.advanceTimeBy(500)
        // The count after the first 500 ms is the baseline; at least one more pass must come in
        // the next 1000 ms.
        val before = passes
        compose.mainClock.advanceTimeBy(1000)
        assertTrue("no new step in a second ($passes passes)", passes > before)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            // Started once before any test in the class, and stopped after the last one.
            Servers.start()
        }

        @AfterClass
        @JvmStatic
        fun stop() = Servers.stop()
    }
}
