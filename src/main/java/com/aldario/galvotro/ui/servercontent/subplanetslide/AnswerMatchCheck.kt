/*
 * Takes typed text and, when it matches the expected answer, marks the answer correct with a mark
 * of 10.
 */
package com.aldario.galvotro.ui.servercontent.subplanetslide

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

internal class AnswerMatchCheck(private val answer: String, private val isCorrect: MutableState<Boolean>, private val mark: MutableLongState) : (String) -> Unit {
    override fun invoke(it: String) {
        // The comparison trims whitespace but is case-sensitive, and a mismatch leaves both states
        // unchanged.
        if (it.trim() == answer) {
            isCorrect.value = true
            mark.value = 10
        }
    }
}
