// Stand-in for the terminal of the playground's dynamic terminal module (a whole terminal program
// built on Termux, not part of this tree): it shows the command it was asked to run and the
// directory to run it in, runs that command there in a process of this machine (`python` is the
// machine's python3), and shows what it prints, output and errors.
package com.aldario.galvotro.termux.app

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.io.IOException

class TermuxActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = intent.getStringArrayExtra("com.aldario.galvotro.execute.arguments")
        val cwd = intent.getStringExtra("com.aldario.galvotro.execute.cwd")
        val python = intent.getStringExtra("PROJECT_TYPE") == "python"
        val screen = TextView(this).apply {
            text = buildString {
                append("Terminal\n")
                if (cwd != null) append("cwd: ").append(cwd).append('\n')
                if (arguments != null) {
                    append("$ ")
                    if (python) append("python ")
                    append(arguments.joinToString(" "))
                    append('\n')
                }
            }
        }
        setContentView(screen)
        if (arguments == null) return
        val command = arguments.toMutableList()
        if (python) command.add(0, "python")
        if (command.firstOrNull() == "python") command[0] = "python3"
        Thread {
            try {
                val process = ProcessBuilder(command).directory(cwd?.let(::File)).redirectErrorStream(true).start()
                process.inputStream.bufferedReader().forEachLine { line -> runOnUiThread { screen.append(line + "\n") } }
                process.waitFor()
            } catch (e: IOException) {
                runOnUiThread { screen.append(e.message + "\n") }
            }
        }.start()
    }
}
