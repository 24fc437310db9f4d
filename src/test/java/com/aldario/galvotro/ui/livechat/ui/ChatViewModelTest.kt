/*
 * Exercises ChatViewModel and ChatRemoteMediator against the servers and an in-memory Room
 * database, reading stored rows straight from the DAO's paging source. Each test instance gets its
 * own database, a PrefManager whose jwt starts null, and a view model built over both. A test
 * therefore has no chat token until signIn writes one. Send and resend are observed only through
 * the rows they leave in the database, and socket events are fed straight into the view model's
 * collector. Paging runs the mediator by hand, REFRESH and then APPEND.
 */
package com.aldario.galvotro.ui.livechat.ui

import android.app.Application
import android.os.Looper
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.ui.livechat.data.ChatEvent
import com.aldario.galvotro.ui.livechat.data.ChatRemoteMediator
import com.aldario.galvotro.ui.livechat.data.SocketIoRepository
import com.aldario.galvotro.ui.livechat.data.model.request.FirebaseConnectRequest
import com.aldario.galvotro.ui.livechat.data.model.request.RequestMessage
import com.aldario.galvotro.ui.livechat.data.model.response.Message
import com.aldario.galvotro.ui.livechat.data.model.response.User
import com.aldario.galvotro.ui.livechat.data.network.ChatServiceFactory
import com.aldario.galvotro.utils.PrefManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Servers

/** The live chat's message states (sending, sent, failed, resent), socket events and history pages, against the chat replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit creates a new instance per test, so every test starts with its own empty database.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    /**
     * The jwt is cleared at creation, so each test starts without a chat token.
     */
    private val prefs = PrefManager(context).also { it.setJwt(null) }
    private val viewModel = ChatViewModel(SocketIoRepository(), prefs, db)

    @After
    fun close() = db.close()

    private fun signIn(account: String) {
        // Exchanges the account string for a chat jwt and stores it in prefs, where both the view
        // model and the mediator read it.
        prefs.setJwt(runBlocking { ChatServiceFactory.instance.getChatService(null).connectFirebase(FirebaseConnectRequest(account)).jwt })
    }

    /**
     * Loads a single refresh page of up to 100 rows. The cast throws if the source returns
     * anything other than a Page.
     */
    private fun messages(): List<Message> = runBlocking {
        (db.chatMessageDao().pagingSource().load(PagingSource.LoadParams.Refresh(null, 100, false)) as PagingSource.LoadResult.Page).data
    }

    /**
     * Polls every 20 ms for up to 10 seconds, idling the main looper so posted work runs.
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
    fun sentMessageReplacesItsPendingCopyAndKeepsTheNewConversation() {
        signIn("learner-sent")
        viewModel.sendMessage(RequestMessage(body = "hello"))
        // The pending copy is stored with isSending true, so a row with it false means the server
        // has answered.
        waitFor { messages().any { !it.isSending } }

        // single() shows that the sent row replaced the pending copy instead of being added beside
        // it.
        val stored = messages().single()
        assertEquals("hello", stored.body)
        assertFalse(stored.failed)
        // The new conversation's id is kept as a remote key under this query name.
        assertNotNull(runBlocking { db.remoteKeyDao().remoteKeyByQuery("chat_conversation_id") }.nextPage)
    }

    @Test
    fun messageWithoutChatTokenFailsAndIsSentOnResend() {
        // No signIn here, so the jwt is null and the send has to fail.
        viewModel.sendMessage(RequestMessage(body = "first try"))
        waitFor { messages().any { it.failed } }
        val failed = messages().single()
        // A failed row is no longer marked as sending.
        assertFalse(failed.isSending)

        signIn("learner-resend")
        viewModel.resendMessage(failed)
        waitFor { messages().any { !it.failed && !it.isSending } }
        // Only one row remains, so resend updated the failed row instead of adding a new one.
        assertEquals(listOf("first try"), messages().map { it.body })
    }

    @Test
    fun socketEventsDriveTypingAndStoreAgentReplies() = runBlocking {
        // Inside runBlocking, the collector handles the events on the test thread, in the order
        // given.
        val collector = viewModel.SocketMessageCollector()
        collector(ChatEvent.OpenEvent("socket-1"))
        // An agent typing event turns loading on, and the open event before it stores the socket
        // id.
        collector(ChatEvent.OnTypingEvent(User(id = 1, isAgent = true)))
        assertEquals(true, viewModel.loadingLiveData.value)
        assertEquals("socket-1", viewModel.socketId)

        collector(ChatEvent.NewMessageEvent(Message(id = 7, body = "How can I help?", user = User(id = 1, isAgent = true))))
        // A new message turns loading off, and storing it happens asynchronously, hence the wait.
        assertEquals(false, viewModel.loadingLiveData.value)
        waitFor { messages().isNotEmpty() }
        assertEquals("How can I help?", messages().single().body)
    }

    @OptIn(ExperimentalPagingApi::class)
    @Test
    fun historyLoadsPageByPageUntilTheLast() = runBlocking {
        signIn("learner-pages")
        // 26 messages with a page size of 25 give a full first page and a second page of one
        // message.
        repeat(26) { ChatServiceFactory.instance.getChatService(prefs.jwt).sendMessage("", RequestMessage(body = "m$it")) }
        val mediator = ChatRemoteMediator(db, prefs)
        // The same empty state is passed to both loads, so the second load's page can only come
        // from what the mediator stored after the first.
        val state = PagingState<Int, Message>(emptyList(), null, PagingConfig(25), 0)

        val first = mediator.load(LoadType.REFRESH, state) as RemoteMediator.MediatorResult.Success
        assertFalse(first.endOfPaginationReached)
        assertEquals(25, messages().size)
        val second = mediator.load(LoadType.APPEND, state) as RemoteMediator.MediatorResult.Success
        // The second page holds the last message, so pagination ends there.
        assertTrue(second.endOfPaginationReached)
        assertEquals(26, messages().size)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() {
            Servers.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServers() = Servers.stop()
    }
}
