/*
 * Builds one SubPlanetsAction.UpdateSubPlanets from the sub planets and all progress entries. Each
 * sub planet is paired with the entries whose slideId matches one of its slides, and it is marked
 * completed when the counts match.
 */
package com.aldario.galvotro.ui.servercontent.subplanet

import android.util.Log
import com.aldario.galvotro.data.servercontent.mycourse.SlideProgress
import com.aldario.galvotro.data.servercontent.planet.SubPlanetWithCommonSlides
import com.aldario.galvotro.data.servercontent.planet.SubPlanetWithSlides

/**
 * Pairs every sub planet with the progress entries of its own slides.
 */
internal class CommonSlideProgressCombiner :
    suspend (List<SubPlanetWithSlides>, List<SlideProgress>) -> SubPlanetsAction.UpdateSubPlanets {

    override suspend fun invoke(
        subPlanets: List<SubPlanetWithSlides>,
        progresses: List<SlideProgress>
    ): SubPlanetsAction.UpdateSubPlanets {
        val subPlanetWithCommonSlides = subPlanets.map { currentSubPlanet ->
            val currentSubPlanetSlidesId = currentSubPlanet.slides.map { it.id }
            val progressSlideId = progresses.map { it.slideId }
            // Only ids present on both sides survive: slides [1,2,3] with progress for [2,3,7]
            // give common {2,3}.
            val common = (currentSubPlanetSlidesId intersect progressSlideId.toSet())
            val commonProgresses = progresses.filter { currentProgress ->
                currentProgress.slideId in common
            }

            // In that example, isCompleted compares 3 slides against 2 matched entries and is
            // false. A sub planet with no slides gives 0 == 0 and counts as completed.
            val commonSlides = SubPlanetWithCommonSlides(
                subPlanet = currentSubPlanet.subPlanet,
                slides = currentSubPlanet.slides,
                completedSlides = commonProgresses,
                isCompleted = currentSubPlanet.slides.size == commonProgresses.size
            )

            Log.d("TAG", "handleInput:  ${currentSubPlanet.slides.size} ${commonProgresses.size}")
            return@map commonSlides
        }

        return SubPlanetsAction.UpdateSubPlanets(subPlanetWithCommonSlides)
    }
}
