package com.aldario.galvotro.ui.servercontent.slide

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

// Flags the answer as matched once the trimmed input equals the expected text.
internal class AnswerMatchHandler(
    private val answer: String,
    private val flag: MutableState<Boolean>,
    private val holder: MutableLongState,
) : (String) -> Unit {
    /**
     * Only leading and trailing whitespace is ignored; matching stays case-sensitive and exact.
     */
    override fun invoke(typed: String) {
        if (typed.trim() == answer) {
            flag.value = true
            // Runs only on a match, after the flag is set.
            holder.longValue = 10L
        }
    }
}
