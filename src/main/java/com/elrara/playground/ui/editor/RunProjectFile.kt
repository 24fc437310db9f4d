/*
 * Reads the code file on the IO dispatcher, then switches to the main dispatcher to start the
 * terminal run for that file and project.
 */
package com.elrara.playground.ui.editor

import app.project.Project
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ProjectEditorFragment.runProjectFile(codeFile: File, projectV2: Project) {
    val codeFileResult = withContext(Dispatchers.IO) {
        readCodeFile(codeFile)
    }

    withContext(Dispatchers.Main) {
        startTermuxRun(codeFile, projectV2)
    }

}
