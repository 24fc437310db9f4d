/*
 * Widens the progress store's per-course counts to Long for two courses, keyed by the strings
 * "python" and "web".
 */
package com.aldario.galvotro.utils.content

import app.progress.ProgressRepository

/**
 * Module counts of the Python and Web courses, as the volunteer screen's moderator rule reads them:
 * all counted modules of a course, and the completed ones.
 */
class ContentRepository(private val progressRepository: ProgressRepository = ProgressRepository()) {
    /**
     * The total comes from the Full count and the completed figure from the plain count; each Int
     * is widened to Long.
     */
    fun getPythonTotalCount(): Long = progressRepository.countCompletedByContentFull("python").toLong()

    fun getPythonCompletedCount(): Long = progressRepository.countCompletedByContent("python").toLong()

    fun getWebTotalCount(): Long = progressRepository.countCompletedByContentFull("web").toLong()

    fun getWebCompletedCount(): Long = progressRepository.countCompletedByContent("web").toLong()
}
