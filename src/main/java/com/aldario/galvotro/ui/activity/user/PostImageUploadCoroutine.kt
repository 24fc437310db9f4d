/*
 * A suspend function object that uploads an already prepared file. It names the upload with the
 * current time in milliseconds plus ".jpg" and passes the current user's uid. A missing user, a
 * null file or an IOException each end in the same long toast.
 */
package com.aldario.galvotro.ui.activity.user

import android.widget.Toast
import firebase.client.FirebaseClient
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import java.io.File
import java.io.IOException

// Uploads the given image file for the signed-in user.
internal class PostImageUploadCoroutine(
    private val file: File?,
    private val fragment: EditProfileFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        try {
            // The outer let needs a uid and the inner let needs a file. Each has its own elvis
            // toast, so either missing value shows it.
            FirebaseClient.getInstance().currentUser?.uid?.let { id ->
                file?.let { f ->
                    fragment.uploadProfilePhoto(
                        f, "${System.currentTimeMillis()}.jpg", id
                    )
                } ?: Toast.makeText(
                    fragment.requireContext(), "Something wrong. Try again", Toast.LENGTH_LONG
                ).show()
            } ?: Toast.makeText(fragment.requireContext(), "Something wrong. Try again", Toast.LENGTH_LONG)
                .show()

        } catch (e: IOException) {
            // Only IOException is caught; other exceptions from the upload reach the launching
            // scope.
            Timber.d(e)
            Toast.makeText(fragment.requireContext(), "Something wrong. Try again", Toast.LENGTH_LONG)
                .show()
        }
    }
}
