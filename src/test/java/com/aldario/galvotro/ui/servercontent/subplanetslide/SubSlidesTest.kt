/*
 * Checks the parts of the sub-planet slide screen one at a time: the feedback and blank-match
 * handlers, SubmitAnswerAction behind the Next/Finish button, the page-count provider, and
 * SubSlidesViewModel over an in-memory Room database. The handlers write into Compose state
 * holders. SubmitAnswerAction sends SubSlidesInput values to a lambda, and the tests collect and
 * compare those values. The view-model test sends Initialize and waits for loaded states through
 * observeStates. It then completes and finishes the slides and checks the stored marks and the
 * NavigateBack event.
 */
package com.aldario.galvotro.ui.servercontent.subplanetslide

import android.app.Application
import android.os.Looper
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.SlideRepository
import com.aldario.galvotro.App
import com.aldario.galvotro.data.disk.db.AppDatabase
import com.aldario.galvotro.data.servercontent.editorjs.MCQBlock
import com.aldario.galvotro.data.servercontent.planet.Slide
import com.aldario.galvotro.data.servercontent.planet.SlideWithStatus
import com.aldario.galvotro.data.servercontent.planet.SubPlanet
import com.aldario.galvotro.utils.PrefManager
import com.copperleaf.ballast.BallastViewModelConfiguration
import com.copperleaf.ballast.EventHandler
import com.copperleaf.ballast.EventHandlerScope
import com.copperleaf.ballast.dispatchers
import com.google.accompanist.pager.PagerState
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sub-planet slides: answer checks, the Next/Finish button, page count and the view model on Room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubSlidesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * A document with a single choice block whose right answer is option index 1, "b".
     */
    private val mcq = """{"time":1,"version":"2","blocks":[{"id":"m","type":"mcq","data":{"question":"Q","options":["a","b"],"answer":1}}]}"""

    @After
    fun close() = db.close()

    /**
     * A slide's order is the character code of the last character of its id, so "a1" gets 49 and
     * "a2" gets 50 and they keep that order. Every slide belongs to sub-planet s1.
     */
    private fun slide(id: String, content: String = "{}") = Slide(id, id, "s1", content, id.last().code, null)

    @Test
    fun answersSetTheMarkAndOnlyARightBlankCounts() {
        val answered = mutableStateOf(false)
        val mark = mutableLongStateOf(0L)
        FeedbackVibrateHandler(answered, mark)(false)
        assertTrue(answered.value); assertEquals(5L, mark.longValue)
        FeedbackVibrateHandler(answered, mark)(true)
        assertEquals(10L, mark.longValue)

        val blank = mutableStateOf(false)
        val blankMark = mutableLongStateOf(0L)
        // "Print" differs only in case and still fails, leaving answered false and the mark at 0.
        // Surrounding spaces are trimmed, but case must match.
        AnswerMatchCheck("print", blank, blankMark)("Print")
        assertFalse(blank.value); assertEquals(0L, blankMark.longValue)
        AnswerMatchCheck("print", blank, blankMark)("  print ")
        assertTrue(blank.value); assertEquals(10L, blankMark.longValue)
    }

    @Test
    fun nextCompletesOnlyAnsweredSlidesAndTheLastOneFinishes() = runBlocking {
        App.prefManager = PrefManager(context).apply { setSoundEnabled(false) }
        val sent = mutableListOf<SubSlidesInput>()
        // The kind holder starts as "mcq"; once a slide is completed it is cleared to an empty
        // string, as asserted below.
        val answer = AtomicReference<String?>("mcq")
        val answered = mutableStateOf(true)
        val mark = mutableLongStateOf(5L)
        val snackbar = SnackbarHostState()
        val s = slide("a1")
        // Each press builds SubmitAnswerAction for a page index out of 3 slides, with a pager
        // placed on that page, and runs it. Every input it sends is appended to sent.
        fun press(index: Int, scope: CoroutineScope) = SubmitAnswerAction(scope, index, 3, SlideWithStatus(s, false), answer,
            PagerState(index), answered, mark, context, { sent += it }, s, snackbar)()

        press(0, this); yieldAll()
        // With mark 5, the value a wrong pick leaves, the press sends nothing.
        assertTrue(sent.isEmpty())                                   // a wrong choice is not completed
        mark.longValue = 10L
        press(0, this); yieldAll()
        // Once the mark is 10, the press sends CompleteTheSlide with that mark.
        assertEquals(listOf<SubSlidesInput>(SubSlidesInput.CompleteTheSlide(s, 10L, false)), sent)
        assertEquals("", answer.get())
        answered.value = false
        // With answered false and the kind cleared, a press on index 1 sends nothing.
        press(1, this); yieldAll()
        assertEquals(1, sent.size)                                   // unanswered: only a toast
        // Index 2 is the last of 3 pages, so the press sends Finish with the current mark of 10
        // even though answered is still false.
        press(2, this); yieldAll()
        assertEquals(SubSlidesInput.Finish(s, 10L), sent.last())
        coroutineContext.cancelChildren()                            // the snackbar waits for a host
    }

    @Test
    fun pagesAreTheCompletedSlidesPlusTheNextOne() {
        val done = List(2) { SlideWithStatus(slide("x$it"), true) }
        // Two completed slides out of five give 2 + 1 = 3 pages. With a total of two the count is
        // capped at 2. With none completed the count is 1.
        assertEquals(3, SlidePageCountProvider(done, 5)())
        assertEquals(2, SlidePageCountProvider(done, 2)())
        assertEquals(1, SlidePageCountProvider(emptyList(), 5)())
    }

    @Test
    fun viewModelLoadsSlidesRecordsProgressAndLeavesAfterTheLastSubPlanet() = runBlocking {
        db.subPlanetDao().insertSubPlanets(listOf(SubPlanet("s1", "Sub", "p1", 1)))
        // a2's content is not JSON; the view model still loads that slide, with editorJs left
        // null.
        db.slideDao().insertSlides(listOf(slide("a1", mcq), slide("a2", "not json")))
        val vm = SubSlidesViewModel(BallastViewModelConfiguration.Builder().dispatchers(
            Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.IO), db, SlideRepository(db))
        val events = mutableListOf<SubSlidesEvent>()
        vm.attachEventHandler(this, object : EventHandler<SubSlidesInput, SubSlidesEvent, SubSlidesState> {
            override suspend fun EventHandlerScope<SubSlidesInput, SubSlidesEvent, SubSlidesState>.handleEvent(event: SubSlidesEvent) {
                events += event
            }
        })
        // The true passed here is asserted back below as isLast on the loaded state.
        vm.trySend(SubSlidesInput.Initialize("s1", true))
        var state = state(vm) { it.slides.size == 2 && it.subPlanet != null }
        assertTrue(state.isLast)
        assertTrue(state.slides[0].slide.editorJs!!.blocks.single() is MCQBlock)
        assertNull(state.slides[1].slide.editorJs)                  // content that is not a document
        assertEquals(listOf(false, false), state.slides.map { it.isCompleted })

        // Completing the first slide with 10 must flip only its isCompleted flag before the second
        // slide is finished.
        vm.trySend(SubSlidesInput.CompleteTheSlide(state.slides[0].slide, 10L, false))
        state = state(vm) { it.slides[0].isCompleted }
        // Finish on the last slide of the last sub-planet records the slide and leads to a single
        // NavigateBack event.
        vm.trySend(SubSlidesInput.Finish(state.slides[1].slide, 5L))
        state(vm) { it.slides.all { s -> s.isCompleted } }
        // Each poll drains the main looper, so events that are posted there reach the handler.
        withTimeout(5000) { while (events.isEmpty()) yieldAll() }
        assertEquals(SubSlidesEvent.NavigateBack.INSTANCE, events.single())
        // Finish stores its mark as well, 5 for a2.
        assertEquals(5L, db.slideProgressDao().getAllUnSync().first { it.slideId == "a2" }.mark)
        coroutineContext.cancelChildren()
    }

    private suspend fun state(vm: SubSlidesViewModel, test: (SubSlidesState) -> Boolean) =
        withTimeout(5000) { vm.observeStates().first(test) }

    private suspend fun yieldAll() {
        // Idling runs the tasks posted to the main looper, and the short delay gives coroutines on
        // other dispatchers time to move on.
        shadowOf(Looper.getMainLooper()).idle()
        kotlinx.coroutines.delay(20)
    }
}
