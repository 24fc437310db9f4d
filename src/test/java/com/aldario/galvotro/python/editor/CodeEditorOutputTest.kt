/*
 * Runs a program whose output holds the word "input" and checks that the editor shows it unchanged
 * after its ">>> " prompt. openEditor starts the servers and waits out the first-time download,
 * and tearDown stops the servers after the test.
 */
package com.aldario.galvotro.python.editor

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.github.ahmadaghazadeh.editor.widget.CodeEditor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Servers

/** The Python code editor prints text that holds the word "input" as it is written (its own class: one editor opening per class). */
@RunWith(RobolectricTestRunner::class)
class CodeEditorOutputTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @After
    fun tearDown() = Servers.stop()

    @Test
    fun printedTextWithTheWordInputIsShownUnchanged() {
        val intent = Intent(app, CodeEditorActivity::class.java).putExtra("code_type", "run").putExtra("slide_code", "print('Hello')")
        val activity = openEditor(intent)
        val editor = activity.findViewById<CodeEditor>(R.id.codeEditor)!!.textProcessor

        // The string is assigned and printed, so the program itself never reads input.
        editor.setText("user_input = 'Type your input here'\nprint(user_input)")
        activity.findViewById<View>(R.id.runButton)!!.performClick()
        val output = activity.findViewById<TextView>(R.id.outputText)!!
        // waitFor gives up without failing, so output that never comes shows up as the assertion
        // below failing.
        waitFor { output.text.contains("Type") }
        assertEquals("\n>>> Type your input here", output.text.toString())
    }
}
