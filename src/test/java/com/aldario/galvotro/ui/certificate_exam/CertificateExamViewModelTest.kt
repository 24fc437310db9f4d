package com.aldario.galvotro.ui.certificate_exam

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.elrara.playground.data.Result
import com.google.firebase.firestore.FirebaseFirestore
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CertificateExamViewModelTest {
    private val viewModel = CertificateExamViewModel(ApplicationProvider.getApplicationContext<Application>())

    private fun seed(galaxy: String, vararg answers: String) {
        answers.forEachIndexed { i, ans ->
            FirebaseFirestore.getInstance().collection("cert_exam").document("$galaxy$i").set(
                mapOf("galaxy" to galaxy, "exmType" to "basic", "question" to "Q$i", "ans" to ans, "options" to listOf(ans, "x"))
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun load(galaxy: String) {
        viewModel.loadQuestions("basic", galaxy, 15)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun rightAnswersAreCountedAndTheLastQuestionEndsTheExam() {
        seed("py", "a", "b", "c")
        seed("js", "z")
        load("py")
        assertEquals(true, viewModel.loading.value)
        val questions = (viewModel.questions.value as Result.Success).data
        assertEquals(3, questions.size)
        questions.forEachIndexed { i, item ->
            assertEquals(item, viewModel.currentQuestion.value)
            viewModel.setSelectedAnswer(if (i == 1) "x" else item.ans)
            viewModel.nextQuestion()
        }
        assertEquals(2, viewModel.resultMark.value)
    }

    @Test
    fun theTimeLimitEndsTheExamAndAnExamWithoutQuestionsFails() {
        seed("py", "a", "b")
        load("py")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2 * 75 + 1))
        assertEquals("00:00", viewModel.timerText.value)
        assertEquals(0, viewModel.resultMark.value)

        load("none")
        assertTrue(viewModel.questions.value is Result.Error)
    }
}
