/*
 * Suspend function object that, when launched, writes false to the given Boolean state; it never
 * uses its scope argument.
 */
package com.aldario.galvotro.ui.servercontent.slide

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ResetFlagCoroutine(
    private val flag: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flag.value = false
    }
}
