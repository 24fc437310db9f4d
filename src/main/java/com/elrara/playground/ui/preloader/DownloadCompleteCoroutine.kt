/*
 * Coroutine body run once a download has finished: it shows an installing status, unpacks the
 * archive via installModules on the IO dispatcher, then calls finishInstall on the main
 * dispatcher.
 */
package com.elrara.playground.ui.preloader

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DownloadCompleteCoroutine(private val loader: CompilerPreLoader, private val path:String, private val name:String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.binding.textStatus.text = "Download completed, installing modules"
        // The archive lives under the modules folder it is unpacked into; for example, path
        // "/data" and name "py" give /data/modules/py.zip.
        val file = File( "$path/modules/$name.zip")
        val dir = File("$path/modules")
        // Unpack the downloaded archive off the main thread, then update the UI
        withContext(Dispatchers.IO) {
            installModules(loader, file, dir)
        }
        // finishInstall runs only after the IO block returns, because withContext suspends until
        // its block completes.
        withContext(Dispatchers.Main) {
            finishInstall(loader)
        }
    }
}
