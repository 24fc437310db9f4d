/*
 * Declares a Retrofit call that posts a raw request body to the notifications endpoint and returns
 * the raw response body.
 */
package com.aldario.galvotro.data.network.onesignal;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OneSignalService {
    @POST("notifications")
    Call<ResponseBody> sendNotification(@Body RequestBody body);
}
