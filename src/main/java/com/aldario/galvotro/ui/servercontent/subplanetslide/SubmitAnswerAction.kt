/*
 * Handles submitting one slide of a pager by launching a coroutine that moves on, completes the
 * slide or finishes the set. On any slide but the last, a completed slide just scrolls ahead, and
 * one whose isAnswerCorrect flag is false gets a toast. Otherwise a sound plays and
 * CompleteTheSlide is sent, except for a wrong multiple-choice answer, which gets a sound and a
 * snackbar. The last slide always sends Finish with the current mark. The shared answer is set to
 * an empty string on each path that leaves the slide.
 */
package com.aldario.galvotro.ui.servercontent.subplanetslide

import android.content.Context
import android.widget.Toast
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.aldario.galvotro.data.servercontent.planet.Slide
import com.aldario.galvotro.data.servercontent.planet.SlideWithStatus
import com.aldario.galvotro.utils.SoundPlayer
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
internal class SubmitAnswerAction(
    val scope: CoroutineScope,
    val index: Int,
    val size: Int,
    val status: SlideWithStatus,
    val answer: AtomicReference<String?>,
    val pagerState: PagerState,
    val isAnswerCorrect: MutableState<Boolean>,
    val mark: MutableLongState,
    val context: Context,
    val onSlideAction: (SubSlidesInput) -> Unit,
    val slide: Slide,
    val snackbarHostState: SnackbarHostState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // The index is zero-based, so with size 5, indexes 0 to 3 take this branch and index
            // 4, the last slide, finishes.
            if(index < size -1) {
                if (status.isCompleted) {
                    answer.set("")
                    pagerState.animateScrollToPage(index + 1)
                } else {
                    if (isAnswerCorrect.value) {
                        // An MCQ answer scores 10 when right and 5 when wrong
                        if (answer.get() == "mcq" && mark.value == 10L) {
                            SoundPlayer().playCorrectSound(context)
                            answer.set("")
                            onSlideAction(SubSlidesInput.CompleteTheSlide(slide, mark.value, false))
                        } else if(answer.get() == "mcq" && mark.value == 5L) {
                            SoundPlayer().playWrongSound(context)
                            // This runs in its own coroutine so the outer one does not wait until
                            // the snackbar is dismissed, and the slide stays incomplete.
                            scope.launch {
                                snackbarHostState.showSnackbar("Wrong Answer")
                            }
                        } else{
                            answer.set("")
                            SoundPlayer().playDefaultSound(context)
                            onSlideAction(SubSlidesInput.CompleteTheSlide(slide, mark.value, false))
                        }
                    } else {
                        Toast.makeText(context, "Answer the question", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                answer.set("")
                SoundPlayer().playDefaultSound(context)
                onSlideAction(SubSlidesInput.Finish(slide,  mark.value))
            }
        }
    }
}
