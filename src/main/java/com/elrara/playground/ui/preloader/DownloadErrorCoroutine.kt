/*
 * Coroutine body that puts the preloader screen into a failed-download state with a toast and an
 * error message, and offers a Retry button.
 */
package com.elrara.playground.ui.preloader

import android.view.View
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

internal class DownloadErrorCoroutine(private val loader: CompilerPreLoader) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(loader.requireContext(), "Downloading failed", Toast.LENGTH_SHORT).show()
        loader.binding.textStatus.text = "Downloading failed. please check your internet connection and retry again"
        // The existing yes button is reused, with only its label changed to Retry.
        loader.binding.buttonYes.text = "Retry"
        loader.binding.buttonYes.visibility = View.VISIBLE
        loader.binding.loadingView.visibility = View.INVISIBLE
        loader.binding.imgLangIcon.visibility = View.VISIBLE
        // The loader is marked as needing a retry after the UI has been updated.
        loader.setRetryNeeded(true)
    }
}
