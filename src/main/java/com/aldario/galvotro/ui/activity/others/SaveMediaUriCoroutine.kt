package com.aldario.galvotro.ui.activity.others

import android.net.Uri

import kotlinx.coroutines.CoroutineScope

/**
 * Stores the saved certificate URI in the view model's state and runs the callback.
 */
internal class SaveMediaUriCoroutine(
    private val viewModel: CourseCertificateViewModel,
    private val uri: Uri,
    private val callback: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The key must match the one read by currentMediaUri, so that observers see the new URI
        // before the callback runs.
        viewModel.savedStateHandle["currentMediaUri"] = uri
        callback.invoke()
    }
}
