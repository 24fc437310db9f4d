/*
 * Uploads locally stored gem gains to a remote leaderboard service and prunes the local history
 * rows that no longer need sending. doWork walks every stored row in a fixed order: it deletes
 * rows flagged in an earlier run, flags rows that have no leaderboard id, and skips the rest while
 * offline. Otherwise it sends the row's gem count as an increment and flags the row once the
 * server accepts it or answers 404. A flagged row is deleted only on the following run, so each
 * row takes at least two runs to leave the table.
 */
package com.aldario.galvotro.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.project2.ConnectivityUtils
import retrofit2.converter.gson.GsonConverterFactory as ConverterFactory
import com.aldario.galvotro.App
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.models.leaderboard.request.RequestUpdateStatistics
import com.aldario.galvotro.data.models.leaderboard.request.Values
import com.aldario.galvotro.data.source.remote.LeaderBoardService
import com.aldario.galvotro.data.source.remote.RemoteLeaderBoardSource
import com.aldario.galvotro.utils.PrefManager
import com.elrara.playground.data.hasData
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.HttpException
import retrofit2.Retrofit
import timber.log.Timber

class LeaderBoardSyncTask(
    context: Context,
    workerParameters: WorkerParameters,
) : CoroutineWorker(context, workerParameters) {

    /**
     * Looked up on every call; doWork fetches the DAO once and uses it for the whole run.
     */
    private fun getDatabase() : AppDatabase = AppDatabase.getInstance(applicationContext)

    /**
     * Null until doWork assigns it, and createRemoteSource dereferences it with !!, so that method
     * may only run after the assignment in doWork.
     */
    private var prefManager : PrefManager? = null

    companion object {}

    /**
     * The no-cache header asks HTTP caches to revalidate instead of answering from a stored
     * response.
     */
    class NoCacheInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder()
                .addHeader("Cache-Control", "no-cache")
                .build()

            return chain.proceed(request)
        }
    }

    /**
     * The base URL is read from a JVM system property when one is set, with a fixed default
     * otherwise. Each call builds a new client and service.
     */
    private fun createLeaderBoardService(): LeaderBoardService {
        val client = OkHttpClient.Builder()
            .addInterceptor(NoCacheInterceptor())
            .build();
        val r = Retrofit.Builder()
            .addConverterFactory(ConverterFactory.create())
            .baseUrl(System.getProperty("galvotro.leaderboard.url", "https://api.globalstats.io/"))
            .client(client)
            .build()
        return r.create(LeaderBoardService::class.java)
    }

    private fun createRemoteSource(): RemoteLeaderBoardSource {
        val leaderBoardService = createLeaderBoardService()
        return RemoteLeaderBoardSource(leaderBoardService, prefManager!!)
    }


    override suspend fun doWork(): ListenableWorker.Result {
        prefManager = App.prefManager
        val gemHistoryDao = getDatabase().gemHistoryDao()
        val gemHistoryList = gemHistoryDao.getAll()
        gemHistoryList.forEach { history ->
            try {
                // Rows flagged in an earlier run are removed here rather than when they are
                // flagged.
                if(history.isSync) {
                    gemHistoryDao.delete(history)
                    return@forEach
                }

                // A row without a leaderboard id can never be sent. Flagging it lets the next run
                // delete it, and the elvis below skips it in this run.
                if(history.lbUid == null) {
                    history.isSync = true
                    gemHistoryDao.update(history)
                }

                val lbUid =
                    history.lbUid ?: return@forEach

                // Rows found while offline stay unflagged and are retried on a later run. The
                // check repeats for every row.
                if(!ConnectivityUtils.isConnected(applicationContext)) {
                    return@forEach
                }

                val remoteSource = createRemoteSource()
                // All three values get the same signed increment: a gem count of 5 becomes "+5" in
                // each.
                val operation =
                    RequestUpdateStatistics(
                        Values(
                            "+${history.gem}",
                            "+${history.gem}",
                            "+${history.gem}",
                        )
                    )
                val updateStatisticsResult = remoteSource.updateStatistics(lbUid, operation)
                // Only a result that carries data counts as delivered. Errors other than the 404
                // below leave the row unflagged so it is retried.
                if(updateStatisticsResult.hasData()) {
                    history.isSync = true
                    gemHistoryDao.update(history)
                }

                if(updateStatisticsResult is com.elrara.playground.data.Result.Error) {
                    val exception = updateStatisticsResult.exception

                    // The entry is unknown on the server, so it is not retried
                    if( exception is HttpException && exception.code() == 404) {
                        history.isSync = true
                        gemHistoryDao.update(history)
                    }
                }
            } catch (e: Exception) {
                // A failure affects only the current row, and the loop goes on with the next one.
                Timber.d(e)
            }
        }
        // Success is returned even when rows failed, so those rows wait for the next run instead
        // of a WorkManager retry.
        return ListenableWorker.Result.success()
    }

}
