/*
 * Replaces the state's slides with those of an UpdateSlides input, decoding each slide's content
 * string as EditorJs JSON through the handler's Json instance and storing the result in editorJs.
 * Loading, planetId, planet and readyToGo are carried over unchanged.
 */
package com.aldario.galvotro.ui.servercontent.challenge

import com.aldario.galvotro.data.servercontent.editorjs.EditorJs
import kotlinx.serialization.decodeFromString

internal class ParseSlidesTransform(
    private val input: ChallengeInput,
    private val handler: ChallengeInputHandler
) : (ChallengeState) -> ChallengeState {
    override fun invoke(state: ChallengeState): ChallengeState {
        val slides = (input as ChallengeInput.UpdateSlides).slides
        return state.copy(
            state.loading, state.planetId, state.planet, slides.map {
                it.copy(
                    slide = it.slide.copy(
                        editorJs = try {
                            handler.json.decodeFromString<EditorJs?>(
                                it.slide.content
                            )
                        } catch (e: Exception) {
                            // A slide whose content fails to decode gets a null editorJs, and the
                            // rest of the list is still parsed.
                            e.printStackTrace()
                            null
                        }
                    )
                )
            }, state.readyToGo
        )
    }
}
