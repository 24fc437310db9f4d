/*
 * Draws a slide page's bottom Next/Finish button and decides on click what happens to the slide.
 * The click launches a coroutine that works in one of two ways. Before the last page, it skips
 * completed slides forward, grades an answered mcq slide by the shared timer value, or asks for an
 * answer. On the last page, it always sends a Finish action. The answered flag and timer are
 * written by AnswerChoiceHandler, and results leave only through onComplete or the pager.
 */
package com.aldario.galvotro.ui.servercontent.slide

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.PagerState
import com.aldario.galvotro.data.servercontent.planet.Slide
import com.aldario.galvotro.data.servercontent.planet.SlideWithStatus
import com.aldario.galvotro.utils.SoundPlayer
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Captures all per-page state so that invoke can run as lazy-list item content.
 */
internal class SlideItemContent(
    private val boxScope: BoxScope,
    private val coroutineScope: CoroutineScope,
    private val index: Int,
    private val count: Int,
    private val status: SlideWithStatus,
    private val answerType: AtomicReference<String?>,
    private val pagerState: PagerState,
    private val answered: MutableState<Boolean>,
    private val timer: MutableLongState,
    private val onComplete: (SlidesAction) -> Unit,
    private val slide: Slide,
    private val snackbarHostState: SnackbarHostState
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        val context = LocalContext.current
        val shape = RoundedCornerShape(8.dp)

        // align exists only inside BoxScope, so the captured box scope is used to pin the button
        // to the bottom centre of the enclosing box.
        val modifier = with(boxScope) {
            Modifier.fillMaxWidth().padding(16.dp).align(Alignment.BottomCenter)
        }

        // The slide state is checked when the button is clicked, not when it is composed
        val indexVariable: () -> Unit = {
            coroutineScope.launch {
                // Pages count from 0, so with count 5, pages 0 to 3 take the Next branches and
                // page 4 reaches Finish.
                when {
                    index < count - 1 -> {
                        when {
                            // A completed slide only moves forward one page; onComplete is not
                            // called again.
                            status.isCompleted -> {
                                SoundPlayer().playDefaultSound(context)
                                // Resets the shared answer type so the next page's checks do not
                                // start from this page's value.
                                answerType.set("")
                                pagerState.animateScrollToPage(index + 1)
                            }
                            // Reached only for slides that are not completed; AnswerChoiceHandler
                            // sets this flag when a choice is picked.
                            answered.value -> {
                                when {
                                    // 10 is the value AnswerChoiceHandler writes for a correct
                                    // choice, so a correct mcq completes the slide with timer 10.
                                    answerType.get() == "mcq" && timer.longValue == 10L -> {
                                        SoundPlayer().playCorrectSound(context)
                                        answerType.set("")
                                        onComplete(
                                            SlidesAction.CompleteTheSlide(
                                                slide,
                                                timer.longValue,
                                                false
                                            )
                                        )

                                    }
                                    // 5 marks a wrong choice: nothing is completed or scrolled,
                                    // and answerType is kept, so clicking again repeats this
                                    // branch.
                                    answerType.get() == "mcq" && timer.longValue == 5L -> {
                                        SoundPlayer().playWrongSound(context)
                                        // showSnackbar suspends until the snackbar is dismissed,
                                        // so it gets its own coroutine instead of holding the
                                        // click coroutine.
                                        coroutineScope.launch {
                                            snackbarHostState.showSnackbar("Wrong Answer")
                                        }
                                    }
                                    else -> {
                                        // Answered non-mcq slides, or any other timer value,
                                        // complete with the current timer; answerType is not
                                        // cleared here.
                                        SoundPlayer().playDefaultSound(context)
                                        onComplete(
                                            SlidesAction.CompleteTheSlide(
                                                slide,
                                                timer.longValue,
                                                false
                                            )
                                        )
                                    }
                                }
                            }
                            else -> {

                                // Nothing advances until the slide is answered or already
                                // completed.
                                Toast.makeText(context, "Answer the question", Toast.LENGTH_SHORT).show()

                            }
                        }
                    }
                    else -> {
                        // The last page finishes regardless of its answered or completed state.
                        SoundPlayer().playDefaultSound(context)
                        onComplete(
                            SlidesAction.Finish(
                                slide,
                                timer.longValue
                            )
                        )
                    }
                }
            }
        }

        // The whole surface is the click target, and its darker colour shows through the row's 4dp
        // bottom padding as an edge.
        Surface(
            modifier = modifier.clickable(

                onClick = indexVariable
            ),
            shape = shape,
            color = Color(0xFFD80F5D),
        ) {
            Row(
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .fillMaxWidth()
                    .background(Color(0xFFFF136F))
                    .padding(10.dp)
                    .clip(RoundedCornerShape(6.dp)),
                horizontalArrangement = Arrangement.Center
            ) {
                // Uses the same last-index test that selects the Finish branch in the click
                // handler.
                Text(
                    text = if (index == count - 1) "Finish" else "Next",
                    fontSize = 16.sp,
                    color = Color(0xFFE2E8F0)
                )
            }
        }
    }
}
