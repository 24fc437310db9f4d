/*
 * Suspend function object that, when launched, sets the given Boolean state to false and does
 * nothing with its scope argument.
 */
package com.aldario.galvotro.ui.servercontent.slide

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ClearFlagCoroutine(
    private val flag: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flag.value = false
    }
}
