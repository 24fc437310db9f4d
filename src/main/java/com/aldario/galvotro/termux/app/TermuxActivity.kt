// Plain stand-in for the terminal of the playground's dynamic terminal module (a whole terminal
// program built on Termux, not part of this tree): it shows the command it was asked to run and
// the directory to run it in, and runs nothing.
package com.aldario.galvotro.termux.app

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class TermuxActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = intent.getStringArrayExtra("com.aldario.galvotro.execute.arguments")
        val cwd = intent.getStringExtra("com.aldario.galvotro.execute.cwd")
        setContentView(TextView(this).apply {
            text = buildString {
                append("Terminal\n")
                if (cwd != null) append("cwd: ").append(cwd).append('\n')
                if (arguments != null) {
                    append("$ ")
                    if (intent.getStringExtra("PROJECT_TYPE") == "python") append("python ")
                    append(arguments.joinToString(" "))
                }
            }
        })
    }
}
