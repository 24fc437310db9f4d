package com.aldario.galvotro.ui.livechat.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Sets the loading state of the given view model back to false.
 */
internal class ClearLoadingJob(
    private val model: ChatViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * This runs on the scope it is launched in, and setting value (not postValue) needs the main
     * thread, which viewModelScope uses by default.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.mutableLoadingLiveData.value = false
    }
}
