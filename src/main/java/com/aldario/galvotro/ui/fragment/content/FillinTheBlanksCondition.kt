/*
 * Shows a fill-in-the-blank slide whose typed answer is compared with all whitespace removed, and
 * records the first correct answer in the shared PlanetViewPagerViewModel. Slide data arrives by
 * setContentData for a planet slide or setItem2 for a lesson slide; both only store state, and
 * init then writes that state into the views. A correct answer shows the output, reports to the
 * hosting PlayerCallbacks once and turns the run button into Next.
 */
package com.aldario.galvotro.ui.fragment.content

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import app.viewbinding.FillInTheBlanksBinding
import callbacks.PlayerCallbacks
import com.aldario.galvotro.model.ContentModel.ContentSlide
import com.aldario.galvotro.model.ContentModel.ModuleContent
import com.aldario.galvotro.model.ContentModel.ModuleSlide
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.model.translation.Translation
import com.aldario.galvotro.utils.PrefManager
import com.aldario.galvotro.utils.SoundPlayer
import com.aldario.galvotro.viewpager.PlanetViewPagerViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fill-in-the-blank slide of the "condition" kind: the blank is the condition of an if or a loop,
 * so spaces in the typed condition do not matter.
 */
@AndroidEntryPoint
class FillinTheBlanksCondition : Hilt_FillinTheBlanksCondition() {
    @Inject
    lateinit var prefManager: PrefManager

    internal lateinit var binding: FillInTheBlanksBinding

    /**
     * Scoped to the activity, so this fragment sees the same planet, subPlanet and ids as the
     * pager and its other slides.
     */
    private val sharedViewModel: PlanetViewPagerViewModel by activityViewModels()

    private var vpinterface: PlayerCallbacks? = null

    internal var planetId: Int = 0
    /**
     * Null means the slide belongs to a planet, and a value means a lesson. It decides both which
     * LiveData is observed and which score update runs.
     */
    private var subPlanetId: Int? = null
    private var slideId: String? = null
    private var gem = 0
    private var name: String? = null
    private var question: String? = null
    private var parts: List<String?> = emptyList()
    private var answer: String? = null
    private var output: String? = null
    /**
     * Set on the first correct answer, so counts and scores are reported only once per fragment
     * instance.
     */
    private var solved = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Throws ClassCastException if the hosting activity does not implement PlayerCallbacks.
        vpinterface = requireActivity() as PlayerCallbacks
        binding = FillInTheBlanksBinding.inflate(inflater, container, false)
        binding.cardViewOutput.visibility = View.GONE
        binding.hints.visibility = View.GONE
        // Starts as the answer check; after a correct answer, checkAnswer swaps this listener for
        // nxtPage.
        binding.fbbrun.setOnClickListener { checkAnswer(binding.fbbed.text.toString()) }
        binding.voice.setOnClickListener {
            question?.let { vpinterface?.speak(it, false, false, false, true, false, false) }
        }
        val slideNo = arguments?.getInt("slideNo") ?: 0
        subPlanetId = sharedViewModel.subPlanetId
        planetId = sharedViewModel.homeId ?: 0
        if (subPlanetId != null) {
            // Observed with the view's lifecycle, so updates stop when the view is destroyed; each
            // emitted value is cast to ModuleContent and handled together with slideNo and this
            // fragment.
            sharedViewModel.subPlanet.observe(viewLifecycleOwner, FillinTheBlanksConditionSamAndroidxLifecycleObserverClosure0 {
                FillinTheBlanksConditionOnCreateViewClosure(slideNo, this)(it as ModuleContent?)
            })
        } else {
            sharedViewModel.planet.observe(viewLifecycleOwner, FillinTheBlanksConditionSamAndroidxLifecycleObserverClosure0 {
                FillinTheBlanksConditionOnCreateViewClosure2(slideNo, this)(it as Planet2?)
            })
        }
        return binding.root
    }

    /**
     * Does not touch subPlanetId, so a fragment filled this way scores through updatePlanetMark
     * unless the view model supplied a sub-planet id.
     */
    internal fun setContentData(slide: ContentSlide, id: Int, des: Translation?) {
        planetId = id
        slideId = slide.id
        gem = slide.gem
        name = slide.name
        question = slide.des01
        parts = listOf(slide.step1, slide.step2, slide.step3, slide.step4)
        answer = slide.blanks
        output = slide.output
    }

    /** Lesson slide: the expected condition is [correctAnswer] when given, else the slide's blank. */
    fun setItem2(
        moduleSlideContent: ModuleSlide, name: String?, des01: String?, blanks: String?,
        finish: String?, fmodule: String?, pid: Int, id: String?, status: String?, mid: Int,
        bid: Int, btype: String?, correctAnswer: String?
    ) {
        planetId = pid
        subPlanetId = mid
        slideId = id
        gem = moduleSlideContent.gem
        this.name = name
        question = des01
        parts = listOf(moduleSlideContent.step1, moduleSlideContent.step2, moduleSlideContent.step3, moduleSlideContent.step4)
        // With correctAnswer null and blanks "i<10", answer becomes "i<10"; a non-null
        // correctAnswer wins even when blanks is set.
        answer = correctAnswer ?: blanks
        output = moduleSlideContent.output
    }

    /**
     * Must run after onCreateView, because binding is lateinit and reading it earlier throws.
     */
    fun init() {
        binding.fbbmodulename.text = name.orEmpty()
        binding.fbbquestion.text = Html.fromHtml(question.orEmpty())
        listOf(binding.fbbt1, binding.fbbt2, binding.fbbt3, binding.fbbt4).forEachIndexed { i, view ->
            val part = parts.getOrNull(i)
            view.text = part.orEmpty()
            // A part that is null, empty or the literal text "null" is hidden; for example, step3
            // = "null" hides fbbt3.
            view.visibility = if (part.isNullOrEmpty() || part == "null") View.GONE else View.VISIBLE
        }
    }

    private fun checkAnswer(typed: String) {
        if (conditionMatches(typed, answer)) {
            SoundPlayer().playCorrectSound(requireContext())
            binding.fbboutput.text = output.orEmpty()
            binding.cardViewOutput.visibility = View.VISIBLE
            if (!solved) {
                solved = true
                vpinterface?.incrementKCount()
                slideId?.let { id ->
                    if (subPlanetId != null) {
                        sharedViewModel.updateSlideStatus(id, gem)
                        sharedViewModel.updateScore(planetId, subPlanetId!!)
                    } else {
                        sharedViewModel.updatePlanetMark(planetId, id, gem)
                    }
                }
            }
            // From here on the button only moves to the next slide; the typed text is no longer
            // checked.
            binding.fbbrun.text = "Next"
            binding.fbbrun.setOnClickListener { nxtPage() }
        } else {
            // A wrong answer changes no state, so the learner can retry any number of times, and
            // each try is counted by incrementECount.
            SoundPlayer().playWrongSound(requireContext())
            vpinterface?.incrementECount()
            Toast.makeText(requireContext(), "Not quite, try again", Toast.LENGTH_SHORT).show()
        }
    }

    fun nxtPage() {
        vpinterface?.goToNextSlide()
    }

    companion object {
        /** A typed condition matches when it equals the expected one with every space removed. */
        @JvmStatic
        fun conditionMatches(typed: String?, expected: String?): Boolean {
            // Typed "i < 10" and expected "i<10" both become "i<10" and match. Tabs and newlines
            // are removed too, but case counts, so "I<10" fails; a blank value on either side
            // never matches.
            if (typed.isNullOrBlank() || expected.isNullOrBlank()) return false
            val space = Regex("\\s+")
            return typed.replace(space, "") == expected.replace(space, "")
        }
    }
}
