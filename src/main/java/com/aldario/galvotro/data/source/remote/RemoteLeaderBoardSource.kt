/*
 * Runs each leaderboard request on the injected dispatcher and turns the outcome into a Result:
 * the parsed body becomes Result.Success, and any thrown exception is logged and returned as
 * Result.Error instead of propagating. Every call except getAccessToken builds a Bearer
 * Authorization header from PrefManager.accessToken when it runs, so it uses whatever token is
 * stored at that moment. This class itself never writes that token.
 */
package com.aldario.galvotro.data.source.remote

import android.util.Log
import com.aldario.galvotro.data.models.leaderboard.request.RequestCreateStatistics
import com.aldario.galvotro.data.models.leaderboard.request.RequestLeaderBoard
import com.aldario.galvotro.data.models.leaderboard.request.RequestUpdateStatistics
import com.aldario.galvotro.data.models.leaderboard.response.ResponseAccessToken
import com.aldario.galvotro.data.models.leaderboard.response.ResponseCreateStatistics
import com.aldario.galvotro.data.models.leaderboard.response.ResponseLeaderBoard
import com.aldario.galvotro.data.models.leaderboard.response.ResponseSectionStatistics
import com.aldario.galvotro.data.models.leaderboard.response.ResponseUpdateLeaderBoard
import com.aldario.galvotro.utils.PrefManager
import com.elrara.playground.data.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

/**
 * The dispatcher defaults to Dispatchers.IO but can be supplied through the constructor; every
 * method switches to it with withContext.
 */
class RemoteLeaderBoardSource @Inject constructor(
    private val leaderBoardService: LeaderBoardService,
    private val prefManager: PrefManager,
    private val scope: CoroutineDispatcher = Dispatchers.IO,
) {

    suspend fun createStatistics(
        statistics: RequestCreateStatistics
    ): Result<ResponseCreateStatistics> = withContext(scope) {
        try {
            val response =
                leaderBoardService.createStatistics(
                    statistics,
                    "Bearer ${prefManager.accessToken}"
                )
            Result.Success(response)
        } catch (ex: Exception) {
            Timber.d(ex)
            Result.Error(ex)
        }
    }

    /**
     * Returns the token response without storing it, so nothing here refreshes the token that the
     * other calls read.
     */
    suspend fun getAccessToken(
        clientId: String,
        clientSecret: String
    ): Result<ResponseAccessToken> = withContext(scope) {
        try {
            val token = leaderBoardService.getAccessToken(
                clientId = clientId,
                clientSecret = clientSecret
            )

            Result.Success(token)
        } catch (ex: Exception) {
            Timber.d(ex)
            Result.Error(ex)
        }
    }

    /**
     * gtd fills the path segment of the /v1/gtdleaderboard route, and the RequestLeaderBoard is
     * sent as the POST body; the response data is logged before it is wrapped.
     */
    suspend fun getLeaderBoard(gtd:String, leaderBoard: RequestLeaderBoard)
    : Result<ResponseLeaderBoard> = withContext(scope) {
        try {
            val response = leaderBoardService.getLeaderBoard(
                gtd,
                leaderBoard,
                "Bearer ${prefManager.accessToken}"
            )
            Log.d("TAG", response.data.toString())
            Result.Success(response)
        } catch (ex: Exception) {
            Timber.d(ex)
            Log.d("TAG", ex.toString())
            Result.Error(ex)
        }
    }

    /**
     * lbUid and gtd fill the statistics id and section segments of the GET path; on failure the
     * exception message and stack trace are logged before Result.Error is returned.
     */
    suspend fun getSectionStatistics(lbUid: String, gtd: String) : Result<ResponseSectionStatistics> {
        return withContext(scope) {
            try {
                val response = leaderBoardService.getStatistics(
                    lbUid,
                    gtd,
                    "Bearer ${prefManager.accessToken}"
                )
                Log.d("FAG", lbUid.toString())
                Log.d("FAG", gtd.toString())
               Log.d("TAG", response.better_ranks.toString())

                Result.Success(response)
            } catch (ex: Exception) {
                Log.d("TAG", ex.localizedMessage.toString())
                Timber.d(ex)
                Result.Error(ex)
            }
        }
    }

    /**
     * Sends the update as a PUT to v1/statistics/{lbId} with lbUid as the id and returns the
     * server's update response on success.
     */
    suspend fun updateStatistics(lbUid: String,statistics: RequestUpdateStatistics): Result<ResponseUpdateLeaderBoard> {
        return withContext(scope) {
            try {
                val response = leaderBoardService.updateStatistics(
                    lbUid,
                    statistics,
                    "Bearer ${prefManager.accessToken}"
                )
                Result.Success(response)
            } catch (ex: Exception) {
                Timber.d(ex)
                Result.Error(ex)
            }
        }
    }
}
