/*
 * Handles a Finish input as a side job: it stores the slide's mark, selects that slide, posts an
 * Idle event, and then opens a results screen chosen by the share of correct answers.
 */
package com.aldario.galvotro.ui.servercontent.challenge

import com.copperleaf.ballast.SideJobScope
import java.util.concurrent.atomic.AtomicReference

internal class ProgressInputLambda(
    private val handler: ChallengeInputHandler,
    private val input: ChallengeInput,
    private val slideCount: AtomicReference<Int?>
) : suspend (SideJobScope<ChallengeInput, ChallengeAction, ChallengeState>) -> Unit {
    override suspend fun invoke(scope: SideJobScope<ChallengeInput, ChallengeAction, ChallengeState>) {
        val finish = input as ChallengeInput.Finish
        // Each call suspends until it completes, so progress is saved and the slide is selected
        // before the Idle event is posted and before any results screen opens.
        handler.courseProgressRepository.saveSlideProgress(
            finish.slide,
            finish.mark
        )

        handler.courseProgressRepository.selectSlide(
            finish.slide
        )

        scope.postEvent(ChallengeAction.Idle.INSTANCE)

        // Correct answers (total mark / 10) as a share of the slide count, truncated: 7 of 9 slides gives 77, which falls in
        // the 50..79 band.
        val percent = ((finish.totalMark / 10).toDouble() / slideCount.get()!! * 100).toInt()
        // slideCount must already hold a value, because each get()!! throws on null. Screen 3
        // covers 80 and above, and wrong is slideCount minus correct, so 8 correct out of 9 slides
        // reports 1 wrong.
        if (percent >= 80) {
            handler.launchCongratsScreen(
                screen = 3,
                context = finish.context,
                correct = (finish.totalMark / 10).toInt(),
                wrong = slideCount.get()!! - (finish.totalMark / 10).toInt(),
                total = slideCount.get()!!
            )

        } else if (percent in 50..79) {
            handler.launchCongratsScreen(
                screen = 4,
                context = finish.context,
                correct = (finish.totalMark / 10).toInt(),
                wrong = slideCount.get()!! - (finish.totalMark / 10).toInt(),
                total = slideCount.get()!!
            )
        } else {
            // Anything below 50, such as 4 correct out of 9 slides giving 44, opens screen 5.
            handler.launchCongratsScreen(
                screen = 5,
                context = finish.context,
                correct = (finish.totalMark / 10).toInt(),
                wrong = slideCount.get()!! - (finish.totalMark / 10).toInt(),
                total = slideCount.get()!!
            )
        }
    }
}
