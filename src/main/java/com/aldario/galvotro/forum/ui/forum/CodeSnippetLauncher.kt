/*
 * Opens a DialogFragment that gets its code and language through fragment arguments. It shows the
 * language as the title and the code highlighted in a read-only editor, and closes when the icon
 * is tapped.
 */
package com.aldario.galvotro.forum.ui.forum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.forum.binding.CodeEditorBinding
import syntax.highlight.SyntaxHighlighter

/**
 * Shows the code block of a forum post full screen, read-only and highlighted (for code longer
 * than the card shows).
 */
object CodeSnippetLauncher {
    fun launch(fragmentManager: FragmentManager, code: String, language: String) {
        CodeSnippetDialog().apply {
            // Arguments are kept when the dialog is recreated, so the code and language survive a
            // configuration change.
            arguments = Bundle().apply {
                putString(CODE, code)
                putString(LANGUAGE, language)
            }
        }.show(fragmentManager, "code_snippet")
    }

    private const val CODE = "code"
    private const val LANGUAGE = "language"

    class CodeSnippetDialog : DialogFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = CodeEditorBinding.inflate(inflater, container, false)
            // A missing code or language becomes an empty string instead of null.
            val code = requireArguments().getString(CODE).orEmpty()
            val language = requireArguments().getString(LANGUAGE).orEmpty()
            binding.titleText.text = language
            binding.codeEditor.setReadOnly(true)
            // The code is highlighted once, when the view is created.
            binding.codeEditor.setText(SyntaxHighlighter().highlight(code, language, requireContext()))
            binding.iconView.setOnClickListener { dismiss() }
            return binding.root
        }
    }
}
