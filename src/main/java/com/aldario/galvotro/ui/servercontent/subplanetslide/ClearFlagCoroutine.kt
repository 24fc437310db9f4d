/*
 * A suspend block that sets the shared boolean state to false when run, and ignores the coroutine
 * scope it is given.
 */
package com.aldario.galvotro.ui.servercontent.subplanetslide

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ClearFlagCoroutine(
    private val flag: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flag.value = false
    }
}
