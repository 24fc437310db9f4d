package com.aldario.galvotro.python.editor

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.ui.game.spaceshooting.ShootingGameLuncher
import com.github.ahmadaghazadeh.editor.widget.CodeEditor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Servers

/** The Python code editor's step lesson: once its steps are answered, Run starts the space-shooting game. */
@RunWith(RobolectricTestRunner::class)
class CodeEditorStepTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @After
    fun tearDown() = Servers.stop()

    @Test
    fun finishedStepLessonStartsTheShootingGame() {
        // The extras of a step lesson's "Code it" (DetailsFragment), with its first step's answer.
        val intent = Intent(app, CodeEditorActivity::class.java).putExtra("current_galaxy", "python")
            .putExtra("slide_code", "ship = __1__\nprint(ship)").putExtra("code_type", "step")
            .putExtra("gamestep", 3).putExtra("step1", "'rocket'")
        val activity = openEditor(intent)
        val submit = activity.findViewById<Button>(R.id.submitButton)!!
        val run = activity.findViewById<View>(R.id.runButton)!!
        assertEquals(View.INVISIBLE, run.visibility)

        submit.performClick()
        // The step's blank is selected: the learner types the answer over it.
        val editor = activity.findViewById<CodeEditor>(R.id.codeEditor)!!.textProcessor
        editor.text!!.replace(editor.selectionStart, editor.selectionEnd, "'rocket'")
        submit.performClick()
        assertEquals("Go Back", submit.text.toString())
        assertEquals(View.VISIBLE, run.visibility)

        run.performClick()
        val game = shadowOf(activity).nextStartedActivity
        assertEquals(ShootingGameLuncher::class.java.name, game.component!!.className)
        assertEquals(3, game.getIntExtra("step", 0))
    }
}
