/*
 * Grades a typed answer for a code slide shown as up to four lines around a blank, reveals the
 * slide's output on success and records the gem progress. onCreateView wires the run and voice
 * buttons and subscribes to the lesson or planet LiveData of the activity-scoped view model,
 * depending on whether that view model has a subPlanetId. setContentData and setContentListData
 * both feed setSlide, which only stores fields; init must follow to render them. checkAnswer uses
 * matches and, on the first accepted answer, reports the slide's gem count through the view model
 * before switching the run button to Next.
 */
package com.aldario.galvotro.ui.fragment.content

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import app.viewbinding.FillInTheBlanksFragmentBinding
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
 * Fill-in-the-blank slide of the "print" kind: the code is shown in four parts around one blank,
 * and the typed answer must match the slide's blank. A right answer shows the output and moves on.
 */
@AndroidEntryPoint
class FillinthBlanks : Hilt_FillinthBlanks() {
    @Inject
    lateinit var prefManager: PrefManager

    /**
     * Bound in onCreateView; init and checkAnswer write to it, so they must not run before the
     * view is created.
     */
    internal lateinit var binding: FillInTheBlanksFragmentBinding

    private val sharedViewModel: PlanetViewPagerViewModel by activityViewModels()

    private var vpinterface: PlayerCallbacks? = null

    internal var planetId: Int = 0
    private var subPlanetId: Int? = null
    private var slideId: String? = null
    /**
     * The slide's gem value, copied from slide.gem and passed to the view model on the first
     * accepted answer; stays 0 until a slide is set.
     */
    private var gem = 0
    private var name: String? = null
    private var question: String? = null
    private var parts: List<String?> = emptyList()
    private var answer: String? = null
    private var output: String? = null
    /**
     * Set on the first accepted answer so the counter and the progress calls in checkAnswer are
     * not repeated.
     */
    private var solved = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        vpinterface = requireActivity() as PlayerCallbacks
        binding = FillInTheBlanksFragmentBinding.inflate(inflater, container, false)
        // The output view is hidden until checkAnswer accepts an answer, so showing it also marks
        // the slide as solved on screen.
        binding.fboutput.visibility = View.GONE
        binding.fbrun.setOnClickListener { checkAnswer(binding.fbed.text.toString()) }
        binding.voice.setOnClickListener {
            question?.let { vpinterface?.speak(it, false, false, false, true, false, false) }
        }
        val slideNo = arguments?.getInt("slideNo") ?: 0
        subPlanetId = sharedViewModel.subPlanetId
        planetId = sharedViewModel.homeId ?: 0
        // The view model's subPlanetId decides the data source here and, unless a setter overrides
        // it, the progress branch in checkAnswer.
        if (subPlanetId != null) {
            sharedViewModel.subPlanet.observe(viewLifecycleOwner, FillinthBlanksSamAndroidxLifecycleObserverClosure0 {
                FillinthBlanksOnCreateViewClosure(slideNo, this)(it as ModuleContent?)
            })
        } else {
            sharedViewModel.planet.observe(viewLifecycleOwner, FillinthBlanksSamAndroidxLifecycleObserverClosure0 {
                FillinthBlanksOnCreateViewClosure2(slideNo, this)(it as Planet2?)
            })
        }
        return binding.root
    }

    /**
     * Planet route: subPlanetId is left as onCreateView read it, so the progress branch in
     * checkAnswer follows the view model's value.
     */
    internal fun setContentData(slide: ContentSlide, id: Int, des: Translation?) {
        planetId = id
        setSlide(slide.id, slide.gem, slide.name, slide.des01,
            listOf(slide.step1, slide.step2, slide.step3, slide.step4), slide.blanks, slide.output)
    }

    /**
     * Lesson route: setting subPlanetId sends progress through updateSlideStatus and updateScore
     * rather than updatePlanetMark.
     */
    fun setContentListData(slide: ModuleSlide, planetId: Int, fmodule: String?, subPlanetId: Int, mdes: MdeEntry?) {
        this.planetId = planetId
        this.subPlanetId = subPlanetId
        setSlide(slide.id, slide.gem, slide.name, slide.des01,
            listOf(slide.step1, slide.step2, slide.step3, slide.step4), slide.blanks, slide.output)
    }

    /**
     * The one place both entry points store slide data, so they fill the same state; it touches no
     * views, which is why init is separate.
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
        binding.fbmodulename.text = name.orEmpty()
        binding.fbquestion.text = Html.fromHtml(question.orEmpty())
        listOf(binding.fbt1, binding.fbt2, binding.fbt3, binding.fbt4).forEachIndexed { i, view ->
            val part = parts.getOrNull(i)
            view.text = part.orEmpty()
            // A part that is null, empty or the text "null" hides its line instead of showing a
            // blank or the word null.
            view.visibility = if (part.isNullOrEmpty() || part == "null") View.GONE else View.VISIBLE
        }
    }

    private fun checkAnswer(typed: String) {
        // Example: an expected "print(x)" accepts "  print(x) " after trimming, but not "print
        // (x)", because a space is kept where the expected text has none.
        if (matches(typed, answer)) {
            SoundPlayer().playCorrectSound(requireContext())
            binding.fboutput.text = output.orEmpty()
            binding.fboutput.visibility = View.VISIBLE
            if (!solved) {
                solved = true
                vpinterface?.incrementKCount()
                slideId?.let { id ->
                    if (subPlanetId != null) {
                        // Lesson progress: the slide's status is updated with its gems, then the
                        // lesson score is recomputed for this planet and sub-planet.
                        sharedViewModel.updateSlideStatus(id, gem)
                        // The !! is needed because a mutable property cannot be smart-cast; the
                        // enclosing check has already seen it non-null.
                        sharedViewModel.updateScore(planetId, subPlanetId!!)
                    } else {
                        sharedViewModel.updatePlanetMark(planetId, id, gem)
                    }
                }
            }
            binding.fbrun.text = "Next"
            // After a success the same button advances the slide, so grading happens at most once
            // per view.
            binding.fbrun.setOnClickListener { nxtPage() }
        } else {
            SoundPlayer().playWrongSound(requireContext())
            vpinterface?.incrementECount()
            Toast.makeText(requireContext(), "Not quite, try again", Toast.LENGTH_SHORT).show()
        }
    }

    fun nxtPage() {
        vpinterface?.goToNextSlide()
    }

    companion object {
        /**
         * A typed blank matches when it equals the expected text once both are trimmed and each run
         * of spaces counts as one; letter case counts, as it does in code. An empty answer never
         * matches.
         */
        @JvmStatic
        fun matches(typed: String?, expected: String?): Boolean {
            // Checked first so two blank strings are not taken as equal after trimming.
            if (typed.isNullOrBlank() || expected.isNullOrBlank()) return false
            val space = Regex("\\s+")
            // Example: "x =  5" turns into "x = 5" and matches an expected "x = 5", while "x=5"
            // does not, because runs shrink to one space but are never removed.
            return typed.trim().replace(space, " ") == expected.trim().replace(space, " ")
        }
    }
}
