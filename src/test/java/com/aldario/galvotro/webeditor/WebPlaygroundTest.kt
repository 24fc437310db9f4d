package com.aldario.galvotro.webeditor

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.playground.util.storage.ProjectStorage
import com.aldario.galvotro.webeditor.ui.activity.WebMainActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The web playground's project list: a project made in its create dialog, and the list's search. */
@RunWith(RobolectricTestRunner::class)
class WebPlaygroundTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun AlertDialog.fill(id: Int, text: String) = findViewById<TextInputLayout>(id)!!.editText!!.setText(text)

    @Test
    fun createDialogMakesTheProjectAndSearchFiltersTheList() {
        val activity = Robolectric.buildActivity(WebMainActivity::class.java, Intent(app, WebMainActivity::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.projectList)!!
        assertEquals(0, list.adapter!!.itemCount)

        activity.findViewById<View>(R.id.cloneButton)!!.performClick()
        dialog().listView.performItemClick(null, 1, 1L)
        val create = dialog()
        create.fill(R.id.nameLayout, "Portfolio")
        create.fill(R.id.authorLayout, "Ada")
        create.fill(R.id.descLayout, "My first site")
        create.findViewById<CheckBox>(R.id.bootstrap)!!.isChecked = true
        create.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val index = File(ProjectStorage.projectsPath(), "Portfolio/index.html").readText()
        assertTrue(index, index.contains("<title>Portfolio</title>") && index.contains("content=\"Ada\"") && index.contains("bootstrap"))
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Ada", app.getSharedPreferences("web_playground", 0).getString("author", null))

        // The search filters the projects the screen listed when it opened.
        val again = Robolectric.buildActivity(WebMainActivity::class.java, Intent(app, WebMainActivity::class.java)).setup().get()
        val listed = again.findViewById<RecyclerView>(R.id.projectList)!!
        again.onQueryTextChange("port")
        assertEquals(1, listed.adapter!!.itemCount)
        again.onQueryTextChange("blog")
        assertEquals(0, listed.adapter!!.itemCount)
    }
}
