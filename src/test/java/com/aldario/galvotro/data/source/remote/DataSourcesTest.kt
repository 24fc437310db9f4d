/*
 * Exercises the leaderboard remote source, the app content repository and GAuthToken parsing,
 * using hand-written service objects in place of network calls. Each service object records the
 * argument under test in a list and then either returns a fixed value or throws. A test can
 * therefore check both what was sent and how a thrown IOException or an HTTP error becomes a
 * Result.Error. The leaderboard source reads its token from PrefManager, so the token must be
 * stored before the source is called. Dispatchers.Unconfined keeps the calls on the runBlocking
 * thread.
 */
package com.aldario.galvotro.data.source.remote

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.auth.GAuthToken
import com.aldario.galvotro.data.models.friends.FriendListResp
import com.aldario.galvotro.data.models.leaderboard.request.RequestCreateStatistics
import com.aldario.galvotro.data.models.leaderboard.request.RequestLeaderBoard
import com.aldario.galvotro.data.models.leaderboard.request.RequestUpdateStatistics
import com.aldario.galvotro.data.models.leaderboard.request.Values
import com.aldario.galvotro.data.models.leaderboard.response.ResponseCreateStatistics
import com.aldario.galvotro.data.repository.AppContentRepository
import com.aldario.galvotro.utils.PrefManager
import com.elrara.playground.data.Result
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

/** The remote sources and repositories report failures as results, never as exceptions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataSourcesTest {

    @Test
    fun leaderBoardCallsSendTheStoredTokenAndTurnFailuresIntoErrors() = runBlocking {
        // Every token that createStatistics receives is recorded, which proves the stored token is
        // read and prefixed when the call is made.
        val tokens = mutableListOf<String>()
        val service = object : LeaderBoardService {
            // Every method other than createStatistics throws, so any other call can only come
            // back as an error result.
            override suspend fun getLeaderBoard(gtd: String, leaderBoard: RequestLeaderBoard, token: String) = throw IOException("down")
            override suspend fun getAccessToken(grant_type: String, scope: String, clientId: String, clientSecret: String) = throw IOException("down")
            override suspend fun createStatistics(statistics: RequestCreateStatistics, token: String) =
                ResponseCreateStatistics(_id = "lb1").also { tokens += token }
            override suspend fun updateStatistics(lbId: String, statistics: RequestUpdateStatistics, token: String) = throw IOException("down")
            override suspend fun getStatistics(lbId: String, gtd: String, token: String) = throw IOException("down")
        }
        val pref = PrefManager(ApplicationProvider.getApplicationContext())
        pref.setLeaderboardAccessToken("t0")
        val source = RemoteLeaderBoardSource(service, pref, Dispatchers.Unconfined)

        val created = source.createStatistics(RequestCreateStatistics("me", Values("+1", "+1", "+1")))
        assertEquals("lb1", (created as Result.Success).data._id)
        // The stored token t0 reaches the service exactly once, as "Bearer t0", so the source adds
        // the scheme itself.
        assertEquals(listOf("Bearer t0"), tokens)
        val failed = source.updateStatistics("lb1", RequestUpdateStatistics(Values("+1", "+1", "+1")))
        // The IOException is not rethrown: its message "down" comes back inside Result.Error.
        assertEquals("down", (failed as Result.Error).exception.message)
    }

    @Test
    fun contentRepositoryAcceptsOnly200WithBodyAndPagesFromTheGivenUser() = runBlocking {
        val startAfters = mutableListOf<String>()
        val api = object : AppContentService {
            override suspend fun getRandomUsers(xAppSecret: String, limit: Int) =
                Response.error<FriendListResp>(500, "".toResponseBody(null))
            override suspend fun getUsersPaginated(xAppSecret: String, limit: Int, startAfter: String) =
                Response.success(FriendListResp(message = "ok")).also { startAfters += startAfter }
        }
        val repository = AppContentRepository(api)
        assertEquals("Error With Status 500", (repository.getRandomUsers() as Result.Error).exception.message)
        assertEquals("ok", (repository.getUsersPaginated("u7") as Result.Success).data.message)
        // The user id given to getUsersPaginated is passed unchanged to the service as its
        // startAfter cursor.
        assertEquals(listOf("u7"), startAfters)
    }

    @Test
    fun gauthTokensNeedThePrefixAndValidJson() {
        // Text without the gauth| prefix gives null, while a prefixed string with broken JSON
        // throws, so callers must handle both outcomes.
        assertNull(GAuthToken.parse("plain"))
        val token = GAuthToken.parse("""gauth|{"token":"abc","auth":{"uid":"u1"}}""")
        // The JSON token field becomes token, and the auth object becomes authData as a string
        // map.
        assertEquals("abc" to mapOf("uid" to "u1"), token.token to token.authData)
        assertThrows(RuntimeException::class.java) { GAuthToken.parse("gauth|{not json") }
        // With nothing after the prefix the parse fails as well; runCatching accepts any
        // Throwable, not only a RuntimeException.
        assertTrue(runCatching { GAuthToken.parse("gauth|") }.isFailure)
    }
}
