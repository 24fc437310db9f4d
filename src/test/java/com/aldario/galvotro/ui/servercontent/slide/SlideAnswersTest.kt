/*
 * Calls the answer handlers and the page-count provider directly, without composing anything, and
 * checks the values they leave in Compose state holders. A choice always marks the page answered
 * and sets the mark to 10 when right or 5 when wrong. A typed blank counts only when it equals the
 * answer after trimming. The page count is the completed slides plus one, capped at the slide
 * total.
 */
package com.aldario.galvotro.ui.servercontent.slide

import android.app.Application
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import com.aldario.galvotro.data.servercontent.planet.Slide
import com.aldario.galvotro.data.servercontent.planet.SlideWithStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A planet's slides: what a choice or a typed blank does to the page state, and how far the pager may go. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SlideAnswersTest {
    @Test
    fun choiceMarksTenOrFiveAndBlankNeedsTheTrimmedAnswer() {
        val answered = mutableStateOf(false)
        val mark = mutableLongStateOf(0L)
        AnswerChoiceHandler(answered, mark)(false)
        assertTrue(answered.value); assertEquals(5L, mark.longValue)
        AnswerChoiceHandler(answered, mark)(true)
        assertEquals(10L, mark.longValue)

        val typed = mutableStateOf(false)
        val typedMark = mutableLongStateOf(5L)
        // "x=1" differs from "x = 1" inside the string, so trimming cannot make it match; answered
        // stays false and the preset mark of 5 stays.
        AnswerMatchHandler("x = 1", typed, typedMark)("x=1")
        assertFalse(typed.value); assertEquals(5L, typedMark.longValue)
        // The leading space and the trailing newline are trimmed away, so the text matches and the
        // mark rises from 5 to 10.
        AnswerMatchHandler("x = 1", typed, typedMark)(" x = 1\n")
        assertTrue(typed.value); assertEquals(10L, typedMark.longValue)
    }

    @Test
    fun pagerShowsCompletedSlidesAndOneMore() {
        val done = List(3) { SlideWithStatus(Slide("s$it", "t", "p", "{}", it, null), true) }
        // Three completed slides out of five give 3 + 1 = 4 pages. Out of three slides the count
        // stays at 3. With none completed the count is still 1.
        assertEquals(4, PageCountProvider(done, 5)())
        assertEquals(3, PageCountProvider(done, 3)())
        assertEquals(1, PageCountProvider(emptyList(), 3)())
    }
}
