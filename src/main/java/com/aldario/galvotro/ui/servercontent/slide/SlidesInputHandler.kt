/*
 * Handles slide-screen inputs for a Ballast view model. Initialize seeds state, then queues
 * loading of the gem score, the planet and its slides. The loaded results come back as Update
 * inputs, and each of those applies its own state-update object. Finish and CompleteTheSlide save
 * slide progress in a side job keyed "CompleteTheSlide". Dismiss and Finish emit SlidesNoneEvent.
 */
package com.aldario.galvotro.ui.servercontent.slide

import com.copperleaf.ballast.InputHandler
import com.copperleaf.ballast.InputHandlerScope
import com.copperleaf.ballast.observeFlows
import com.copperleaf.ballast.postInput
import com.aldario.galvotro.data.servercontent.planet.PlanetDao
import com.aldario.galvotro.data.servercontent.planet.SlideDao
import kotlinx.serialization.json.Json
import app.data.SlideRepository
import app.progress.ProgressRepository

class SlidesInputHandler(
    internal val planetDao: PlanetDao,
    internal val slideDao: SlideDao,
    internal val courseProgressRepository: SlideRepository,
    private val realmService: ProgressRepository
) : InputHandler<SlidesAction, SlidesEvent, SlidesState>{

    /**
     * Json instance built by applying JsonSettingsInitializer as its builder action.
     */
    val json = Json(builderAction = JsonSettingsInitializer)

    override suspend fun InputHandlerScope<SlidesAction, SlidesEvent, SlidesState>.handleInput(
        input: SlidesAction
    ) = when (input) {
        is SlidesAction.Initialize -> {
            // The state update runs before any follow-up input is queued, so later inputs start
            // from state already built from Initialize.
            updateState(ThirdActionStateUpdate(input))
            postInput(SlidesAction.Retry.INSTANCE)
            postInput(SlidesAction.GetPlanet(input.planetId))
            postInput(SlidesAction.GetSlides(input.planetId))
        }
        is SlidesAction.Dismiss -> {
            postEvent(SlidesEvent.SlidesNoneEvent.INSTANCE)
        }
        is SlidesAction.Retry -> {
            // The score is not written to state here but routed through a further UpdateTotalGem
            // input.
            val score = realmService.getScore()
            postInput(SlidesAction.UpdateTotalGem(score))
        }
        is SlidesAction.GetPlanet -> {
            // Runs as a side job under the key "GetPlanet", so a repeated GetPlanet replaces the
            // earlier collection instead of adding a second one.
            observeFlows("GetPlanet") {
                listOf(PlanetFlowCollector(planetDao.getPlanet(input.planet)))
            }
        }
        is SlidesAction.GetSlides -> {
            observeFlows("GetSlides") {
                listOf(SlideListFlowCollector(slideDao.getSlides(input.planet)))
            }
        }
        is SlidesAction.UpdatePlanet -> {
            updateState(FourthActionStateUpdate(input))
        }
        is SlidesAction.UpdateSlides -> {
            // Unlike the other updates, this one is handed the handler itself along with the
            // input.
            updateState(SlidesLoadedUpdate(input, this@SlidesInputHandler))
        }
        is SlidesAction.UpdateReadyToGo -> {
            updateState(FifthActionStateUpdate(input))
        }
        is SlidesAction.UpdateTotalGem -> {
            updateState(FirstActionStateUpdate(input))
        }
        is SlidesAction.Finish -> {
            // Progress is saved before the slide is selected, and the event is only posted after
            // both calls return.
            sideJob("CompleteTheSlide") {
                courseProgressRepository.saveSlideProgress(input.slide, input.mark)
                courseProgressRepository.selectSlide(input.slide)
                postEvent(SlidesEvent.SlidesNoneEvent.INSTANCE)
            }
        }
        is SlidesAction.CompleteTheSlide -> {
            // Shares the "CompleteTheSlide" key with Finish, so starting either job
            // while the other runs under that key replaces it rather than running both.
            sideJob("CompleteTheSlide") {
                courseProgressRepository.saveSlideProgress(input.slide, input.mark)
                // the slide is only selected when it finishes the planet
                if (input.isFinish) {
                    courseProgressRepository.selectSlide(input.slide)
                }
            }
        }
    }
}
