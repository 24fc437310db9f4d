/*
 * Drives a challenge screen as a Ballast input handler. Initialize stores the planet id and posts
 * GetPlanet and GetSlides, which collect DAO flows and post each emitted value back as a new input
 * that updates state. Finish reads the current slide count and hands saving to a side job;
 * CompleteTheSlide saves the progress and resets the slide if finishing. A helper builds the
 * congrats intent, with hint extras derived from the score.
 */
package com.aldario.galvotro.ui.servercontent.challenge

import android.content.Context
import android.content.Intent
import android.util.Log
import com.copperleaf.ballast.InputHandler
import com.copperleaf.ballast.InputHandlerScope
import com.aldario.galvotro.data.servercontent.planet.PlanetDao
import com.aldario.galvotro.data.servercontent.planet.SlideDao
import com.aldario.galvotro.ui.activity.challenge.Chellenge_Congrats
import com.aldario.galvotro.utils.SoundPlayer
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.json.Json
import app.data.SlideRepository

class ChallengeInputHandler(
    private val planetDao: PlanetDao,
    private val slideDao: SlideDao,
    internal val courseProgressRepository: SlideRepository,
) :
    InputHandler<ChallengeInput, ChallengeAction, ChallengeState> {

    /**
     * Decoder that skips JSON keys with no matching property instead of failing.
     */
    val json = Json { ignoreUnknownKeys = true }

    /**
     * Opens the congrats screen; [screen] 3 and 4 play the congrats sound,
     * any other value adds the hint extras.
     * */
    internal fun launchCongratsScreen(
        screen: Int,
        context: Context,
        correct: Int,
        wrong: Int,
        total: Int,
    ) {
        val intent = Intent(context, Chellenge_Congrats::class.java)
        intent.putExtra("correct", correct)
        intent.putExtra("wrong", wrong)
        intent.putExtra("total", total)
        intent.putExtra("id", 0)
        intent.putExtra("value", screen)
        when (screen) {
            3 -> {
                intent.putExtra("bid", 0)
                intent.putExtra("pc", true)
                SoundPlayer().playChallengeCongratsSound(context)
            }
            4 -> {
                intent.putExtra(
                    "popup",
                    "Congrats!/Well done you did it!."
                )
                SoundPlayer().playChallengeCongratsSound(context)
            }
            else -> {
                // Only this fallback branch computes hints. For correct 2 and total 8, per25 is 2,
                // so hints is ceil(4.8) = 5 and the percentage is 25; for correct 3, hints is
                // ceil(2.4) = 3 and the percentage is 30.
                intent.putExtra("hints", getHintsCount(correct, total))
                intent.putExtra("hints_percentage", getHintsPercentage(correct, total))
                SoundPlayer().playFailedSound(context)
            }
        }
        context.startActivity(intent)
    }

    fun getHintsPercentage(correct: Int, total: Int): Int {
        // Quarter of total, rounded up; scores at or below it count as low. Total 0 gives 0, so
        // correct 0 still returns 25.
        val per25 = Math.ceil((25.0 / 100.0) * total).toInt()
        return when {
            correct <= per25 -> {
                25
            }
            else -> {
                30
            }
        }
    }

    fun getHintsCount(correct: Int, total: Int): Int {
        // Same threshold as getHintsPercentage; low scores get 60% of total as hints, others 30%,
        // both rounded up.
        val per25 = Math.ceil((25.0 / 100.0) * total).toInt()
        return when {
            correct <= per25 -> {
                Math.ceil((60.0 / 100.0) * total).toInt()
            }
            else -> {
                Math.ceil((30.0 / 100.0) * total).toInt()
            }
        }
    }


    override suspend fun InputHandlerScope<ChallengeInput, ChallengeAction, ChallengeState>.handleInput(
        input: ChallengeInput,
    ) = when (input) {

        is ChallengeInput.Initialize -> {

            // Only the planet id changes; each other argument is the current state's own value.
            updateState { it.copy(it.loading, input.planetId, it.planet, it.slides, it.readyToGo) }

            // The key is the input's toString, so a repeated Initialize for the same planet reuses
            // the same side job key.
            ChallengeInput.GetPlanet(input.planetId).let { sideJob(it.toString()) { postInput(it) } }
            ChallengeInput.GetSlides(input.planetId).let { sideJob(it.toString()) { postInput(it) } }
        }

        is ChallengeInput.Start -> {
            // Start only emits a back-navigation event; state is left unchanged.
            postEvent(ChallengeAction.NavigateBack.INSTANCE)
        }

        is ChallengeInput.GetPlanet -> {
            // launchIn(this) collects in the side job's scope, so updates keep arriving until that
            // job ends. Merging a one-element list just yields that flow.
            sideJob("GetPlanet") {
                listOf(PlanetMapFlow(planetDao.getPlanet(input.planet))).merge()
                    .onEach { postInput(it) }.launchIn(this)
            }
        }

        is ChallengeInput.GetSlides -> {
            sideJob("GetSlides") {
                listOf(
                    SlideListMapFlow(
                        slideDao.getSlides(input.planet)
                    )
                ).merge().onEach { postInput(it) }.launchIn(this)
            }
        }

        is ChallengeInput.UpdatePlanet -> {
            updateState { it.copy(it.loading, it.planetId, input.planet, it.slides, it.readyToGo) }
        }

        is ChallengeInput.UpdateSlides -> updateState(ParseSlidesTransform(input, this@ChallengeInputHandler))

        is ChallengeInput.Finish -> {
            // The slide count is read now, before the side job runs, and passed along in this
            // reference.
            val lenthg = AtomicReference<Int?>()
            lenthg.set(getCurrentState().slides.size)
            Log.d("TAG", "handleInput: lenthg => " + lenthg.get() + "  " + input.totalMark + " " + input.mark + " ")
            // Uses the same side job key as the CompleteTheSlide branch.
            sideJob("CompleteTheSlide", ProgressInputLambda(this@ChallengeInputHandler, input, lenthg))
        }

        is ChallengeInput.CompleteTheSlide -> {
            sideJob("CompleteTheSlide") {
                // Progress is saved first; the reset runs only when isFinish is true.
                courseProgressRepository.saveSlideProgress(input.slide, input.mark)
                if (input.isFinish)
                courseProgressRepository.resetSlide(input.slide)
            }
        }

        is ChallengeInput.UpdateReadyToGo -> updateState(LoadingReducer(input))

    }

}
