/*
 * Creates two projects through the create dialog. For the first, the icon is picked through a
 * faked ACTION_GET_CONTENT result; the second keeps the default icon. The picked PNG must be
 * copied unchanged to images/favicon.ico. The default icon must leave no such file, while the
 * project's index.html is still written.
 */
package com.aldario.galvotro.webeditor

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.aldario.galvotro.R
import com.aldario.galvotro.playground.util.storage.ProjectStorage
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The create dialog's icon: a picked image becomes the favicon; the default icon adds none. */
@RunWith(RobolectricTestRunner::class)
class WebIconTest : WebLesson() {
    @Test
    fun aPickedIconBecomesTheFaviconAndTheDefaultIconAddsNone() {
        val web = openFromLesson()
        // A 4 by 4 PNG in the cache directory is the image the picker will return. Its bytes are
        // compared with the saved copy later.
        val picked = File(app.cacheDir, "star.png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val star = create(web, "Star")
        star.findViewById<View>(R.id.customIcon)!!.performClick()
        // The customIcon tap must start an activity for result. receiveResult then hands back the
        // file Uri as the picker's answer.
        val request = shadowOf(web).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(web).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // Before saving, the dialog's preview already shows the picked image as a BitmapDrawable.
        assertTrue(star.findViewById<ImageView>(R.id.faviconImage)!!.drawable is BitmapDrawable)
        star.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The favicon is compared byte for byte, so the file must be copied as it is, not
        // re-encoded.
        assertTrue(picked.readBytes().contentEquals(File(ProjectStorage.projectsPath(), "Star/images/favicon.ico").readBytes()))

        // The next project keeps the default icon, which its dialog starts with.
        val plain = create(web, "Plain")
        plain.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(index("Plain").contains("<title>Plain</title>"))
        assertFalse(File(ProjectStorage.projectsPath(), "Plain/images/favicon.ico").exists())
    }
}
