// Stand-in for Dhaval2404's ImagePicker (com.github.dhaval2404:imagepicker, JitPack only):
// ImagePickerActivity. It lets the user pick an image of the given types, saves it as a JPEG in the
// save directory (within the size limit) and returns its file Uri, or RESULT_ERROR with the reason.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class ImagePickerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val types = intent.getStringArrayExtra(ImagePicker.EXTRA_MIME_TYPES).orEmpty()
        val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        if (types.isNotEmpty()) pick.putExtra(Intent.EXTRA_MIME_TYPES, types)
        startActivityForResult(pick, PICK_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val source = data?.data
        if (requestCode != PICK_REQUEST_CODE || resultCode != RESULT_OK || source == null) {
            setResult(RESULT_CANCELED)
        } else {
            try {
                setResult(RESULT_OK, Intent().setData(Uri.fromFile(save(source))))
            } catch (e: IOException) {
                setResult(ImagePicker.RESULT_ERROR, Intent().putExtra(ImagePicker.EXTRA_ERROR, e.message))
            }
        }
        finish()
    }

    private fun save(source: Uri): File {
        val image = contentResolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it) }
            ?: throw IOException("Failed to decode the image at $source")
        val maxSize = intent.getLongExtra(ImagePicker.EXTRA_MAX_SIZE, 0L)
        var quality = 100
        var bytes: ByteArray
        do {
            bytes = ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()
            quality -= 10
        } while (maxSize > 0 && bytes.size > maxSize && quality > 0)
        val dir = File(intent.getStringExtra(ImagePicker.EXTRA_SAVE_DIRECTORY) ?: cacheDir.absolutePath)
        if (!dir.isDirectory && !dir.mkdirs()) throw IOException("Cannot create $dir")
        return File(dir, "IMG_${System.currentTimeMillis()}.jpg").apply { writeBytes(bytes) }
    }

    private companion object {
        const val PICK_REQUEST_CODE = 1
    }
}
