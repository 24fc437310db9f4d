package com.aldario.galvotro.ui.activity.others

import android.net.Uri
import android.widget.Toast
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
            // A null uri, an HTTP error, or any network, IO or missing-body failure below removes the
            // document, shows a failure toast and then runs onSaved, so the page can try again.
            uri!!.let {
                // Download the certificate and write it into the chosen document
                viewModel.client.newCall(request).execute().also { response -> if (!response.isSuccessful) response.use { r -> error("HTTP ${r.code}") } }.body.use { body ->
                    viewModel.appContext.contentResolver.openOutputStream(it, "w")!!.use { outputStream ->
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
            uri?.let { viewModel.appContext.contentResolver.delete(it, null, null) }
            withContext(Dispatchers.Main) {
                Toast.makeText(viewModel.appContext, "Something's gone wrong", Toast.LENGTH_SHORT).show()
                onSaved()
            }
        }
    }
}
