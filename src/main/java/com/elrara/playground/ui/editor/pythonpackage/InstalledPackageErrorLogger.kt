/*
 * Wraps an exception as a suspend lambda that logs it through Timber at debug level when invoked.
 */
package com.elrara.playground.ui.editor.pythonpackage

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class InstalledPackageErrorLogger(
    private val error: java.lang.Exception
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Timber.d(error)
    }

}
