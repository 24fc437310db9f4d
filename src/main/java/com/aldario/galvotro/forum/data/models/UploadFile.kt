/*
 * Tracks one local file being uploaded, its progress and resulting image link.
 */
package com.aldario.galvotro.forum.data.models

import java.io.File

data class UploadFile(
    val file: File,
    var progress: Int,
    var imageLink: String? = null,
    var isUploading: Boolean = true
)
