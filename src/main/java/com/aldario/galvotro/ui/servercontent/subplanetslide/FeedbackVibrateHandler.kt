/*
 * Records a graded answer. The correct flag is set to true whether the answer was right or wrong,
 * so it shows that an answer was given, and the mark becomes 10 for a right answer or 5 for a
 * wrong one.
 */
package com.aldario.galvotro.ui.servercontent.subplanetslide

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

internal class FeedbackVibrateHandler(
    private val isCorrect: MutableState<Boolean>,
    private val mark: MutableLongState,
) : (Boolean) -> Unit {
    override fun invoke(correct: Boolean) {
        isCorrect.value = true
        if (correct) {
            mark.value = 10L
        } else {
            mark.value = 5L
        }
    }
}
