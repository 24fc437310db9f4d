/*
 * Models the image upload reply: an optional payload with CDN and direct image URLs and
 * orignalname, plus a message and a code.
 */
package com.aldario.galvotro.forum.data.models

data class ImageUploadResp(val data: Data? = null,
                           val message: String? = null,
                           val code: Int? = 0){
    data class Data(val cdnImageURL: String? = null,
                    val orignalname: String? = null,
                    val imageURL: String? = null)
}
