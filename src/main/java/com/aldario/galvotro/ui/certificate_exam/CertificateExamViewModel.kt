/*
 * Runs an exam as a chain of LiveData updates. loadQuestions publishes the shuffled questions and
 * the first one, and starts one timer for the whole exam; the screen then calls setSelectedAnswer
 * and nextQuestion for each question. mark and timer are shared state: nextQuestion adds to mark,
 * and finish stops the timer and publishes mark as resultMark. finish is reached either from the
 * last question or from the timer.
 */
package com.aldario.galvotro.ui.certificate_exam

import analytics.CertExamEvent
import analytics.EventLogger
import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.aldario.galvotro.data.models.cert_exam.CertExamQuestion
import com.aldario.galvotro.data.models.cert_exam.CertExamQuestionItem
import com.elrara.playground.data.Result as Resource
import com.google.firebase.firestore.FirebaseFirestore
import javax.inject.Inject
import org.json.JSONObject

/**
 * One certificate exam: its questions (from the "cert_exam" collection, by universe and exam
 * type), the question on screen, the chosen answer, the countdown of 75 seconds per question and,
 * at the end, the number of right answers. The exam ends after the last question or when the time
 * is up.
 */
class CertificateExamViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {
    private val _questions = MutableLiveData<Resource<CertExamQuestion>>()
    val questions: LiveData<Resource<CertExamQuestion>> = _questions

    private val _currentQuestion = MutableLiveData<CertExamQuestionItem>()
    val currentQuestion: LiveData<CertExamQuestionItem> = _currentQuestion

    private val _selectedAnswer = MutableLiveData<String>()
    val selectedAnswer: LiveData<String> = _selectedAnswer

    /** True from the start of the exam: the screen then shows the questions instead of the rules. */
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _timerText = MutableLiveData<String>()
    val timerText: LiveData<String> = _timerText

    private val _resultMark = MutableLiveData<Int>()
    val resultMark: LiveData<Int> = _resultMark

    /**
     * Right answers so far; reset to 0 only when a load succeeds.
     */
    private var mark = 0
    /**
     * startTimer cancels this before replacing it, so only one countdown can call finish.
     */
    private var timer: CountDownTimer? = null

    fun loadQuestions(type: String, universe: String, count: Int) {
        _loading.value = true
        _questions.value = Resource.Loading
        // universe and type are matched against the documents' galaxy and exmType fields.
        FirebaseFirestore.getInstance().collection("cert_exam")
            .whereEqualTo("galaxy", universe)
            .whereEqualTo("exmType", type)
            .get()
            .addOnSuccessListener { snapshot ->
                val items = snapshot.toObjects(CertExamQuestionItem::class.java).shuffled().take(count)
                // items is a random subset because it is shuffled before take. With count 10, 40
                // matches give 10 random questions and 6 matches give all 6; count 0 gives none,
                // which lands in this error branch.
                if (items.isEmpty()) {
                    _questions.value = Resource.Error(IllegalStateException("No questions for $universe $type"))
                } else {
                    mark = 0
                    _questions.value = Resource.Success(CertExamQuestion().apply { addAll(items) })
                    _currentQuestion.value = items[0]
                    // The clock covers the whole exam, not one question: 10 questions give 750,000
                    // ms, shown as about 12:30 at the start.
                    startTimer(items.size * QUESTION_MILLIS)
                }
            }
            .addOnFailureListener { _questions.value = Resource.Error(it) }
    }

    fun setSelectedAnswer(answer: String) {
        _selectedAnswer.value = answer
    }

    /** Counts the chosen answer, then shows the next question or ends the exam. */
    fun nextQuestion() {
        // Does nothing before a successful load or when no question is on screen.
        val questions = (_questions.value as? Resource.Success)?.data ?: return
        val item = _currentQuestion.value ?: return
        // Exact string match with ans; clearing the choice right after keeps it from also scoring
        // the next question.
        if (_selectedAnswer.value == item.ans) mark++
        _selectedAnswer.value = ""
        // The next position comes from the current item's index; past the last one the exam
        // finishes.
        val next = questions.indexOf(item) + 1
        if (next < questions.size) {
            _currentQuestion.value = questions[next]
        } else {
            finish()
        }
    }

    fun logEvent(event: CertExamEvent, type: String?) {
        EventLogger.getInstance().logCertExamEvent(event, type?.let { JSONObject().put("certificate_type", it) })
    }

    private fun startTimer(millis: Long) {
        timer?.cancel()
        timer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds, rounded down: 125,400 ms left gives 125 s, shown as 02:05.
                val seconds = millisUntilFinished / 1000
                _timerText.value = String.format("%02d:%02d", seconds / 60, seconds % 60)
            }

            // When time runs out, the question on screen is not scored; resultMark gets the count
            // so far.
            override fun onFinish() {
                _timerText.value = "00:00"
                finish()
            }
        }.start()
    }

    private fun finish() {
        timer?.cancel()
        timer = null
        _resultMark.value = mark
    }

    override fun onCleared() {
        timer?.cancel()
    }

    private companion object {
        const val QUESTION_MILLIS = 75_000L
    }
}
