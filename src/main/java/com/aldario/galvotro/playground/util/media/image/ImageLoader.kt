/*
 * Opens the content URI's stream, decodes it with BitmapFactory and closes the stream; data that
 * does not decode gives null.
 */
package com.aldario.galvotro.playground.util.media.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

/** Decodes a picked image; null where it is no image. */
object ImageLoader {
    fun load(context: Context, uri: Uri): Bitmap? =
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
}
