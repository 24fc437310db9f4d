/*
 * Turns views into bitmaps and stores a bitmap as a PNG in the shared image collection.
 * renderViewToBitmap first lays a view out at a chosen size, so it also works for a view that was
 * never on screen. captureView draws a view that is already laid out, at its current size. Either
 * bitmap can be passed to saveBitmapToGallery, and hasStoragePermission is the check a caller
 * makes before saving.
 */
@file:JvmName("ViewUtilsKt")

package com.aldario.galvotro.utils

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Draws the view into a new bitmap of the given size, laying it out at that size first.
 */
fun renderViewToBitmap(view: View, width: Int, height: Int): Bitmap {
    // EXACTLY specs force the requested size whatever the view's layout params say, and layout
    // then puts it at the origin, so draw fills the whole bitmap.
    view.measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
    )
    view.layout(0, 0, width, height)
    // ARGB_8888 uses four bytes per pixel, so 1080 by 1920 takes about 8.3 MB; a width or height
    // of 0 makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return bitmap
}

/**
 * Whether images may be saved for sharing: the storage permission below Android Q, always from Q
 * on (the app writes only its own images there).
 */
fun hasStoragePermission(context: Context): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

/**
 * Draws the view as it stands on screen into a new bitmap of its own size.
 */
fun captureView(view: View): Bitmap {
    // The view must already be laid out: before layout its width and height are 0, and
    // createBitmap throws.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return bitmap
}

/**
 * Saves the bitmap as a PNG in the shared Pictures collection (Android Q and later) and returns its
 * uri, or null when the image could not be written.
 */
fun saveBitmapToGallery(context: Context, bitmap: Bitmap): Uri? {
    val values = ContentValues().apply {
        // The millisecond timestamp gives each saved image its own display name.
        put(MediaStore.Images.Media.DISPLAY_NAME, "share_${System.currentTimeMillis()}.png")
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures")
    }
    val resolver = context.contentResolver
    // The provider can refuse the row and return null; the function then returns null before
    // writing anything.
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    // use closes the stream even if compress throws; PNG is lossless, so the quality of 100 has no
    // effect.
    resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: return null
    return uri
}
