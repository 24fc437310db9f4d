/*
 * Renders one multiple-choice question from either a planet slide or a lesson slide, lets the
 * learner pick by tapping or through a voice command, and grades the pick. onCreateView wires the
 * radio group, run and voice buttons and subscribes to the lesson or planet LiveData of the
 * activity-scoped view model. setContentData and setContentListData copy the question into shared
 * fields through setQuestion, and init then fills the views. submitAnswer decides with isCorrect;
 * a right answer moves straight on, a wrong one shows the solution in a toast, and awardGems only
 * runs while no earlier answer has been graded.
 */
package com.aldario.galvotro.ui.fragment.content

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.viewbinding.FragQuizBinding
import callbacks.PlayerCallbacks
import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao
import com.aldario.galvotro.data.disk.db.leaderboard.LeaderboardGemHistory
import com.aldario.galvotro.model.ContentModel.ContentSlide
import com.aldario.galvotro.model.ContentModel.Exercise
import com.aldario.galvotro.model.ContentModel.ModuleContent
import com.aldario.galvotro.model.ContentModel.ModuleSlide
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.model.ContentModel.Question
import com.aldario.galvotro.model.translation.MdeEntry
import com.aldario.galvotro.model.translation.Translation
import com.aldario.galvotro.utils.PrefManager
import com.aldario.galvotro.utils.SoundPlayer
import com.aldario.galvotro.viewpager.PlanetViewPagerViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.github.kbiakov.codeview.adapters.Options
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Multiple-choice slide of a lesson: a question, an optional code sample and three options. The
 * right answer at the first try earns the slide's gems; a wrong answer shows the right one and
 * forfeits them.
 */
@AndroidEntryPoint
class QuizFrag : Hilt_QuizFrag() {
    @Inject
    lateinit var prefManager: PrefManager

    /**
     * Used only by awardGems to append a leaderboard history row.
     */
    @Inject
    lateinit var gemHistoryDao: GemHistoryDao

    internal lateinit var binding: FragQuizBinding

    private val sharedViewModel: PlanetViewPagerViewModel by activityViewModels()

    private var vpinterface: PlayerCallbacks? = null

    internal var planetId: Int = 0
    private var subPlanetId: Int? = null
    private var slideId: String? = null
    private var gem = 0

    /** The question of a planet slide. */
    var quiz: Question? = null

    /** The question of a lesson (sub-planet) slide. */
    var quiz2: Exercise? = null

    private var question: String? = null
    private var code: String? = null
    private var solution: String? = null
    private var options: List<String> = emptyList()
    /**
     * Text of the checked radio button; empty means nothing has been picked yet, which
     * submitAnswer rejects.
     */
    private var selectedAnswer = ""
    /**
     * Set by any graded submission, right or wrong; once true, awardGems is skipped, so a correct
     * retry after a wrong try earns nothing.
     */
    private var answered = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        vpinterface = requireActivity() as PlayerCallbacks
        binding = FragQuizBinding.inflate(inflater, container, false)
        binding.codeView.visibility = View.GONE
        // Keeps the label of whichever button is checked; when the group is cleared, the id -1
        // finds no view and selectedAnswer keeps its last value.
        binding.quesradiogrp.setOnCheckedChangeListener { group, checkedId ->
            group.findViewById<RadioButton>(checkedId)?.let { selectedAnswer = it.text.toString() }
        }
        binding.fragrun.setOnClickListener { submitAnswer() }
        binding.voice.setOnClickListener { speakQuestion() }

        val slideNo = arguments?.getInt("slideNo") ?: 0
        subPlanetId = sharedViewModel.subPlanetId
        planetId = sharedViewModel.homeId ?: 0
        if (subPlanetId != null) {
            sharedViewModel.subPlanet.observe(
                viewLifecycleOwner,
                QuizFragSamAndroidxLifecycleObserverClosure0 { QuizFragSelectViewLayoutClosure(slideNo, this)(it as ModuleContent?) }
            )
        } else {
            sharedViewModel.planet.observe(
                viewLifecycleOwner,
                QuizFragSamAndroidxLifecycleObserverClosure0 { QuizFragSelectViewLayoutClosure2(slideNo, this)(it as Planet2?) }
            )
        }
        return binding.root
    }

    internal fun setContentData(slide: ContentSlide, id: Int, userView: Translation?) {
        planetId = id
        slideId = slide.id
        gem = slide.gem
        quiz = slide.quiz
        // Only the set text of each option is kept; a null option list leaves options empty, so
        // init hides all three buttons.
        quiz?.let { setQuestion(it.question, it.code, it.solution, it.option?.map { o -> o.set }) }
    }

    fun setContentListData(
        slide: ModuleSlide, planetId: Int, fmodule: String?, subPlanetId: Int, mdes: MdeEntry?
    ) {
        this.planetId = planetId
        this.subPlanetId = subPlanetId
        slideId = slide.id
        gem = slide.gem
        quiz2 = slide.quiz
        quiz2?.let { setQuestion(it.question, it.code, it.solution, it.option?.map { o -> o.set }) }
    }

    private fun setQuestion(question: String?, code: String?, solution: String?, options: List<String?>?) {
        this.question = question
        this.code = code
        this.solution = solution
        // Null entries become empty strings rather than being dropped, so option indexes still
        // line up with the three buttons.
        this.options = options.orEmpty().map { it.orEmpty() }
    }

    /** Shows the question and its options; the code sample only when there is one. */
    fun init() {
        binding.fragquestion.text = Html.fromHtml(question.orEmpty())
        val buttons = listOf(binding.fragq1, binding.fragq2, binding.fragq3)
        buttons.forEachIndexed { i, button ->
            button.text = options.getOrNull(i).orEmpty()
            // Options beyond the third are never shown; with fewer than three, the unused buttons
            // are hidden.
            button.visibility = if (i < options.size) View.VISIBLE else View.GONE
        }
        if (hasCode(code)) {
            binding.codeView.visibility = View.VISIBLE
            // hasCode has already excluded null, so code!! cannot throw here; the sample is always
            // highlighted as Python.
            binding.codeView.setOptions(Options.get(requireContext()).withLanguage("python").withCode(code!!))
        }
    }

    /** Voice answer from the player: checks option 1, 2 or 3 and submits it. */
    fun selectOption(index: Int) {
        // Any index other than 1 or 2, such as 0 or 4, selects the third button.
        val button = when (index) {
            1 -> binding.fragq1
            2 -> binding.fragq2
            else -> binding.fragq3
        }
        button.isChecked = true
        // Set directly rather than left to the checked-change listener, so submitAnswer below sees
        // this pick.
        selectedAnswer = button.text.toString()
        submitAnswer()
    }

    private fun submitAnswer() {
        if (selectedAnswer.isEmpty()) {
            Toast.makeText(requireContext(), "Please Select one option", Toast.LENGTH_SHORT).show()
            return
        }
        if (isCorrect(selectedAnswer, solution)) {
            SoundPlayer().playCorrectSound(requireContext())
            vpinterface?.incrementKCount()
            // answered is read before it is set, so only an answer given while nothing was graded
            // yet awards gems.
            if (!answered) awardGems()
            answered = true
            nxtPage()
        } else {
            SoundPlayer().playWrongSound(requireContext())
            vpinterface?.incrementECount()
            // Marking a wrong answer as answered is what makes a later correct try award nothing.
            answered = true
            Toast.makeText(requireContext(), "Correct answer: " + solution.orEmpty(), Toast.LENGTH_LONG).show()
        }
    }

    /** Gems of the slide go to the score of the lesson and to the leaderboard history. */
    private fun awardGems() {
        // Without a slide id nothing is recorded, neither progress nor gem history.
        val id = slideId ?: return
        if (subPlanetId != null) {
            sharedViewModel.updateSlideStatus(id, gem)
            sharedViewModel.updateScore(planetId, subPlanetId!!)
        } else {
            sharedViewModel.updatePlanetMark(planetId, id, gem)
        }
        // History is written only for a positive gem count; the insert runs in the view's
        // lifecycle scope, which is cancelled when the view is destroyed.
        if (gem > 0) {
            viewLifecycleOwner.lifecycleScope.launch {
                gemHistoryDao.insert(LeaderboardGemHistory(gem = gem))
            }
        }
    }

    private fun speakQuestion() {
        val text = question ?: return
        vpinterface?.speak(text, false, false, true, false, false, false)
    }

    fun nxtPage() {
        vpinterface?.goToNextSlide()
    }

    /**
     * Example for isCorrect: " 42 " equals a solution of "42", but "42.0" or "Forty-two" do not,
     * since only outer spaces are ignored.
     */
    companion object {
        /** The answer is right when it equals the solution, leading and trailing spaces aside. */
        @JvmStatic
        fun isCorrect(answer: String?, solution: String?): Boolean =
            answer != null && solution != null && answer.trim() == solution.trim()

        /** Code shows only when there is some, and the text "null" counts as none. */
        @JvmStatic
        fun hasCode(code: String?): Boolean = !code.isNullOrBlank() && code != "null"
    }
}
