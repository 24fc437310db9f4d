/*
 * Installs a file-manager activity so the import picker's Intent can resolve, and writes a folder
 * with an index.html into the cache directory. That file is returned as the picker's result. The
 * import dialog must default the project name to the folder's name. Confirming must copy the
 * folder, so that its index.html becomes the project's page and the project appears in the list.
 */
package com.aldario.galvotro.webeditor

import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import com.aldario.galvotro.R
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web playground's import: the picked file's folder is copied in as a project. */
@RunWith(RobolectricTestRunner::class)
class WebImportTest : WebLesson() {
    @Test
    fun importCopiesThePickedFilesFolderAsAProject() {
        // A file manager is installed that answers the file picker.
        val picker = ComponentName("files.app", "files.app.Pick")
        shadowOf(app.packageManager).run {
            addActivityIfNotPresent(picker)
            addIntentFilterForActivity(picker, IntentFilter(Intent.ACTION_GET_CONTENT).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("file/*") })
        }
        val site = File(app.cacheDir, "landing").apply { mkdirs() }
        File(site, "index.html").writeText("<p>Landing page</p>")
        val web = openFromLesson()
        // Option 3 of the add menu is import, and it starts the picker for result.
        choose(web, 3)
        val request = shadowOf(web).nextStartedActivityForResult
        shadowOf(web).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(site, "index.html"))))
        val import = dialog()
        // The name comes from the picked file's parent folder, "landing", not from the file name.
        assertEquals("landing", import.findViewById<TextInputLayout>(R.id.impNameLayout)!!.editText!!.text.toString())
        import.fill(R.id.impAuthorLayout, "Ada")
        import.fill(R.id.impDescLayout, "A landing page")
        import.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("<p>Landing page</p>", index("landing"))
        assertEquals(listOf("landing"), names(web))
    }
}
