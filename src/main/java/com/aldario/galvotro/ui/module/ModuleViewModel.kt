/*
 * Computes lesson counts and completion percentages for the module screen, and exposes the current
 * galaxy's chapter map as Compose state. Progress counts come from the injected
 * ProgressRepository. Chapter lists and titles come from CourseCatalog, keyed by the galaxy stored
 * in the preference manager. getProgress dispatches on a chapter key: some keys are gated by
 * access flags, certificate keys delegate to percentComplete, and other keys use the repository
 * counts directly. loadCurrentGalaxy fills galaxyMap from a coroutine unless the preferences
 * report a lock.
 */
package com.aldario.galvotro.ui.module

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.progress.ProgressRepository
import app.universe.CourseCatalog
import com.aldario.galvotro.App
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.utils.PrefManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds module screen state; progress values come from the repository and the course catalog for
 * the galaxy in App.prefManager.currentGalaxy.
 */
class ModuleViewModel @Inject constructor(
    private val prefManager: PrefManager,
    private val database: AppDatabase,
    private val realmService: ProgressRepository
) : ViewModel() {

    /**
     * Chapter map of the current galaxy, replaced as a whole by loadCurrentGalaxy; it starts empty
     * so the screen can render before loading finishes.
     */
    val galaxyMap = mutableStateOf<Map<String, String>>(hashMapOf())
    val galaxyName = mutableStateOf("")

    /**
     * Returns the integer percentage of completed lessons over the chapters that come before a
     * certificate's cutoff chapter in the current galaxy; with no cutoff, every chapter is
     * counted.
     */
    private fun percentComplete(galaxy: String): Int {
        // Maps a certificate key to its level name; any other key gives null, which leads to no
        // cutoff further down.
        val level: String? = when (galaxy) {
            "cert_fundamental"    -> "fundamental"
            "cert_intermediate"   -> "intermediate"
            "cert_advanced"       -> "advanced"
            else                  -> null
        }

        // Picks the chapter key where the level's range ends, depending on the galaxy;
        // intermediate and advanced have a cutoff only for python.
        val nextLesson: String? = when (level) {
            "fundamental" -> when (App.prefManager.currentGalaxy) {
                "c_programming" -> "calgo"
                "c_plus" -> "cpalgo"
                "mobile" -> "andadv"
                "python" -> "fundamental"
                "web" -> "jsdsa"
                "blockchain" -> "bcnfts"
                "ethical_hacking" -> "ehiot"
                "solidity" -> "blch_solidity_mini_project"
                else -> null
            }
            "intermediate" -> if (App.prefManager.currentGalaxy == "python"){
                "db"
            }else{
                null
            }
            "advanced" -> if (App.prefManager.currentGalaxy == "python"){
                "pynetworking"
            } else{
                null
            }
            else -> null
        }

        // Keeps the chapters before the cutoff, excluding the cutoff itself: keys [a, b, calgo, d]
        // with cutoff calgo give [a, b].
        val allLessons = CourseCatalog.instance
            .getChaptersFor(App.prefManager.currentGalaxy)
            .keys.toList()
            .let { keys -> nextLesson?.let { keys.subList(0, keys.indexOf(it)) } ?: keys }

        // Playground and certificate entries count as zero lessons.
        var totalChapters = 0
        // Builds the denominator from each chapter's full lesson count.
        for (chap in allLessons) {
            val lessons = when (chap) {
                "playground", "cert_intermediate", "cert_advanced", "cert_fundamental" -> 0
                else -> realmService.countCompletedByContentFull(chap)
            }
            totalChapters += lessons
        }

        var totalCompletedChapters = 0
        // Builds the numerator from each chapter's completed count, skipping the same entries as
        // the loop above.
        for (chap in allLessons) {
            val comLessons = when (chap) {
                "playground", "cert_intermediate", "cert_advanced", "cert_fundamental" -> 0
                else -> realmService.countCompletedByContent(chap)
            }
            totalCompletedChapters += comLessons
        }
        // Integer division truncates, so 7 of 9 gives 77; a zero total returns 0 instead of
        // dividing by zero.
        return if (totalChapters > 0) (totalCompletedChapters * 100) / totalChapters else 0
    }

    /**
     * Reads the galaxy from the injected preferences rather than from App.prefManager.
     */
    fun galaxyTitle() = CourseCatalog.instance.getUniverseTitle(prefManager.currentGalaxy)

    /**
     * Resolves the chapter name from the stored galaxy together with the stored contentStatus.
     */
    fun currentChapterName() = CourseCatalog.instance.resolveChapterName(
        prefManager.currentGalaxy, prefManager.contentStatus
    )

    /** Returns a pair of lesson total and progress for the given galaxy. */
    fun getProgress(galaxy: String): Pair<Int, Int> {
        // Full access overrides each per-chapter flag checked below.
        val fullAccess = App.prefManager.hasFullAccess()
        return when (galaxy) {
            "db" -> {
                // Without access the result is (0, 0) and the repository is not queried.
                if (App.getPrefManager().hasDbAccess() || fullAccess) {
                    val lessons = realmService.countCompletedByContentFull(galaxy)
                    val comLessons = realmService.countCompletedByContent(galaxy)
                    val progress = if (lessons > 0) (comLessons * 100) / lessons else 0
                    Pair(lessons, progress)
                } else Pair(0, 0)
            }
            "oop" -> {
                if (App.getPrefManager().hasOopAccess() || fullAccess) {
                    val lessons = realmService.countCompletedByContentFull(galaxy)
                    val comLessons = realmService.countCompletedByContent(galaxy)
                    val progress = if (lessons > 0) (comLessons * 100) / lessons else 0
                    Pair(lessons, progress)
                } else Pair(0, 0)
            }
            "algorithm" -> {
                // "algorithm" is gated by the same access flag as "oop".
                if (App.getPrefManager().hasOopAccess() || fullAccess) {
                    val lessons = realmService.countCompletedByContentFull(galaxy)
                    val comLessons = realmService.countCompletedByContent(galaxy)
                    val progress = if (lessons > 0) (comLessons * 100) / lessons else 0
                    Pair(lessons, progress)
                } else Pair(0, 0)
            }
            "cert_fundamental", "cert_intermediate", "cert_advanced" -> {
                // Certificate entries report a fixed total of 100, with the percentage as the
                // progress value.
                val pct = percentComplete(galaxy)
                Pair(100, pct)
            }
            "cert_all" -> {
                var completed = 0
                // Counts certificates whose percentage has reached 100; that count fills both
                // slots, so two finished certificates give (2, 2).
                for (chapter in listOf("cert_fundamental", "cert_advanced", "cert_intermediate")) {
                    if (percentComplete(chapter) >= 100) completed++
                }
                val target = if (completed > 3)  0 else completed
                Pair(completed, target)
            }

            "playground" -> Pair(0, 0)
            else -> {
                val lessons = realmService.countCompletedByContentFull(galaxy)
                val comLessons = realmService.countCompletedByContent(galaxy)
                Log.d("TAG", "getProgress:  $lessons $comLessons")
                // Uses the same formula as percentComplete: 3 completed of 12 gives 25.
                val progress = if (lessons > 0) (comLessons * 100) / lessons else 0
                Pair(lessons, progress)
            }
        }
    }

    fun getRepository(): ProgressRepository {
        return realmService
    }

    fun getScoreText(): String {
        val score = realmService.getScore()
        return score.toString()
    }

    fun totalLessonCount(): Int {
        var total = 0
        viewModelScope.launch {
            // Sums over every chapter of the current galaxy, including the playground and
            // certificate entries that percentComplete skips.
            for (chapter in CourseCatalog.instance.getChaptersFor(App.getPrefManager().currentGalaxy).keys.toList()) {
                total += getRepository().countCompletedByContentFull(chapter)
            }
        }
        return total
    }

    fun totalProgressCount(): Int {
        var total = 0
        viewModelScope.launch {
            for (chapter in CourseCatalog.instance.getChaptersFor(App.getPrefManager().currentGalaxy).keys.toList()) {
                total += getRepository().countCompletedByContent(chapter)
            }
        }
        return total
    }

    /**
     * Returns the launched Job so that callers can wait on the load or cancel it.
     */
    fun loadCurrentGalaxy(): Job = viewModelScope.launch {
        val isLock = App.getPrefManager().isLocked()
        // When locked, galaxyMap keeps whatever value it already had.
        if (isLock){
            return@launch
        }
        galaxyMap.value = CourseCatalog.instance.getChaptersFor(App.getPrefManager().currentGalaxy)
    }
}
