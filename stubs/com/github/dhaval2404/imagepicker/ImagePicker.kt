// Stand-in for Dhaval2404's ImagePicker (com.github.dhaval2404:imagepicker, JitPack only):
// ImagePicker.with(fragment) builds the intent of ImagePickerActivity, which returns the picked
// image as a file Uri (RESULT_OK) or an error text (RESULT_ERROR).
package com.github.dhaval2404.imagepicker

import android.content.Intent
import androidx.fragment.app.Fragment
import java.io.File

class ImagePicker {
    companion object {
        const val RESULT_ERROR = 64
        internal const val EXTRA_ERROR = "extra.error"
        internal const val EXTRA_MIME_TYPES = "extra.mime_types"
        internal const val EXTRA_MAX_SIZE = "extra.image_max_size"
        internal const val EXTRA_SAVE_DIRECTORY = "extra.save_directory"

        @JvmStatic
        fun with(fragment: Fragment): Builder = Builder(fragment)

        /** The error text the picker returned, or a general one. */
        @JvmStatic
        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }

    class Builder(private val fragment: Fragment) {
        private var mimeTypes: Array<String> = emptyArray()
        private var maxSize = 0L
        private var saveDir: String? = null

        /** Asks for a crop; the stand-in has no crop window and keeps the whole image. */
        fun crop(): Builder = this

        /** The largest size of the result, in KB; larger images are saved at a lower JPEG quality. */
        fun compress(maxSize: Int): Builder = apply { this.maxSize = maxSize * 1024L }

        fun saveDir(file: File): Builder = apply { saveDir = file.absolutePath }

        fun galleryMimeTypes(mimeTypes: Array<String>): Builder = apply { this.mimeTypes = mimeTypes }

        /** The stand-in always picks from the gallery. */
        fun galleryOnly(): Builder = this

        fun createIntent(onResult: (Intent) -> Unit) {
            onResult(
                Intent(fragment.requireContext(), ImagePickerActivity::class.java)
                    .putExtra(EXTRA_MIME_TYPES, mimeTypes)
                    .putExtra(EXTRA_MAX_SIZE, maxSize)
                    .putExtra(EXTRA_SAVE_DIRECTORY, saveDir)
            )
        }
    }
}
