/*
 * Calls the sync workers' doWork directly, without WorkManager, and checks which rows each run
 * sends, marks as sent, deletes or keeps. SyncCourseProgress gets an in-memory database and is run
 * once signed out and once signed in. LeaderBoardSyncTask runs against the local leaderboard
 * server, whose access token and statistics entry are created first through
 * RemoteLeaderBoardSource. Between its runs the test switches the network and the stored token, so
 * that each branch is reached. The order of the runs matters, because every run starts from the
 * rows the previous one left.
 */
package com.aldario.galvotro.work

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.DefaultWorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.aldario.galvotro.App
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.disk.db.leaderboard.LeaderboardGemHistory
import com.aldario.galvotro.data.models.leaderboard.request.RequestCreateStatistics
import com.aldario.galvotro.data.models.leaderboard.request.Values
import com.aldario.galvotro.data.servercontent.mycourse.SlideProgress
import com.aldario.galvotro.data.source.remote.LeaderBoardService
import com.aldario.galvotro.data.source.remote.RemoteLeaderBoardSource
import com.aldario.galvotro.utils.PrefManager
import com.elrara.playground.data.Result
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.Servers

/** The sync workers' decisions: what is sent, what is marked sent, what waits for the next run. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkersTest {
    private val ctx = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Runs each task inline on the calling thread, so anything the worker hands to its executors
     * finishes before that call returns.
     */
    private val direct = Executor { it.run() }
    /**
     * Worker parameters for a direct call: a random id, empty input, no tags, zero counters,
     * inline executors and Dispatchers.Unconfined. The last two arguments are the progress and
     * foreground updaters. They return fresh SettableFutures, which the shown code never
     * completes.
     */
    private fun params() = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        direct, Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), DefaultWorkerFactory, { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })

    @Test
    fun courseProgressUploadsUnsyncedRowsOnlyForAUser() = runBlocking {
        // The worker takes its database as a constructor argument, so this in-memory one keeps the
        // test apart from the app's shared database. allowMainThreadQueries lets the test's own
        // DAO calls run on the test thread.
        val db = Room.inMemoryDatabaseBuilder(ctx, AppDatabase::class.java).allowMainThreadQueries().build()
        db.slideProgressDao().inserts(listOf(SlideProgress("s1", 3, 10, false), SlideProgress("s2", 1, 5, true)))
        FirebaseAuth.getInstance().signOut()
        // Signed out, the run still succeeds, but nothing is sent: s1 stays unsynced and the count
        // remains 1.
        assertEquals(ListenableWorker.Result.success(), SyncCourseProgress(ctx, params(), db).doWork())
        assertEquals(1, db.slideProgressDao().getAllUnSync().size)

        val uid = FirebaseAuth.getInstance().signInAnonymously().result.user!!.uid
        // Signed in, only the unsynced row goes up. s1 arrives with mark 3 and the count drops to
        // 0. s2 was already marked synced, so no document is written for it.
        assertEquals(ListenableWorker.Result.success(), SyncCourseProgress(ctx, params(), db).doWork())
        assertEquals(0, db.slideProgressDao().getAllUnSync().size)
        val progress = FirebaseFirestore.getInstance().collection("Users").document(uid).collection("courseProgress")
        assertEquals(3L, progress.document("s1").get().result.get("mark"))
        assertFalse(progress.document("s2").get().result.exists())
    }

    @Test
    fun leaderboardRowsAreSentOnceAndUnknownEntriesDropped() = runBlocking {
        Servers.start()
        try {
            // The test runs on a plain Application instead of App, so App's static context and
            // preference manager are set by hand.
            App.appContext = ctx
            App.prefManager = PrefManager(ctx)
            // A Retrofit client for the local leaderboard server, whose base URL comes from a
            // system property and whose JSON goes through Gson.
            val service = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                .baseUrl(System.getProperty("galvotro.leaderboard.url")!!).build().create(LeaderBoardService::class.java)
            val source = RemoteLeaderBoardSource(service, App.prefManager)
            // Stores a real token from the server, so the later calls are accepted until it is
            // swapped for "expired".
            App.prefManager.setLeaderboardAccessToken((source.getAccessToken("id", "secret") as Result.Success).data.access_token)
            // Creates a board entry on the server; rows carrying its id refer to an entry that
            // exists, while "gone" refers to none.
            val lbUid = (source.createStatistics(RequestCreateStatistics("me", Values("0", "0", "0"))) as Result.Success).data._id
            val dao = AppDatabase.getInstance(ctx).gemHistoryDao()
            // Four rows: 5 for the real entry, 2 for an unknown id, 1 with no board id, and 9
            // already sent.
            listOf(LeaderboardGemHistory(gem = 5, lbUid = lbUid), LeaderboardGemHistory(gem = 2, lbUid = "gone"),
                LeaderboardGemHistory(gem = 1), LeaderboardGemHistory(gem = 9, lbUid = lbUid, isSync = true)).forEach { dao.insert(it) }

            // offline, the rows wait; a row without a board id is marked sent, a sent row is removed
            LeaderBoardSyncTask(ctx, params()).doWork()
            // Offline trace: 9 was already sent and is deleted; 1 has no board id and is only
            // marked sent; 5 and 2 wait unsent.
            assertEquals(listOf(5 to false, 2 to false, 1 to true), dao.getAll().map { it.gem to it.isSync })
            val cm = ctx.getSystemService(ConnectivityManager::class.java)!!
            // Gives the active network the INTERNET capability, so the next run sees a connection.
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
                .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
            LeaderBoardSyncTask(ctx, params()).doWork()
            // Online trace: 1 was sent and is now deleted; 5 is sent to the real entry; 2 names an
            // unknown entry and is marked sent, so it leaves on the next run.
            assertEquals(listOf(5 to true, 2 to true), dao.getAll().map { it.gem to it.isSync })

            // a refused call leaves its row for the next run, while the sent rows are cleared
            App.prefManager.setLeaderboardAccessToken("expired")
            dao.insert(LeaderboardGemHistory(gem = 4, lbUid = lbUid))
            LeaderBoardSyncTask(ctx, params()).doWork()
            // Trace: 5 and 2 were already sent and are deleted. The call for the new 4 is refused
            // with the expired token, so it stays unsent.
            assertEquals(listOf(4 to false), dao.getAll().map { it.gem to it.isSync })
        } finally {
            // In finally, so the server stops even when an assertion fails.
            Servers.stop()
        }
    }
}
