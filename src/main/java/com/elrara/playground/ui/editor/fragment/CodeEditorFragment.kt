/*
 * Shows one file in a code editor view. newInstance stores the file in the fragment arguments.
 * onCreateView restores an EditorData from saved state or builds one from those arguments, then
 * attaches it to the inflated edit text. onViewCreated then sets up the editor and picks a rule
 * book and a highlighter from the file extension. EditorData is detached in onDestroyView but kept
 * in its field, so a later view of the same fragment instance reuses it.
 */
package com.elrara.playground.ui.editor.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import chighlight.CHighlighter
import clanguage.CLanguageRuleBook
import app.binding.CodeEditorBinding
import highlight.Highlighter
import java.io.File
import javalang.JavaLanguageRuleBook
import markdown.MarkdownLanguageRuleBook
import python.PythonHighlighter
import python.PythonLanguageRuleBook
import de.markusressel.kodehighlighter.core.LanguageRuleBook
import timber.log.Timber
import web.WebHighlighter
import web.WebLanguageRuleBook

class CodeEditorFragment : Fragment() {


    /**
     * Assigned in onCreateView; being lateinit, reading it earlier throws.
     */
    private lateinit var binding: CodeEditorBinding

    /**
     * Readable from outside but set only here; it stays null when nothing was restored and the
     * arguments hold no file.
     */
    var editorData: EditorData? = null
        private set
    /**
     * A non-null value is created once and reused; while it is null, every applyHighlighterForFile
     * call tries again.
     */
    private var highlighter: Highlighter? = null
    private var file: File? = null


    companion object Factory {
        const val TAB_SIZE = 8
        /**
         * Offset starts at 0 and encoding is null; onCreateView passes both straight to EditorData.
         */
        fun newInstance(file: File): CodeEditorFragment {
            val bundle = Bundle().apply {
                putSerializable("KEY_FILE", file)
                putInt("KEY_OFFSET", 0)
                putString("KEY_ENCODING", null)
            }
            return CodeEditorFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Matching is exact and case-sensitive, so "PY", "txt" or a null extension all fall to the
     * else branch and get Python rules.
     */
    private fun createLanguageRuleBook(fileExtension: String?): LanguageRuleBook {
        return when (fileExtension) {
            "c" -> CLanguageRuleBook()
            "cpp" -> CLanguageRuleBook()
            "java" -> JavaLanguageRuleBook()
            "md" -> MarkdownLanguageRuleBook()
            "js" -> WebLanguageRuleBook()
            "html" -> WebLanguageRuleBook()
            "css" -> WebLanguageRuleBook()
            "py" -> PythonLanguageRuleBook()
            else -> PythonLanguageRuleBook()
        }
    }

    /**
     * Unlike the rule book mapping, unmatched or null extensions give null here.
     */
    private fun createHighlighter(fileExtension: String?): Highlighter? {
        return when (fileExtension) {
            "c" -> CHighlighter()
            "cpp" -> CHighlighter()
            "js" -> WebHighlighter()
            "html" -> WebHighlighter()
            "css" -> WebHighlighter()
            "py" -> PythonHighlighter()
            // markdown, java and unknown files get no highlighter
            else -> null
        }
    }

    /**
     * A null bundle leaves editorData as it is, so a value kept from an earlier view of this
     * instance survives.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) return
        val saveState = savedInstanceState.getParcelable<Parcelable>("save_state")
        // Anything stored under "save_state" that is not an EditorData.SavedState, including null,
        // leaves editorData null and falls through to the arguments.
        if (saveState is EditorData.SavedState) {
            editorData = EditorData(saveState)
        }
    }


    private fun applyHighlighter(highlighter: Highlighter?) {
        editorData?.setHighlighter(highlighter)
    }

    /**
     * Both branches apply the cached field; only the first call with a null field creates it from
     * the file extension.
     */
    private fun applyHighlighterForFile() {
        if (highlighter == null) {
            highlighter = createHighlighter(file?.extension)
            applyHighlighter(highlighter)
        } else {
            applyHighlighter(highlighter)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        Timber.e("onCreateView")
        restoreState(savedInstanceState)

        Timber.e("onCreateView after restore")

        // Arguments are read only when nothing was restored, so a restored state wins over the
        // file passed at creation; the file field is always taken from the arguments.
        file = arguments?.getSerializable("KEY_FILE") as File?
        if (editorData == null) {
            // Needs arguments as set by newInstance; without them the !! throws.
            arguments!!.run {
                val encoding = getString("KEY_ENCODING")
                val fileOffset = getInt("KEY_OFFSET")

                file = getSerializable("KEY_FILE") as File?
                if (file != null) {
                    // If KEY_FILE is absent, editorData stays null and the view is inflated with
                    // nothing attached.
                    editorData = EditorData(file!!,
                        fileOffset,
                        encoding)
                }
            }
        }

        binding = CodeEditorBinding.inflate(inflater, container, false)


        // Any exception from attach is logged and swallowed, so the view is still returned with
        // editorData unattached.
        try {
            if (editorData != null) {
                editorData!!.attach(binding!!.codeEditor!!
                    .codeEditorView!!
                    .codeEditText!!)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        // Detaches before the view is torn down; editorData itself is not cleared and is reused by
        // the next onCreateView.
        editorData?.detach()
        Timber.e("on destroy view")
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores null when editorData is null, which restoreState then ignores.
        outState.putParcelable("save_state", editorData?.saveState())
        Timber.e("onSaveInstanceState")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.e("onViewCreated")

        binding.codeEditor.apply {
            setLanguageRuleBook(createLanguageRuleBook(file?.extension))
            // Maps a line count to padded labels; for example, 3 gives " 1 ", " 2 ", " 3 " and 0
            // gives an empty list.
            setLineNumberGenerator { length -> (1..length).map { " $it " } }
            setEditable(false)
            setShowDivider(true)
            setShowMinimap(false)
            setMinimapGravity(Gravity.BOTTOM or Gravity.END)
        }

        // Overrides the false set in the apply block above, so the editor always ends up editable.
        binding.codeEditor.setEditable(true)

        // Runs after onCreateView has attached editorData; if editorData is null, the highlighter
        // is still created but applied to nothing.
        applyHighlighterForFile()
    }
}
