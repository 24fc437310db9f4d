/*
 * Reads the whole file into a string, decoding it as UTF-8 through a buffered reader; a missing
 * file makes FileInputStream throw.
 */
package com.elrara.playground.ui.editor

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import kotlin.io.readText

internal fun ProjectEditorFragment.readCodeFile(file: File): String {
    return BufferedReader(
        InputStreamReader(
            FileInputStream(file),
            Charsets.UTF_8
        )
    ).readText()
}
