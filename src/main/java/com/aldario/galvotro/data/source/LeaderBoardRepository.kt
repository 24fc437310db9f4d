/*
 * Puts the leaderboard service and the on-device gem history behind one class. The statistics,
 * token, leaderboard and section calls go straight to the remote source and hand back its Result
 * unchanged. Gem changes only ever touch the local source. Nothing here caches, retries or orders
 * calls, so any sequencing, such as getting a token before the other requests, is left to callers.
 */
package com.aldario.galvotro.data.source

import app.progress.ProgressRepository
import com.aldario.galvotro.data.disk.db.leaderboard.LeaderboardGemHistory
import com.aldario.galvotro.data.models.leaderboard.request.RequestCreateStatistics
import com.aldario.galvotro.data.models.leaderboard.request.RequestLeaderBoard
import com.aldario.galvotro.data.models.leaderboard.response.ResponseAccessToken
import com.aldario.galvotro.data.models.leaderboard.response.ResponseCreateStatistics
import com.aldario.galvotro.data.models.leaderboard.response.ResponseLeaderBoard
import com.aldario.galvotro.data.models.leaderboard.response.ResponseSectionStatistics
import com.aldario.galvotro.data.source.disk.LeaderBoardLocalSource
import com.aldario.galvotro.data.source.remote.RemoteLeaderBoardSource
import com.elrara.playground.data.Result

/**
 * The leaderboard: statistics and ranks come from the leaderboard service; gem changes are kept
 * on the device first and sent by the leaderboard sync.
 */
class LeaderBoardRepository(
    private val remoteLeaderBoardSource: RemoteLeaderBoardSource,
    private val leaderBoardLocalSource: LeaderBoardLocalSource,
    private val leaderBoardKey: String,
    private val progressRepository: ProgressRepository
) {

    suspend fun createStatistics(statistics: RequestCreateStatistics): Result<ResponseCreateStatistics> =
        remoteLeaderBoardSource.createStatistics(statistics)

    /**
     * A token for the app's leaderboard client, whose secret is the leaderboard key.
     */
    suspend fun getAccessToken(): Result<ResponseAccessToken> =
        remoteLeaderBoardSource.getAccessToken(CLIENT_ID, leaderBoardKey)

    /**
     * gtd and the request are handed on untouched, and getSectionStatistics below does the same
     * with lbUid and gtd.
     */
    suspend fun getLeaderBoard(gtd: String, leaderBoard: RequestLeaderBoard): Result<ResponseLeaderBoard> =
        remoteLeaderBoardSource.getLeaderBoard(gtd, leaderBoard)

    suspend fun getSectionStatistics(lbUid: String, gtd: String): Result<ResponseSectionStatistics> =
        remoteLeaderBoardSource.getSectionStatistics(lbUid, gtd)

    /**
     * Records a gem change of the statistics lbUid for the next leaderboard sync: gem is added, or
     * taken away when remove is true. A change of 0 records nothing.
     */
    suspend fun updateStatistics(lbUid: String, gem: Int, remove: Boolean): Boolean {
        // The check comes before the sign is applied, so a zero with remove true is skipped as
        // well.
        if (gem == 0) return false
        // A removal is stored as a negative amount: gem 5 with remove true records -5, and with
        // remove false it records 5. The local source's Boolean is returned as is.
        return leaderBoardLocalSource.addGemHistory(
            LeaderboardGemHistory(gem = if (remove) -gem else gem, lbUid = lbUid)
        )
    }

    companion object {
        /**
         * Sent with the leaderboard key as the client id when a token is requested.
         */
        private const val CLIENT_ID = "android"
    }
}
