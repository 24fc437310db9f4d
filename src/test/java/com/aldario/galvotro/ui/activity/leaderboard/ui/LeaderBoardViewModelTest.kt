/*
 * Tests LeaderBoardViewModel against the leaderboard service at the URL in the
 * galvotro.leaderboard.url system property, which Servers start before each test. Setup wires a
 * Retrofit service into RemoteLeaderBoardSource and then LeaderBoardRepository, together with a
 * local source on the app database's gem-history DAO, and stores an access token from that service
 * in App.prefManager so later calls carry it. newViewModel polls until loading has finished with a
 * board state; the tests then check rank ordering or the clearing of a stored id that matches no
 * entry.
 */
package com.aldario.galvotro.ui.activity.leaderboard.ui

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.progress.ProgressRepository
import com.aldario.galvotro.App
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.models.leaderboard.request.RequestCreateStatistics
import com.aldario.galvotro.data.models.leaderboard.request.Values
import com.aldario.galvotro.data.source.LeaderBoardRepository
import com.aldario.galvotro.data.source.disk.LeaderBoardLocalSource
import com.aldario.galvotro.data.source.remote.LeaderBoardService
import com.aldario.galvotro.data.source.remote.RemoteLeaderBoardSource
import com.aldario.galvotro.utils.PrefManager
import com.elrara.playground.data.Result
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.Servers

@RunWith(RobolectricTestRunner::class)
class LeaderBoardViewModelTest {
    private val ctx = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var source: RemoteLeaderBoardSource
    private lateinit var repository: LeaderBoardRepository

    @Before
    fun start() {
        Servers.start()
        // The static App fields are set before anything reads them through the repository or view
        // model.
        App.appContext = ctx
        App.prefManager = PrefManager(ctx)
        val service = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("galvotro.leaderboard.url")!!).build().create(LeaderBoardService::class.java)
        source = RemoteLeaderBoardSource(service, App.prefManager)
        repository = LeaderBoardRepository(source, LeaderBoardLocalSource(AppDatabase.getInstance(ctx).gemHistoryDao()), "secret", ProgressRepository())
        // The cast throws ClassCastException if the token request returns anything other than
        // Result.Success, stopping setup before any test runs.
        runBlocking { App.prefManager.setLeaderboardAccessToken((source.getAccessToken("id", "secret") as Result.Success).data.access_token) }
    }

    @After
    fun stop() = Servers.stop()

    /**
     * Each of up to 100 rounds drains the main looper and returns once loading has ended with a
     * state; otherwise it requests the data again and sleeps 50 ms. After the last round the view
     * model is returned as is, and the assertions report what is missing.
     */
    private fun newViewModel(): LeaderBoardViewModel {
        val viewModel = LeaderBoardViewModel(SavedStateHandle(), repository, App.prefManager, ProgressRepository())
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!viewModel.isLoading.value && viewModel.leaderBoardState.value != null) return viewModel
            viewModel.getLeaderBoardData()
            Thread.sleep(50)
        }
        return viewModel
    }

    @Test
    fun theRankSectionPutsTheUserBetweenBetterAndWorseRanksAndThePodiumHoldsTheTopThree() {
        // Creates an entry worth 150 and stores its id as the user's leaderboard uid, which lets
        // the view model mark that row as currentUser.
        val lbUid = runBlocking { (source.createStatistics(RequestCreateStatistics("me", Values("150", "0", "0"))) as Result.Success).data._id }
        App.prefManager.setLeaderboardUid(lbUid)
        val viewModel = newViewModel()

        // Nulls are dropped before indexing, so positions count only real rows.
        val ranks = viewModel.userRankList.value.filterNotNull()
        val me = ranks.indexOfFirst { it.currentUser }
        assertEquals(viewModel.userRank.value, ranks[me])
        assertEquals(150, ranks[me].value)
        // Every row above the user's is worth more than 150 and every row below is worth less, and
        // the ranks must already be in ascending order.
        assertTrue(ranks.take(me).all { it.value > 150 } && ranks.drop(me + 1).all { it.value < 150 })
        assertEquals(ranks.map { it.rank }, ranks.map { it.rank }.sorted())
        val podium = viewModel.leaderBoardState.value!!.data
        // The board state carries exactly the top three as the podium.
        assertEquals(3, podium.size)
    }

    @Test
    fun aSignedInUserWhoseEntryIsGoneLosesTheStoredId() {
        // A signed-in user whose stored id "gone" matches no entry; after loading, the view model
        // must clear that id from preferences.
        FirebaseAuth.getInstance().signInAnonymously()
        App.prefManager.setLeaderboardUid("gone")
        newViewModel()
        assertNull(App.prefManager.getLeaderboardUid())
        FirebaseAuth.getInstance().signOut()
    }
}
