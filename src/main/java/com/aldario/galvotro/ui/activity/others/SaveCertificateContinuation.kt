package com.aldario.galvotro.ui.activity.others

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import timber.log.Timber

internal class SaveCertificateContinuation(
    private val uri: Uri?,
    private val viewModel: CourseCertificateViewModel,
    private val request: Request,
    private val onSaved: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null uri skips the whole download silently, and any network, IO or missing-body
            // failure below is only logged, so onSaved never runs in those cases.
            uri?.let {
                // Download the certificate and write it into the chosen document
                viewModel.client.newCall(request).execute().body.use { body ->
                    viewModel.appContext.contentResolver.openOutputStream(it, "w")?.use { outputStream ->
                        body!!.byteStream().copyTo(outputStream)
                        // The saved callback runs on the main thread only after every byte is
                        // copied, and still inside both use blocks, so the stream is open while it
                        // runs.
                        withContext(Dispatchers.Main, SaveMediaUriCoroutine(viewModel, it, onSaved))
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
