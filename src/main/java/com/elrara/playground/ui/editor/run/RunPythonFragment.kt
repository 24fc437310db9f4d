/*
 * Shows a scrolling monospaced text. Each time the view is created, it runs the code argument
 * through run on the IO dispatcher and puts the returned text in the view. run writes the code to
 * main.py in the cache directory and starts python on it with stderr merged into stdout. It
 * collects the output on a reader thread and gives up after 10 seconds.
 */
package com.elrara.playground.ui.editor.run

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import java.io.File
import java.io.StringWriter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import termux.TermuxConstants

/**
 * Runs a piece of Python code (the "code" argument) with the terminal's Python and shows what it
 * printed; when the terminal has no Python it says how to install it.
 */
class RunPythonFragment : Fragment() {

    private val navArgs: RunPythonFragmentArgs by navArgs()
    private lateinit var output: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        output = TextView(requireContext()).apply {
            typeface = Typeface.MONOSPACE
            setTextIsSelectable(true)
            setPadding(32, 32, 32, 32)
        }
        return ScrollView(requireContext()).apply { addView(output) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null argument runs an empty script.
        val code = navArgs.code.orEmpty()
        val script = File(requireContext().cacheDir, "main.py")
        // Cancelled with the view: withContext then throws on return, so a destroyed view's
        // TextView is never touched, though the process still runs to its end or to the timeout.
        viewLifecycleOwner.lifecycleScope.launch {
            output.text = withContext(Dispatchers.IO) { run(File(TermuxConstants.BIN_DIR, "python"), script, code) }
        }
    }

    companion object {
        /** Runs code with python (stdin closed, 10 s at most): its output and errors, or why it could not run. */
        fun run(python: File, script: File, code: String): String {
            // canExecute is also false when the file does not exist.
            if (!python.canExecute()) {
                return "Python not found. To install Python, go to terminal and run this command \"pkg install python\""
            }
            // Every run overwrites the same file.
            script.writeText(code)
            // With stderr merged there is only one pipe to drain, and errors appear inline with
            // the output.
            val process = ProcessBuilder(python.path, script.path).redirectErrorStream(true).start()
            // Closing stdin gives a script that reads input an immediate end-of-file instead of a
            // wait until the timeout.
            process.outputStream.close()
            // Read while waiting; destroyForcibly may close the stream under the reader, which
            // then keeps what it had read instead of failing its thread.
            val text = StringWriter()
            // Draining on another thread keeps a full pipe from blocking the process while this
            // thread waits for it.
            val reader = Thread { runCatching { process.inputStream.bufferedReader().copyTo(text) } }.apply { start() }
            if (!process.waitFor(10, TimeUnit.SECONDS)) {
                process.destroyForcibly()
                reader.join()
                // For example, output "1" and "2" on two lines comes back followed by a blank line
                // and "Stopped after 10 seconds".
                return "$text\nStopped after 10 seconds"
            }
            // Joining makes sure output written just before exit is in text before text is read.
            reader.join()
            return text.toString()
        }
    }
}
