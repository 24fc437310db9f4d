/*
 * Handles the inputs of the sub-planet slides screen, turning each into a state update, a
 * navigation event or background work. Initialize records the sub-planet id and isLast, then posts
 * GetSubPlanet and GetSlides, which observe the sub-planet and slide DAO flows. UpdateSlides
 * parses each slide's stored content text into EditorJs blocks before putting the list in state.
 * CompleteTheSlide and Finish save progress through the repository in side jobs.
 */
package com.aldario.galvotro.ui.servercontent.subplanetslide

import com.copperleaf.ballast.InputHandler
import com.copperleaf.ballast.InputHandlerScope
import com.copperleaf.ballast.observeFlows
import com.copperleaf.ballast.postInput
import com.aldario.galvotro.data.servercontent.editorjs.EditorJs
import com.aldario.galvotro.data.servercontent.planet.SlideDao
import com.aldario.galvotro.data.servercontent.planet.SubPlanetDao
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import app.data.SlideRepository

class SubSlidesInputHandler(
    private val subPlanetDao: SubPlanetDao,
    private val slideDao: SlideDao,
    internal val courseProgressRepository: SlideRepository,
) :
    InputHandler<SubSlidesInput, SubSlidesEvent, SubSlidesState> {
    /**
     * With ignoreUnknownKeys, content JSON that has extra fields still decodes instead of
     * throwing.
     */
    val json = Json {
        ignoreUnknownKeys = true
    }

    override suspend fun InputHandlerScope<SubSlidesInput, SubSlidesEvent, SubSlidesState>.handleInput(
        input: SubSlidesInput,
    ) = when (input) {
        is SubSlidesInput.Initialize -> {
            // Only subPlanetId and isLast change here. The two posted inputs carry the id
            // themselves, so they do not depend on this update.
            updateState { it.copy(it.loading, input.subPlanetId, it.subPlanet, input.isLast, it.slides, it.readyToGo) }
            postInput(SubSlidesInput.GetSubPlanet(input.subPlanetId))
            postInput(SubSlidesInput.GetSlides(input.subPlanetId))
        }

        is SubSlidesInput.UpdateSubPlanet -> updateState { it.copy(it.loading, it.subPlanetId, input.planet, it.isLast, it.slides, it.readyToGo) }
        is SubSlidesInput.UpdateSlides -> {
            updateState {
                val slides = input.slides.map { slideWithStatus ->
                    // A slide whose content cannot be parsed is kept without its editor blocks
                    val editorJs = try {
                        // The nullable serializer turns a JSON literal null into a null editorJs
                        // rather than an error.
                        json.decodeFromString(
                            EditorJs.serializer().nullable,
                            slideWithStatus.slide.content
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                    slideWithStatus.copy(slide = slideWithStatus.slide.copy(editorJs = editorJs))
                }

                it.copy(it.loading, it.subPlanetId, it.subPlanet, it.isLast, slides, it.readyToGo)
            }
        }

        is SubSlidesInput.Empty -> postEvent(SubSlidesEvent.NavigateBack.INSTANCE)
        is SubSlidesInput.GetSubPlanet -> {
            // The named key lets a repeated GetSubPlanet restart this observation instead of
            // adding a second one.
            observeFlows("GetSubPlanet") {
                listOf(PlanetMapFlow(subPlanetDao.getSubPlanet(input.subPlanetId)))
            }
        }

        is SubSlidesInput.GetSlides -> {
            observeFlows("GetSlides") {
                listOf(PlanetListMapFlow(slideDao.getSlides(input.planet)))
            }
        }

        is SubSlidesInput.CompleteTheSlide -> sideJob("CompleteTheSubSlide") {
            // Progress is always saved first. The slide is reset only when isFinish is true.
            courseProgressRepository.saveSlideProgress(input.slide, input.mark)
            if (input.isFinish){
                courseProgressRepository.resetSlide(input.slide)
            }
        }

        is SubSlidesInput.UpdateReadyToGo -> updateState(UpdateStateReducer(input))

        is SubSlidesInput.Finish -> {
            // The state is read here, so the side job works from the state as it was when Finish
            // arrived.
            val state = this.getCurrentState()
            sideJob("CompleteTheSubSlide", SubSlideSelectionAction(this@SubSlidesInputHandler, input, state))
            // Each branch is a value of the expression body, so this one ends in Unit.
            Unit
        }
    }
}
