/*
 * Runs one fill-in-the-blank slide. onCreateView wires the buttons and observes the shared
 * sub-planet or planet LiveData, picked by whether the shared view model has a subPlanetId.
 * setContentData or setContentData2 store a slide through setSlide, and init copies those fields
 * into the views, showing empty text if no slide was stored. checkAnswer scores the typed text.
 * The first correct answer records progress, saves gems if any were earned, and turns the run
 * button into Next.
 */
package com.aldario.galvotro.ui.fragment.content

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.viewbinding.FillInTheBlanksBinding
import callbacks.PlayerCallbacks
import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao
import com.aldario.galvotro.data.disk.db.leaderboard.LeaderboardGemHistory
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
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Fill-in-the-blank slide of the "printsln" kind: like FillinthBlanks, with a hint that fills in
 * the answer. A slide solved with the hint counts as done but earns no gems.
 */
@AndroidEntryPoint
class FillinTheBlanks2 : Hilt_FillinTheBlanks2() {
    @Inject
    lateinit var prefManager: PrefManager

    @Inject
    lateinit var gemHistoryDao: GemHistoryDao

    /**
     * Created in onCreateView; init, useHint and checkAnswer all write to it, so calling them
     * earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FillInTheBlanksBinding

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
     * Set by the first correct answer, so later correct answers show the output again without
     * counting progress or gems twice.
     */
    private var solved = false
    /**
     * Read by the first correct answer to decide whether gems are earned.
     */
    internal var hintUsed = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The host activity must implement PlayerCallbacks; otherwise this cast throws
        // ClassCastException.
        vpinterface = requireActivity() as PlayerCallbacks
        binding = FillInTheBlanksBinding.inflate(inflater, container, false)
        binding.cardViewOutput.visibility = View.GONE
        binding.fbbrun.setOnClickListener { checkAnswer(binding.fbbed.text.toString()) }
        binding.hints.setOnClickListener { useHint() }
        binding.voice.setOnClickListener {
            question?.let { vpinterface?.speak(it, false, false, false, true, false, false) }
        }
        val slideNo = arguments?.getInt("slideNo") ?: 0
        subPlanetId = sharedViewModel.subPlanetId
        planetId = sharedViewModel.homeId ?: 0
        // The observers are bound to viewLifecycleOwner, so they stop with the view. Sub-planet
        // content is observed when subPlanetId is set, planet content otherwise.
        if (subPlanetId != null) {
            sharedViewModel.subPlanet.observe(viewLifecycleOwner, FillinTheBlanks2SamAndroidxLifecycleObserverClosure0 {
                FillinTheBlanks2OnCreateViewClosure(slideNo, this)(it as ModuleContent?)
            })
        } else {
            sharedViewModel.planet.observe(viewLifecycleOwner, FillinTheBlanks2SamAndroidxLifecycleObserverClosure0 {
                FillinTheBlanks2OnCreateViewClosure2(slideNo, this)(it as Planet2?)
            })
        }
        return binding.root
    }

    internal fun setContentData(slide: ContentSlide, id: Int, des: Translation?) {
        planetId = id
        // The four steps become the blank lines in order; des01 is the question and blanks the
        // expected answer.
        setSlide(slide.id, slide.gem, slide.name, slide.des01,
            listOf(slide.step1, slide.step2, slide.step3, slide.step4), slide.blanks, slide.output)
    }

    fun setContentData2(slide: ModuleSlide, planetId: Int, fmodule: String?, subPlanetId: Int, mdes: MdeEntry?) {
        this.planetId = planetId
        this.subPlanetId = subPlanetId
        setSlide(slide.id, slide.gem, slide.name, slide.des01,
            listOf(slide.step1, slide.step2, slide.step3, slide.step4), slide.blanks, slide.output)
    }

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
        binding.fbbmodulename.text = name.orEmpty()
        binding.fbbquestion.text = Html.fromHtml(question.orEmpty())
        listOf(binding.fbbt1, binding.fbbt2, binding.fbbt3, binding.fbbt4).forEachIndexed { i, view ->
            val part = parts.getOrNull(i)
            view.text = part.orEmpty()
            // A missing, null, empty or literal "null" step hides its view: with steps "print(",
            // null, ")" and "", only the first and third views show.
            view.visibility = if (part.isNullOrEmpty() || part == "null") View.GONE else View.VISIBLE
        }
    }

    /** The hint writes the answer into the blank and is counted once per slide. */
    internal fun useHint() {
        // Repeated taps still refill the blank but leave the host's hint count alone.
        if (!hintUsed) {
            hintUsed = true
            vpinterface?.incrementHintCount()
        }
        binding.fbbed.setText(answer.orEmpty())
    }

    private fun checkAnswer(typed: String) {
        if (FillinthBlanks.matches(typed, answer)) {
            SoundPlayer().playCorrectSound(requireContext())
            binding.fbboutput.text = output.orEmpty()
            binding.cardViewOutput.visibility = View.VISIBLE
            if (!solved) {
                solved = true
                vpinterface?.incrementKCount()
                // A hint takes away the reward, not the progress: a 5-gem slide gives 5 without
                // the hint and 0 with it, and the slide is recorded either way.
                val earned = if (hintUsed) 0 else gem
                slideId?.let { id ->
                    if (subPlanetId != null) {
                        // Sub-planet slides update the slide status and then the sub-planet score;
                        // planet slides store a mark instead.
                        sharedViewModel.updateSlideStatus(id, earned)
                        // subPlanetId was checked non-null just above, and nothing sets it in
                        // between.
                        sharedViewModel.updateScore(planetId, subPlanetId!!)
                    } else {
                        sharedViewModel.updatePlanetMark(planetId, id, earned)
                    }
                }
                // Only positive earnings add a history row, so hint use and 0-gem slides add none.
                if (earned > 0) {
                    // The insert runs in the view's lifecycle scope and is cancelled if the view
                    // is destroyed before it finishes.
                    viewLifecycleOwner.lifecycleScope.launch {
                        gemHistoryDao.insert(LeaderboardGemHistory(gem = earned))
                    }
                }
            }
            binding.fbbrun.text = "Next"
            // After the listener is replaced, further taps go to the next slide and no longer
            // check the answer.
            binding.fbbrun.setOnClickListener { nxtPage() }
        } else {
            SoundPlayer().playWrongSound(requireContext())
            vpinterface?.incrementECount()
            Toast.makeText(requireContext(), "Not quite, try again", Toast.LENGTH_SHORT).show()
        }
    }

    fun nxtPage() {
        vpinterface?.goToNextSlide()
    }
}
