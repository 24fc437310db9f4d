/*
 * A suspend function object that turns a picked image Uri into a file and hands it to the
 * fragment's upload. The file name is the current time in milliseconds plus ".jpg", and the uid
 * comes from the current Firebase user. Any failure, or having no signed-in user, ends in a long
 * toast instead of an upload.
 */
package com.aldario.galvotro.ui.activity.user

import android.net.Uri
import android.util.Log
import android.widget.Toast
import firebase.client.FirebaseClient
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import java.io.File
import java.io.IOException

// Uploads the picked image as the new profile photo of the signed-in user.
internal class ActivityResultCoroutine(
    private val data: Uri?,
    private val fragment: EditProfileFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null Uri or a null path gives an empty path instead of stopping early.
        val sourcePath = data?.path ?: ""

        val originalFile = File(sourcePath)
        // resolveFilePath may return null, and then the raw Uri path is uploaded instead.
        val imageFile = fragment.resolveFilePath(Uri.fromFile(originalFile))
        Log.d(
            "IMAGE",
            "onActivityResult: $imageFile  ${originalFile.length()} ${originalFile.path}"
        )

        try {
            // With no current user or no uid, the let block is skipped and the elvis branch shows
            // the toast.
            FirebaseClient.getInstance().currentUser?.uid?.let {
                fragment.uploadProfilePhoto(
                    File(imageFile ?: sourcePath), "${System.currentTimeMillis()}.jpg", it
                )
            } ?: Toast.makeText(fragment.requireContext(), "Something wrong. Try again", Toast.LENGTH_LONG)
                .show()

        } catch (e: IOException) {
            // Only IOException is caught here; other exceptions thrown by the upload propagate to
            // the launching scope.
            Timber.d(e)
            Toast.makeText(fragment.requireContext(), "Something wrong. Try again", Toast.LENGTH_LONG)
                .show()
        }
    }
}
