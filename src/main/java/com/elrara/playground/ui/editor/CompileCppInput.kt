package com.elrara.playground.ui.editor

import com.elrara.playground.data.model.ccpp.CompilerRequest
import com.elrara.playground.data.model.ccpp.FileContent
import androidx.navigation.fragment.findNavController
import dialog.InputDialog

/**
 * Unlike the Java variant, spaces in the input are kept as typed.
 */
private fun ProjectEditorFragment.compileCppInput(files: List<FileContent>) =
    { _: InputDialog, inputText: CharSequence ->
        val request = CompilerRequest("", files, inputText.toString())
        sharedViewModel.compile(request)
        val action = ProjectEditorFragmentDirections.actionLanguage("cpp")
        this@compileCppInput.findNavController().navigate(action)
    }
