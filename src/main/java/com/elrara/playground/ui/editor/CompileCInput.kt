package com.elrara.playground.ui.editor

import com.elrara.playground.data.model.ccpp.CompilerRequest
import com.elrara.playground.data.model.ccpp.FileContent
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Compiles C input.
 *
 * @param files The list of file contents.
 * @receiver The Fragment instance.
 * @return A lambda function that compiles the input.
 */
private fun ProjectEditorFragment.compileCInput(files: List<FileContent>) =
    { _: MaterialDialog, inputText: CharSequence ->
        // Create a compiler request with the input text and files.
        val request = CompilerRequest("", files, inputText.toString())
        // Compile the request using the shared view model.
        sharedViewModel.submitRequest(request)
        // Navigate with the C language action.
        val action = EditorNavDirections.Companion(null).actionToRunCCppFragment("c")
        this@compileCInput.findNavController().navigate(action)
    }
