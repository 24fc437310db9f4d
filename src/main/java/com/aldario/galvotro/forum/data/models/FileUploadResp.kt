/*
 * Models the video upload reply: an optional payload with URLs and the original name, plus a
 * message and a code.
 */
package com.aldario.galvotro.forum.data.models

data class FileUploadResp(val data: Data? = null,
                          val message: String? = null,
                          val code: Int? = 0){
    data class Data(
        val cdnVideoURL: String? = null,
        val originalname: String? = null,
        val videoURL: String? = null)
}
