/*
 * Declares Retrofit endpoints that POST a prepared request body as an image or video upload. Each
 * call sends an Authorization header and an upload-key header, and returns the raw HTTP response
 * wrapped around a typed result.
 */
package com.aldario.galvotro.forum.data

import com.aldario.galvotro.forum.data.models.FileUploadResp
import com.aldario.galvotro.forum.data.models.ImageUploadResp
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface FileUploadService {
    /**
     * The body is parsed as ImageUploadResp, and callers must check the Response status before
     * reading it.
     */
    @POST("api/v1/files/upload/app/image")
    suspend fun uploadThumbnail(
        @Header("Authorization") token: String,
        @Header("x-upload-key") key: String = "testing",
        @Body file: RequestBody,

        ): Response<ImageUploadResp>


    /**
     * The body is parsed as FileUploadResp, and the key defaults to the same fixed value as
     * uploadThumbnail when omitted.
     */
    @POST("api/v1/files/upload/video")
    suspend fun uploadVideo(
        @Header("Authorization") token: String,
        @Header("x-upload-key") key: String = "testing",
        @Body file: RequestBody,
    ): Response<FileUploadResp>
}
