/*
 * Derives a level from the repository score and compares it against a count.
 */
package com.aldario.galvotro

import app.progress.ProgressRepository
import com.aldario.galvotro.utils.PrefManager

/**
 * The learner's level, one for each hundred gems earned, and whether it has passed the level count
 * kept in the preferences.
 */
object LevelChecker {

    /**
     * Integer division drops the remainder: a score of 250 gives level 2.
     */
    @JvmStatic
    fun getLevel(rs: ProgressRepository): Int = rs.getScore() / 100

    @JvmStatic
    fun isLevelReached(counts: Int, level: Int, pref: PrefManager): Boolean = level > counts
}
