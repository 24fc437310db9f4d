/*
 * Builds a dialog input callback. The callback sends the files and the input to the shared view
 * model, then opens the run screen with "java".
 */
package com.elrara.playground.ui.editor

import com.elrara.playground.data.model.ccpp.CompilerRequest
import com.elrara.playground.data.model.ccpp.FileContent
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Spaces in the input become newlines, so "3 4" is sent as two lines.
 */
private fun ProjectEditorFragment.compileJavaInput(files: List<FileContent>) =
    { _: MaterialDialog, inputText: CharSequence ->
        val request = CompilerRequest("", files, inputText.toString().replace(" ", "\n"))
        sharedViewModel.submitRequest(request)

        val action = EditorNavDirections.Companion(null).actionToRunCCppFragment("java")
        this@compileJavaInput.findNavController().navigate(action)
    }
