/*
 * Marks the shared answered flag and encodes whether the choice was correct in the shared timer,
 * which SlideItemContent compares against 10 and 5.
 */
package com.aldario.galvotro.ui.servercontent.slide

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

internal class AnswerChoiceHandler(private val answered: MutableState<Boolean>, private val timer: MutableLongState) : (Boolean) -> Unit {
    override fun invoke(isCorrect: Boolean) {
        answered.value = true
        if (isCorrect) {
            timer.longValue = 10L
        } else {
            timer.longValue = 5L
        }
    }
}
