/*
 * Unit-tests the exam view model against questions served by the local servers: scoring, the time
 * limit, an empty fetch and a restart. load asks for 15 fundamental questions for a galaxy and
 * drains the main looper once so the posted results land. The timings allow 75 seconds per
 * question, so 15 questions give 1125 seconds.
 */
package com.aldario.galvotro.ui.certificate_exam

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.elrara.playground.data.Result
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Servers

@RunWith(RobolectricTestRunner::class)
class CertificateExamViewModelTest {
    private val viewModel = CertificateExamViewModel(ApplicationProvider.getApplicationContext<Application>())

    /** The questions the start puts in cert_exam (stubs/server/data/cert_exam.json). */
    @Before
    fun seed() {
        Servers.start()
    }

    @After
    fun stop() = Servers.stop()

    private fun load(galaxy: String) {
        viewModel.loadQuestions("fundamental", galaxy, 15)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun rightAnswersAreCountedAndTheLastQuestionEndsTheExam() {
        load("python")
        // loading is still expected to be true after the questions arrive, so it cannot be used
        // here as a sign that the fetch has ended.
        assertEquals(true, viewModel.loading.value)
        val questions = (viewModel.questions.value as Result.Success).data
        assertEquals(15, questions.size)
        assertTrue(questions.all { it.galaxy == "python" && it.exmType == "fundamental" && it.ans in it.options })
        questions.forEachIndexed { i, item ->
            assertEquals(item, viewModel.currentQuestion.value)
            // Only the second question gets a wrong option, so 15 questions give a mark of 14.
            viewModel.setSelectedAnswer(if (i == 1) item.options.first { it != item.ans } else item.ans)
            viewModel.nextQuestion()
        }
        assertEquals(14, viewModel.resultMark.value)
    }

    @Test
    fun theTimeLimitEndsTheExamAndAnExamWithoutQuestionsFails() {
        load("python")
        // 15 × 75 + 1 = 1126 seconds runs the clock one second past the limit. The timer must show
        // 00:00, and with no answers given the mark is 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15 * 75 + 1))
        assertEquals("00:00", viewModel.timerText.value)
        assertEquals(0, viewModel.resultMark.value)

        // A galaxy with no questions must end in Result.Error, not in an empty success.
        load("none")
        assertTrue(viewModel.questions.value is Result.Error)
    }

    @Test
    fun aRestartedExamKeepsItsOwnTime() {
        load("python")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(600))
        // The second load starts at 600 s. The next idle of 526 s passes the first exam's 1125 s
        // limit but leaves the second exam 599 s, so there is no mark yet and the timer still
        // runs.
        load("python")
        // the first exam's time would be up here; the new exam still runs
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15 * 75 - 600 + 1))
        assertEquals(null, viewModel.resultMark.value)
        assertTrue(viewModel.timerText.value != "00:00")
    }
}
