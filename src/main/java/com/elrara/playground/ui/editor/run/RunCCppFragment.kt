/*
 * Builds its screen in code (toolbar, progress bar, scrolling monospaced text) and drives it from
 * this fragment's own view model. onViewCreated observes the compile result. It starts a compile
 * only when no result exists yet, using the language from the navigation arguments and the request
 * held by the editor graph's shared view model. Each emitted result toggles the progress bar; a
 * success or an error replaces the output with consoleText or with a red message.
 */
package com.elrara.playground.ui.editor.run

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.aldario.galvotro.R
import com.elrara.playground.data.Result
import com.elrara.playground.data.model.ccpp.CompilerResponse
import com.elrara.playground.ui.editor.EditorScopedViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The output of a C, C++ or Java run: sends the request the editor left in its shared view model
 * to the remote compiler for the language of the arguments (c, cpp or java), and shows what the
 * program wrote, its errors in red.
 */
@AndroidEntryPoint
class RunCCppFragment : RunCCppFragmentBase() {

    private val navArgs: RunCCppFragmentArgs by navArgs()
    /**
     * Scoped to the editor_graph navigation graph, so it is the same instance the other
     * destinations of that graph use; that is how the request reaches this screen.
     */
    private val editorViewModel: EditorScopedViewModel by navGraphViewModels(R.id.editor_graph)
    /**
     * Scoped to this fragment, so it outlives view recreation and keeps the last result that the
     * guard in onViewCreated checks.
     */
    private val viewModel: RunCCppViewModel by viewModels()
    private lateinit var progressBar: ProgressBar
    private lateinit var output: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        progressBar = ProgressBar(context)
        output = TextView(context).apply {
            typeface = Typeface.MONOSPACE
            setTextIsSelectable(true)
            // These values are raw pixels, not dp.
            setPadding(32, 32, 32, 32)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(Toolbar(context).apply {
                title = "Output"
                subtitle = navArgs.compilerType
                setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
                setNavigationOnClickListener { findNavController().navigateUp() }
            })
            addView(progressBar)
            addView(ScrollView(context).apply { addView(output) })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle; when a new view is created, the LiveData redelivers its
        // latest value and restores the output without a new run.
        viewModel.getCompileResult().observe(viewLifecycleOwner) { result ->
            progressBar.visibility = if (result == Result.Loading) View.VISIBLE else View.GONE
            // Any other state, such as Loading, leaves the previous text in place.
            when (result) {
                is Result.Success -> output.text = consoleText(result.data)
                is Result.Error -> output.text = red(result.exception.message ?: "Could not reach the compiler")
                else -> Unit
            }
        }
        // One run per screen: coming back to it shows the result it has.
        val request = editorViewModel.compilerRequest.value
        // Nothing is started when the editor holds no request.
        if (viewModel.getCompileResult().value == null && request != null) {
            // A missing compilerType falls back to "c".
            viewModel.compileCode(navArgs.compilerType ?: "c", request)
        }
    }

    companion object {
        /** What the program wrote, then its errors and the compiler's, in red. */
        fun consoleText(response: CompilerResponse): CharSequence {
            val text = SpannableStringBuilder(response.stdout)
            // stderr comes before error, and a null or blank one is skipped; for example, stdout
            // "hi", stderr "warn" and error "" give "hi", a line break, then a red "warn".
            listOfNotNull(response.stderr, response.error).filter { it.isNotBlank() }.forEach {
                // A line break goes only between pieces, never at the very start or after text
                // that already ends with one.
                if (text.isNotEmpty() && !text.endsWith("\n")) text.append('\n')
                text.append(red(it))
            }
            return text
        }

        private fun red(message: String): CharSequence = SpannableStringBuilder(message).apply {
            // The span is exclusive at both ends, so text appended next to it stays uncolored.
            setSpan(ForegroundColorSpan(Color.RED), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
