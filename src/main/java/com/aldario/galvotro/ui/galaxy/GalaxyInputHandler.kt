package com.aldario.galvotro.ui.galaxy

import android.util.Log
import app.universe.CourseCatalog
import com.copperleaf.ballast.InputHandler
import com.copperleaf.ballast.InputHandlerScope
import com.copperleaf.ballast.postInput
import javax.inject.Inject

class GalaxyInputHandler @Inject constructor(
    private val realmService: RealmService
) : InputHandler<GalaxyContract.Input, GalaxyEvent, GalaxyContract.State> {

    override suspend fun InputHandlerScope<GalaxyContract.Input, GalaxyEvent, GalaxyContract.State>.handleInput(
        input: GalaxyContract.Input
    ) {
        when (input) {
            is GalaxyContract.Input.GetGalaxies -> {
                // Runs outside the input queue, so the list reaches state only through the
                // UpdateGalaxies input posted at the end.
                sideJob("GetGalaxies") {
                    val map = CourseCatalog.instance.getChaptersFor(input.slug)

                    val galaxies = map.map { galaxyChapter ->
                        // Certificate entries have no lessons of their own
                        val isVirtual =
                            galaxyChapter.key == "cert_fundamental" || galaxyChapter.key == "cert_all"
                        val totalLesson = if (isVirtual) 0 else {
                            realmService.getTotalLessonCount(galaxyChapter.key)
                        }
                        val completedLesson = realmService.getCompletedLessonCount(galaxyChapter.key)
                        // Integer percent, truncated: 3 of 8 lessons gives 300 / 8 = 37. A zero
                        // total (certificate entries) gives 0 instead of dividing by zero.
                        val progress =
                            if (totalLesson > 0) ((completedLesson * 100) / totalLesson) else 0
                        Log.d(
                            "TAG",
                            "handleInput galaxy info : $totalLesson $completedLesson "
                        )

                        Galaxy2(
                            slug = galaxyChapter.key,
                            title = CourseCatalog.instance.resolveChapterName(input.slug, galaxyChapter.key),
                            totalLesson = totalLesson,
                            progress = progress,
                            universeSlug = input.slug,
                        )
                    }

                    postInput(
                        GalaxyContract.Input.UpdateGalaxies(
                            galaxies
                        )
                    )
                }
            }

            is GalaxyContract.Input.UpdateGalaxies -> {
                updateState { it.copy(galaxies = input.galaxies) }
            }

            is GalaxyContract.Input.Initialize -> {
                // Must match the certificate keys checked in GetGalaxies, or a certificate slug
                // would query a lesson count.
                val isVirtual = input.slug == "cert_fundamental" || input.slug == "cert_all"
                val totalLesson = if (isVirtual) {
                    0L
                } else {
                    realmService.getTotalLessonCount(input.slug).toLong()
                }
                updateState {
                    it.copy(
                        totalLesson = totalLesson.toInt(),
                        slug = input.slug
                    )
                }

                // Queued after this input, so both handlers see the slug and total already in
                // state.
                postInput(GalaxyContract.Input.GetGalaxies(input.slug))

                postInput(GalaxyContract.Input.GetUniverse(input.slug))
            }

            is GalaxyContract.Input.GetUniverse -> {
                val slug = input.universeSlug

                val catalog = CourseCatalog.instance
                val universeSlug = catalog.getUniverseForCourse(input.universeSlug)
                // With no universe for the course, UpdateUniverse is never posted and the current
                // universe stays as it is.
                val universe = universeSlug?.let { CourseCatalog.toUniverse(it) }

                // If we found a match, update the state. If not, stay null.
                if (universe != null) {
                    postInput(
                        GalaxyContract.Input.UpdateUniverse(
                            universe
                        )
                    )
                } else {
                    println("Warning: Could not find Universe data for slug: $slug")
                }
            }

            is GalaxyContract.Input.UpdateUniverse -> {
                updateState { it.copy(universe = input.universe) }
            }

            is GalaxyContract.Input.CalculateProgress -> {
                val existing = input.galaxySlug
                var completed = 0

                sideJob("CalculateProgress") {
                    // Course progress sums completed and total lessons over every chapter, rather
                    // than averaging the per-chapter percentages.
                    val chapters = CourseCatalog.instance.getChaptersFor(existing.toString()).keys.toList()

                    chapters.forEach { galaxySlug ->
                        completed += realmService.getCompletedLessonCount(galaxySlug)
                    }

                    var total = 0
                    chapters.forEach { galaxySlug ->
                        total += realmService.getTotalLessonCount(galaxySlug)
                    }

                    var galaxyProgress = if (total > 0) {
                        // Float division keeps fractions: 5 of 20 gives 25.0, on a 0 to 100 scale.
                        completed / (total * 1f) * 100f
                    } else {
                        0f
                    }

                    Log.d("TAG", "getProgress:  $completed $total   $galaxyProgress")

                    // Progress between 0.65 and 0.99 is shown as 1
                    galaxyProgress = if (galaxyProgress > 0.65 && galaxyProgress < 0.99) {
                        1f
                    } else {
                        galaxyProgress
                    }

                    Log.d("TAG", "getProgress:  $completed $total   $galaxyProgress")

                    postInput(
                        GalaxyContract.Input.UpdateGalaxyProgress(
                            progress = galaxyProgress
                        )
                    )
                }
            }

            is GalaxyContract.Input.UpdateGalaxyProgress -> {
                updateState { it.copy(progress = input.progress) }
            }

            is GalaxyContract.Input.UpdateTotalGem -> {
                // Only replaces the gem count; other state fields stay as they are.
                updateState { it.copy(totalGem = input.gem) }
            }

            else -> {}
        }
    }
}
