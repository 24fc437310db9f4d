/*
 * Coroutine body that, when run, only calls the loader's navigateBack.
 */
package com.elrara.playground.ui.preloader

import kotlinx.coroutines.CoroutineScope

internal class PythonExtractCoroutine(private val loader: CompilerPreLoader) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.navigateBack()
    }
}
