/*
 * Lets the learner pick an arithmetic operator with one of four buttons and checks it against the
 * slide's expected blank. The pick is held in chosen until the run button is pressed; checkAnswer
 * refuses to grade without one, compares through operatorMatches and, on the first success,
 * reports the slide's gem count to the view model and turns the run button into Next. Slide data
 * arrives through setContentData or setListContent into setSlide, which only stores fields, and
 * init renders it afterwards. The lesson or planet LiveData is chosen in onCreateView from the
 * view model's subPlanetId, which also decides which progress calls are made.
 */
package com.aldario.galvotro.ui.fragment.content

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import app.viewbinding.BlanksMathBinding
import callbacks.PlayerCallbacks
import com.aldario.galvotro.model.ContentModel.ContentSlide
import com.aldario.galvotro.model.ContentModel.ModuleContent
import com.aldario.galvotro.model.ContentModel.ModuleSlide
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.model.translation.MdeEntry
import com.aldario.galvotro.model.translation.Translation
import com.aldario.galvotro.utils.PrefManager
import com.aldario.galvotro.utils.SoundPlayer
import com.aldario.galvotro.viewpager.PlanetViewPagerViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fill-in-the-blank slide of the "compute" kind: the blank is an arithmetic operator, picked from
 * the four operator buttons, and the slide's blank names the right one.
 */
@AndroidEntryPoint
class FillintheblanksMath : Hilt_FillintheblanksMath() {
    @Inject
    lateinit var prefManager: PrefManager

    /**
     * Bound in onCreateView; init, chooseOperator and checkAnswer all write to it.
     */
    internal lateinit var binding: BlanksMathBinding

    private val sharedViewModel: PlanetViewPagerViewModel by activityViewModels()

    private var vpinterface: PlayerCallbacks? = null

    internal var planetId: Int = 0
    private var subPlanetId: Int? = null
    private var slideId: String? = null
    private var gem = 0
    private var name: String? = null
    private var question: String? = null
    private var parts: List<String?> = emptyList()
    private var answer: String? = null
    private var output: String? = null
    /**
     * Label of the last operator button pressed; null until the first press, and each later press
     * overwrites it.
     */
    private var chosen: String? = null
    private var solved = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        vpinterface = requireActivity() as PlayerCallbacks
        binding = BlanksMathBinding.inflate(inflater, container, false)
        binding.fbbbOutput.visibility = View.GONE
        // Each button sends its own label, so a label must be one of the spellings operatorSign
        // knows, or picking it can never match.
        for (button in listOf(binding.add, binding.minus, binding.multiply, binding.div)) {
            button.setOnClickListener { chooseOperator(button.text.toString()) }
        }
        // The run button grades the stored pick, not any text field.
        binding.mathRun.setOnClickListener { checkAnswer() }
        binding.voice.setOnClickListener {
            question?.let { vpinterface?.speak(it, false, false, false, true, false, false) }
        }
        val slideNo = arguments?.getInt("slideNo") ?: 0
        subPlanetId = sharedViewModel.subPlanetId
        planetId = sharedViewModel.homeId ?: 0
        if (subPlanetId != null) {
            sharedViewModel.subPlanet.observe(viewLifecycleOwner, FillintheblanksMathSamAndroidxLifecycleObserverClosure0 {
                FillintheblanksMathOnCreateViewClosure(slideNo, this)(it as ModuleContent?)
            })
        } else {
            sharedViewModel.planet.observe(viewLifecycleOwner, FillintheblanksMathSamAndroidxLifecycleObserverClosure0 {
                FillintheblanksMathOnCreateViewClosure2(slideNo, this)(it as Planet2?)
            })
        }
        return binding.root
    }

    internal fun setContentData(slide: ContentSlide, id: Int, des: Translation?) {
        planetId = id
        setSlide(slide.id, slide.gem, slide.name, slide.des01,
            listOf(slide.step1, slide.step2, slide.step3, slide.step4), slide.blanks, slide.output)
    }

    /**
     * Lesson route: setting subPlanetId sends progress through updateSlideStatus and updateScore;
     * finish and mdes are not read here.
     */
    fun setListContent(slide: ModuleSlide, finish: String?, planetId: Int, subPlanetId: Int, mdes: MdeEntry?) {
        this.planetId = planetId
        this.subPlanetId = subPlanetId
        setSlide(slide.id, slide.gem, slide.name, slide.des01,
            listOf(slide.step1, slide.step2, slide.step3, slide.step4), slide.blanks, slide.output)
    }

    /**
     * Shared by both entry points so they fill the same fields; it touches no views, which is why
     * init is separate.
     */
    private fun setSlide(id: String?, gem: Int, name: String?, question: String?, parts: List<String?>, answer: String?, output: String?) {
        slideId = id
        this.gem = gem
        this.name = name
        this.question = question
        this.parts = parts
        this.answer = answer
        this.output = output
    }

    fun init() {
        binding.fbbbModuleName.text = name.orEmpty()
        binding.fbbbQuestion.text = Html.fromHtml(question.orEmpty())
        listOf(binding.fbbbText1, binding.fbbbText2, binding.fbbbText3, binding.fbbbText4).forEachIndexed { i, view ->
            val part = parts.getOrNull(i)
            view.text = part.orEmpty()
            // A part that is null, empty or the text "null" hides its line.
            view.visibility = if (part.isNullOrEmpty() || part == "null") View.GONE else View.VISIBLE
        }
    }

    /**
     * Only records the pick, plays the input sound and echoes the operator into hint; grading
     * waits for the run button.
     */
    private fun chooseOperator(operator: String) {
        chosen = operator
        SoundPlayer().playQuizInputSound(requireContext())
        binding.hint.text = operator
    }

    private fun checkAnswer() {
        // Without a pick nothing is counted, neither a right nor a wrong attempt.
        if (chosen == null) {
            Toast.makeText(requireContext(), "Pick an operator first", Toast.LENGTH_SHORT).show()
            return
        }
        // Example: an expected blank of "multiply" and a picked "×" both map to "*" and match.
        if (operatorMatches(chosen, answer)) {
            SoundPlayer().playCorrectSound(requireContext())
            binding.fbbbOutput.text = output.orEmpty()
            binding.fbbbOutput.visibility = View.VISIBLE
            if (!solved) {
                solved = true
                vpinterface?.incrementKCount()
                slideId?.let { id ->
                    if (subPlanetId != null) {
                        sharedViewModel.updateSlideStatus(id, gem)
                        // The !! is needed because a mutable property cannot be smart-cast; the
                        // enclosing check has already seen it non-null.
                        sharedViewModel.updateScore(planetId, subPlanetId!!)
                    } else {
                        sharedViewModel.updatePlanetMark(planetId, id, gem)
                    }
                }
            }
            binding.mathRun.text = "Next"
            // After a success the run button only advances, so later taps do not grade again.
            binding.mathRun.setOnClickListener { nxtPage() }
        } else {
            SoundPlayer().playWrongSound(requireContext())
            vpinterface?.incrementECount()
            // A wrong pick is counted each time, and chosen keeps its value so the learner can
            // change it and retry.
            Toast.makeText(requireContext(), "Not quite, try again", Toast.LENGTH_SHORT).show()
        }
    }

    fun nxtPage() {
        vpinterface?.goToNextSlide()
    }

    companion object {
        /**
         * The picked operator matches the expected one written as a sign or as a word: "+" or
         * "add", "-" or "minus", "*", "x" or "multiply", "/" or "div".
         */
        @JvmStatic
        fun operatorMatches(picked: String?, expected: String?): Boolean {
            // An unrecognised pick returns false before the expected side is read, so two unknown
            // strings never match as a pair of null signs.
            val a = operatorSign(picked) ?: return false
            return a == operatorSign(expected)
        }

        /**
         * Case and outer spaces are normalised first, so " Add " and "ADD" both give "+"; any text
         * outside these spellings gives null.
         */
        private fun operatorSign(text: String?): String? = when (text?.trim()?.lowercase()) {
            "+", "add", "plus" -> "+"
            "-", "minus", "subtract" -> "-"
            "*", "x", "×", "multiply" -> "*"
            "/", "÷", "div", "divide" -> "/"
            else -> null
        }
    }
}
