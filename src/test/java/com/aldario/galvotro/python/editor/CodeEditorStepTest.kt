/*
 * Follows a step lesson from the lesson pager into the code editor and on to the game. The lesson
 * is stored in Realm as JSON, with a step code holding the blank __1__ and the answer 'rocket'.
 * The first Submit selects the blank, and the second checks the typed answer, turns Submit into
 * "Go Back" and reveals Run. Run then starts ShootingGameLuncher with the step count. The servers
 * that openEditor starts are stopped after the test.
 */
package com.aldario.galvotro.python.editor

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.Host
import com.aldario.galvotro.R
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.ui.fragment.content.DetailsFragment
import com.aldario.galvotro.ui.game.spaceshooting.ShootingGameLuncher
import com.aldario.galvotro.viewpager.PlanetViewPager
import com.github.ahmadaghazadeh.editor.widget.CodeEditor
import com.google.gson.Gson
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Servers

/** A step slide's "Code it" opens the Python code editor; once its step is answered, Run starts the space-shooting game. */
@RunWith(RobolectricTestRunner::class)
class CodeEditorStepTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    @After
    fun tearDown() = Servers.stop()

    @Test
    fun finishedStepLessonStartsTheShootingGame() {
        Host.sounds()
        // Sound is off, and the current content is "lessons", the content the stored planet
        // belongs to.
        App.getPrefManager().run { setSoundEnabled(false); setCurrentContent("lessons") }
        Realm.getDefaultInstance().executeTransaction {
            it.insertOrUpdate(Gson().fromJson("""{"id":97200,"index":1,"content":"lessons","status":"open","title":"Ships","type":"single","count":1,
                "des":[{"id":"c1","mid":"c1","qtype":"normal","name":"Ships","des01":"Name a ship","status":"false","finish":"false","bookmark":"false","game":"0",
                "code":"ship = 'rocket'","output":"rocket","step":"3","step1":"'rocket'","step_code":"ship = __1__\nprint(ship)"}]}""", Planet2::class.java))
        }
        // Planet 97200 is opened by homeId.
        val player = Robolectric.buildActivity(PlanetViewPager::class.java, Intent(app, PlanetViewPager::class.java).putExtra("homeId", 97200)).setup().get()
        Host.idleUntil(500)
        // The pager keeps neighbouring fragments as well, so the resumed fragment is the slide on
        // screen.
        val details = player.supportFragmentManager.fragments.filterIsInstance<DetailsFragment>().first { it.isResumed }.requireView()
        val codeIt = details.findViewById<Button>(R.id.run)!!
        assertEquals("Code it", codeIt.text.toString())
        codeIt.performClick()
        // The click only records the started Intent; openEditor builds the editor from it.
        val started = shadowOf(player).nextStartedActivity
        assertEquals(CodeEditorActivity::class.java.name, started.component!!.className)
        val activity = openEditor(started)
        val submit = activity.findViewById<Button>(R.id.submitButton)!!
        val run = activity.findViewById<View>(R.id.runButton)!!
        // Run stays hidden until the step is answered.
        assertEquals(View.INVISIBLE, run.visibility)

        submit.performClick()
        // The step's blank is selected: the learner types the answer over it.
        val editor = activity.findViewById<CodeEditor>(R.id.codeEditor)!!.textProcessor
        // Replacing only the selection leaves the rest of the step code as stored.
        editor.text!!.replace(editor.selectionStart, editor.selectionEnd, "'rocket'")
        submit.performClick()
        assertEquals("Go Back", submit.text.toString())
        assertEquals(View.VISIBLE, run.visibility)

        run.performClick()
        val game = shadowOf(activity).nextStartedActivity
        assertEquals(ShootingGameLuncher::class.java.name, game.component!!.className)
        // The lesson's "step" is the string "3" in the JSON and arrives here as the int 3.
        assertEquals(3, game.getIntExtra("step", 0))
    }
}
