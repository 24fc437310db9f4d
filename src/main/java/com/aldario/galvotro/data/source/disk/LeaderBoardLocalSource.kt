/*
 * Saves leaderboard gem history through the DAO on the IO dispatcher and reports success as a
 * Boolean, so database errors never reach callers.
 */
package com.aldario.galvotro.data.source.disk

import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao
import com.aldario.galvotro.data.disk.db.leaderboard.LeaderboardGemHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

class LeaderBoardLocalSource @Inject constructor(
    private val gemHistoryDao: GemHistoryDao,
) {

    suspend fun addGemHistory(history: LeaderboardGemHistory): Boolean =
        withContext(Dispatchers.IO) {
            try {
                gemHistoryDao.insert(history)
                true
            } catch (ex: Exception) {
                Timber.d(ex)
                false
            }
        }
}
