/*
 * Draws editor.js blocks through the same per-item content that slide pages use, then checks what
 * each block type shows and what a choice writes back. The show helper wraps the given blocks in a
 * document envelope and decodes it with kotlinx.serialization. It then composes a LazyColumn with
 * one item per block, and every item shares the answered, mark and kind holders. The tests
 * interact with the drawn nodes and afterwards read those holders. The sound preference is
 * switched off on App.prefManager before anything is drawn.
 */
package com.aldario.galvotro.ui.servercontent.slide

import android.app.Application
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.aldario.galvotro.App
import com.aldario.galvotro.data.servercontent.editorjs.EditorJs
import com.aldario.galvotro.utils.PrefManager
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A slide's EditorJS blocks drawn as the slide pages draw them, one list item per block. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlockRenderingTest {
    @get:Rule
    val compose = createComposeRule()

    /** Shows the editor.js [blocks] (their JSON objects, comma-separated) in a list, as a slide page does. */
    private fun show(
        blocks: String,
        answered: MutableState<Boolean> = mutableStateOf(false),
        mark: MutableLongState = mutableLongStateOf(0L),
        kind: AtomicReference<String?> = AtomicReference(null),
    ) {
        // The blocks are spliced into a fixed envelope, so the argument must be JSON objects
        // joined by commas with no trailing comma. An empty string decodes to an empty list and
        // draws no items.
        val decoded = Json.decodeFromString(EditorJs.serializer(), """{"time":1,"version":"2.28","blocks":[$blocks]}""").blocks
        compose.setContent {
            // Every item gets the same decoded list and the same three holders, so an answer given
            // on any block updates the one answered flag and the one mark the caller passed in.
            LazyColumn { items(decoded.size) { BlockItemContent(decoded, 0, answered, mark, kind)(this, it) } }
        }
    }

    @Test
    fun blocksShowByTypeAndAChoiceAnswersThePage() {
        // A choice plays its sound when the settings allow it (off here: no audio under Robolectric).
        App.prefManager = PrefManager(ApplicationProvider.getApplicationContext()).apply { isSoundEnabled = false }
        // These holders are created here rather than taken from the defaults, so the assertions
        // below can read what the mcq block wrote into them.
        val answered = mutableStateOf(false)
        val mark = mutableLongStateOf(0L)
        val kind = AtomicReference<String?>(null)
        show("""
               {"id":"c","type":"codeBox","data":{"code":"<b>let</b>&nbsp;x =\n 1;"}},
               {"id":"l","type":"list","data":{"style":"unordered","items":[{"content":"first point","items":[]}]}},
               {"id":"m","type":"mcq","data":{"question":"Pick two","options":["one","two"],"answer":1}}""", answered, mark, kind)
        // Tags are stripped and entities decoded before the code is highlighted; its line breaks stay.
        compose.onNodeWithText("let x =\n 1;").assertExists()
        compose.onNodeWithText("first point").assertExists()
        compose.onNodeWithText("Pick two").assertExists()
        // Composition alone has already set kind to the choice block's type, before any click.
        assertEquals("mcq", kind.get())

        // Every option button carries the description "Option 1"; the second is the answer.
        compose.onAllNodesWithContentDescription("Option 1")[1].performClick()
        // Waiting for idle lets the click's state writes settle before the holders are read.
        compose.waitForIdle()
        assertTrue(answered.value)
        // A right pick gives 10; SlideAnswersTest shows that a wrong pick gives 5.
        assertEquals(10L, mark.longValue)
    }

    @Test
    fun aFillInTheBlankWhoseQuestionHasNoBlankStillShows() {
        App.prefManager = PrefManager(ApplicationProvider.getApplicationContext()).apply { isSoundEnabled = false }
        show("""
               {"id":"f","type":"fillintheblanks","data":{"question":"Name the keyword that defines a function","questionWithAnswer":"def","answer":["def"]}}""")
        // The match is by substring, so the check holds whatever else the block draws together
        // with the question text.
        compose.onNodeWithText("Name the keyword that defines a function", substring = true).assertExists()
    }
}
