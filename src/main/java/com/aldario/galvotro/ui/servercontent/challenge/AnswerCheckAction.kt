/*
 * Decides what pressing Next or Finish does on a challenge slide. It launches a coroutine on the
 * given scope, and from there it either scrolls the pager, reports a completion or finish event
 * through onResult, or shows a toast. The mutable states are read only when the action is invoked,
 * so each press sees the current answer flag, drag offset and mark.
 */
package com.aldario.galvotro.ui.servercontent.challenge

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

import com.google.accompanist.pager.PagerState
import com.aldario.galvotro.data.servercontent.planet.Slide
import com.aldario.galvotro.data.servercontent.planet.SlideWithStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The class is a plain () -> Unit, so an instance can be passed directly as a click handler.
 */
class AnswerCheckAction(
    private val scope: CoroutineScope,
    private val slideIndex: Int,
    private val totalSlides: Int,
    private val slideWithStatus: SlideWithStatus,
    private val pagerState: PagerState,
    private val isAnswerCorrect: MutableState<Boolean>,
    private val onResult: (ChallengeInput) -> kotlin.Unit,
    private val slide: Slide,
    private val dragOffset: MutableLongState,
    private val context: Context,
    private val totalMark: MutableLongState
) :()->kotlin.Unit{
    override fun invoke() {
        scope.launch {
            // With totalSlides = 5, indices 0 to 3 take this branch and index 4 finishes.
            // Finishing ignores both isCompleted and the answer flag.
            if (slideIndex < totalSlides - 1) {
                // If the slide is already completed, just move to the next one
                if (slideWithStatus.isCompleted) {
                    // animateScrollToPage suspends, which is why all the work runs inside
                    // scope.launch. The correct-answer branch does not scroll the pager itself.
                    pagerState.animateScrollToPage(slideIndex + 1)
                } else if (isAnswerCorrect.value) {
                    // Correct answer, mark as completed
                    onResult(
                        ChallengeInput.CompleteTheSlide(
                            slide,
                            dragOffset.longValue,
                            false
                        )
                    )
                } else {
                    // Wrong answer
                    Toast.makeText(context, "Answer the question Correctly", Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                // Last slide
                onResult(
                    ChallengeInput.Finish(
                        slide,
                        dragOffset.longValue,
                        context,
                        totalMark.longValue
                    )
                )
            }
        }
    }

}
