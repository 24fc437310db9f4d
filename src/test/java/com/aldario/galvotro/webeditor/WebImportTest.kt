/*
 * Imports a folder into the web playground through a file picker, once from a file URI and once
 * from a content URI. A fake activity is registered to answer ACTION_GET_CONTENT, so the
 * playground's picker intent resolves. The shadow activity then hands back a chosen URI as the
 * picker's result. The import dialog is filled in and confirmed, and the copied index.html and the
 * project list are checked through WebLesson's helpers.
 */
package com.aldario.galvotro.webeditor

import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import com.aldario.galvotro.R
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
        // The picked file sits in a folder named landing, whose name the dialog is expected to
        // suggest.
        val site = File(app.cacheDir, "landing").apply { mkdirs() }
        File(site, "index.html").writeText("<p>Landing page</p>")
        val web = openFromLesson()
        // This choice makes the playground start the picker for a result, which the next line
        // takes off the shadow.
        choose(web, 3)
        val request = shadowOf(web).nextStartedActivityForResult
        // Delivers RESULT_OK with a file URI, as a picker would after a choice.
        shadowOf(web).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(site, "index.html"))))
        val import = dialog()
        assertEquals("landing", import.findViewById<TextInputLayout>(R.id.impNameLayout)!!.editText!!.text.toString())
        import.fill(R.id.impAuthorLayout, "Ada")
        import.fill(R.id.impDescLayout, "A landing page")
        import.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The copy is stored under the folder's name, so its index holds the original text.
        assertEquals("<p>Landing page</p>", index("landing"))
        assertEquals(listOf("landing"), names(web))
    }

    @Test
    fun aPickedContentUriIsReadThroughTheResolverAndImported() {
        val picker = ComponentName("files.app", "files.app.Pick")
        shadowOf(app.packageManager).run {
            addActivityIfNotPresent(picker)
            addIntentFilterForActivity(picker, IntentFilter(Intent.ACTION_GET_CONTENT).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("file/*") })
        }
        // Registers Picked under the files.app authority, which the content URI below uses.
        Robolectric.setupContentProvider(Picked::class.java, "files.app")
        val page = File(app.cacheDir, "shop/index.html").apply { parentFile!!.mkdirs(); writeText("<p>Shop</p>") }
        // The file's path is encoded into one path segment, so Picked can take it back out as the
        // document's name.
        val picked = Uri.parse("content://files.app/document/" + Uri.encode(page.path))
        // the document's bytes (a provider's file descriptor cannot be closed on this JVM)
        shadowOf(app.contentResolver).registerInputStream(picked, page.inputStream())
        val web = openFromLesson()
        choose(web, 3)
        shadowOf(web).receiveResult(shadowOf(web).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        val import = dialog()
        import.fill(R.id.impAuthorLayout, "Ada")
        import.fill(R.id.impDescLayout, "A shop")
        import.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A content URI gives no folder, so the project is expected to take the document's name
        // without its extension, index.
        assertEquals("<p>Shop</p>", index("index"))
        assertEquals(listOf("index"), names(web))
    }

    /** The file manager's provider: the picked document's name (its id is the file's path). */
    class Picked : ContentProvider() {
        /**
         * The provider holds no data, so every write is a no-op that returns null or 0.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
        /**
         * Answers any query with one row whose display name is the last path segment's file name;
         * for this path that is index.html.
         */
        override fun query(uri: Uri, projection: Array<String>?, where: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(File(uri.lastPathSegment!!).name)) }
    }
}
