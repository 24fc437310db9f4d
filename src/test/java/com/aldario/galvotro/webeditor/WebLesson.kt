package com.aldario.galvotro.webeditor

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.Host
import com.aldario.galvotro.R
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.playground.util.storage.ProjectStorage
import com.aldario.galvotro.ui.fragment.content.DetailsFragment
import com.aldario.galvotro.viewpager.PlanetViewPager
import com.aldario.galvotro.webeditor.ui.activity.WebMainActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The web playground as a web lesson opens it: the slide's "add to project" Intent (PlanetViewPager,
 * DetailsFragment), and the taps its tests make on its list and dialogs. One class per scenario: the
 * lesson player's state left by one test stops the next one's slide from loading.
 */
abstract class WebLesson {
    protected val app get() = ApplicationProvider.getApplicationContext<App>()
    protected val lessonCode = "<h1>Hello, web</h1>"

    /** A web lesson's slide whose output is add2project; its "add to project" Intent opens the playground. */
    protected fun openFromLesson(): WebMainActivity {
        Host.sounds()
        App.getPrefManager().run { setSoundEnabled(false); setCurrentContent("lessons"); setUniverse("web") }
        Realm.getDefaultInstance().executeTransaction {
            it.insertOrUpdate(Gson().fromJson("""{"id":97300,"index":1,"content":"lessons","status":"open","title":"Pages","type":"single","count":1,
                "des":[{"id":"w1","mid":"w1","qtype":"normal","name":"Pages","des01":"A heading","status":"false","finish":"false","bookmark":"false","game":"0",
                "code":"$lessonCode","output":"add2project"}]}""", Planet2::class.java))
        }
        val player = Robolectric.buildActivity(PlanetViewPager::class.java, Intent(app, PlanetViewPager::class.java).putExtra("homeId", 97300)).setup().get()
        val slide = { player.supportFragmentManager.fragments.filterIsInstance<DetailsFragment>().firstOrNull { it.isResumed } }
        Host.idleUntil(20_000) { slide() != null }
        val details = slide()!!.requireView()
        details.findViewById<Button>(R.id.addToProject)!!.performClick()
        val started = shadowOf(player).nextStartedActivity
        assertEquals(WebMainActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(WebMainActivity::class.java, started).setup().get().also { Host.idleUntil(200) }
    }

    protected fun list(activity: Activity) = activity.findViewById<RecyclerView>(R.id.projectList)!!

    protected fun names(activity: Activity) = (0 until list(activity).adapter!!.itemCount).map { Host.row(list(activity), it).findViewById<TextView>(R.id.projectName)!!.text.toString() }

    protected fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** The add button's option [which] of "Would you like to...". */
    protected fun choose(activity: Activity, which: Int) {
        activity.findViewById<View>(R.id.cloneButton)!!.performClick()
        dialog().listView.performItemClick(null, which, which.toLong())
    }

    protected fun AlertDialog.fill(id: Int, text: String) = findViewById<TextInputLayout>(id)!!.editText!!.setText(text)

    protected fun create(activity: Activity, name: String, vararg libraries: Int): AlertDialog {
        choose(activity, 1)
        return dialog().apply {
            fill(R.id.nameLayout, name); fill(R.id.authorLayout, "Ada"); fill(R.id.descLayout, "My site")
            libraries.forEach { findViewById<CheckBox>(it)!!.performClick() }
        }
    }

    protected fun index(name: String) = File(ProjectStorage.projectsPath(), "$name/index.html").readText()
}
