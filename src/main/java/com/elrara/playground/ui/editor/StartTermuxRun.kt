/*
 * Starts the terminal activity to run a code file. It passes the project type "python", the file's
 * absolute path as the only argument, the project path as the working directory, and a run flag.
 */
package com.elrara.playground.ui.editor

import android.content.Intent
import app.project.Project
import com.aldario.galvotro.termux.app.TermuxActivity
import java.io.File

internal fun ProjectEditorFragment.startTermuxRun(codeFile: File, projectV2: Project) {
    val intent = Intent(requireContext(), TermuxActivity::class.java)
    intent.putExtra("PROJECT_TYPE", "python")
    val args = arrayOf(codeFile.absolutePath)
    intent.putExtra("com.aldario.galvotro.execute.arguments", args)
    intent.putExtra("com.aldario.galvotro.execute.cwd", projectV2.path)
    intent.putExtra("isRun", true)
    startActivity(intent)
}
