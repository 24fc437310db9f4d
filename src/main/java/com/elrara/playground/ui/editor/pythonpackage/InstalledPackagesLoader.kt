/*
 * Runs `libpython.so -m pip list`, collects its standard output and hands the non-blank lines to
 * InstalledPackageParser on the main thread. Any exception is passed to
 * InstalledPackageErrorLogger, also on the main thread.
 */
package com.elrara.playground.ui.editor.pythonpackage

import java.io.BufferedReader
import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InstalledPackagesLoader(
    private val model: PythonPackageViewModel
) {

    suspend fun load() {
        try {
            val process = Runtime.getRuntime().exec("libpython.so -m pip list")

            val reader = BufferedReader(InputStreamReader(process.inputStream))
            val installed = StringBuilder()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                installed.append(line + "\n")
                println(line)
            }

            installed.toString()
                .split("\n").filter { it.isNotBlank() }.also {
                    // The parser and the error logger each receive this main-thread coroutine
                    // scope.
                    withContext(Dispatchers.Main) {
                        InstalledPackageParser(
                            model,
                            it
                        ).invoke(this)
                    }
                }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                InstalledPackageErrorLogger(e).invoke(this)
            }
        }
    }
}
