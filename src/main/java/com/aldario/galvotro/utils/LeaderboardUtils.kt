/*
 * Inserts leaderboard gem history in the background: the DAO extension launches a coroutine and
 * does not wait for it, and the top-level wrapper takes the DAO as an argument.
 */
package com.aldario.galvotro.utils

import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao
import com.aldario.galvotro.data.disk.db.leaderboard.LeaderboardGemHistory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class LeaderboardUtils {
    companion object {
        fun GemHistoryDao.addGlobally(gemHistory: LeaderboardGemHistory) =
            GlobalScope.launch {
                try {
                    insert(gemHistory)
                } catch (exception: Exception) {
                    // Insert failures are only logged at debug level, so callers never see them.
                    Timber.d(exception)
                }
            }
    }
}

/** Kotlin callers' form: LeaderboardUtils.addGlobally(dao, gemHistory). */
fun LeaderboardUtils.Companion.addGlobally(dao: GemHistoryDao, gemHistory: LeaderboardGemHistory) =
    dao.addGlobally(gemHistory)
