/*
 * Wraps the last step of a deploy as a suspend function object. When run in a coroutine, it reads
 * the shared exception slot and posts either a success or an error result, and both carry the same
 * task list.
 */
package com.elrara.playground.ui.editor.dialog

import com.elrara.playground.data.Result
import com.elrara.playground.data.model.git.GitTask
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class FinishDeployCoroutine(
    private val model: GitBottomSheetViewModel,
    private val exceptionRef: AtomicReference<Exception?>,
    private val tasks: List<GitTask>
) : suspend (CoroutineScope) -> Unit {

    // Publishes the deploy outcome: an error if one was recorded, otherwise success
    override suspend fun invoke(scope: CoroutineScope) {
        val exception = exceptionRef.get()
        model.resultLiveData.value = when (exception) {
            null -> Result.Success(tasks)
            else -> Result.Error(exception, tasks)
        }
    }


}
