/*
 * Builds a dialog input callback. The callback sends the files and the typed input to the shared
 * view model, then opens the run screen with "cpp".
 */
package com.elrara.playground.ui.editor

import com.elrara.playground.data.model.ccpp.CompilerRequest
import com.elrara.playground.data.model.ccpp.FileContent
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog

private fun ProjectEditorFragment.compileCppInput(files: List<FileContent>) =
    { _: MaterialDialog, inputText: CharSequence ->
        val request = CompilerRequest("", files, inputText.toString())
        sharedViewModel.submitRequest(request)
        val action = EditorNavDirections.Companion(null).actionToRunCCppFragment("cpp")
        this@compileCppInput.findNavController().navigate(action)
    }
