/*
 * Reducer for UpdateSlides that stores the incoming slides after parsing each slide's content
 * string into an EditorJs document with the handler's Json. The other state fields are copied
 * unchanged.
 */
package com.aldario.galvotro.ui.servercontent.slide

import com.aldario.galvotro.data.servercontent.editorjs.EditorJs
import kotlinx.serialization.builtins.nullable
import timber.log.Timber

internal class SlidesLoadedUpdate(
    private val input: SlidesAction,
    private val handler: SlidesInputHandler,
) : (SlidesState) -> SlidesState {
    override fun invoke(state: SlidesState): SlidesState =
        state.copy(
            state.loading, state.planetId, state.planet, (input as SlidesAction.UpdateSlides).slides.map {
                // Logs every incoming slide under the SlideWithStatus tag before parsing.
                Timber.tag("SlideWithStatus")
                    .d(it.toString())
                // Content that fails to parse leaves the slide without an EditorJs document
                val parsedJsonString = try {
                    // The nullable serializer makes content that is the JSON literal null give
                    // null instead of throwing.
                    handler.json.decodeFromString(
                        EditorJs.serializer().nullable,
                        it.slide.content
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // Copies both the wrapper and the slide, so the incoming objects keep their old
                // editorJs.
                it.copy(
                    slide = it.slide.copy(
                        editorJs = parsedJsonString
                    )
                )
            }, state.readyToGo, state.gem,
        )
}
