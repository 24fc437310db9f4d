/*
 * Declares the Retrofit endpoints of the support-agent chat API: a Firebase connect request that
 * yields a login response, sending a text or media message to a conversation, and fetching one
 * page of messages. Each method ends with a coroutine Continuation and returns Object, so Retrofit
 * runs it as a suspending call and hands the decoded body to that continuation.
 */
package com.aldario.galvotro.ui.livechat.data.network;

import com.aldario.galvotro.ui.livechat.data.model.request.FirebaseConnectRequest;
import com.aldario.galvotro.ui.livechat.data.model.request.RequestMessage;
import com.aldario.galvotro.ui.livechat.data.model.response.LoginResponse;
import com.aldario.galvotro.ui.livechat.data.model.response.Message;
import com.aldario.galvotro.ui.livechat.data.model.response.ResponseMessages;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ChatService {

    @POST("/api/support-agent/connect/firebase")
    Object connectFirebase(@Body FirebaseConnectRequest firebaseConnectRequest, Continuation<? super LoginResponse> c);

    @POST("/api/support-agent/messages/{conversation}")
    Object sendMessage(@Path("conversation") String conversation, @Body RequestMessage message, Continuation<? super Message> c);

    /**
     * The image part has no name in its annotation, so the MultipartBody.Part passed in must carry
     * its own form-data name.
     */
    @Multipart
    @POST("/api/support-agent/messageMedia/{conversation}")
    Object sendMedia(@Path("conversation") String conversation,
                     @Part("data") RequestBody message,
                     @Part MultipartBody.Part image,
                     Continuation<? super Message> c);

    @GET("/api/support-agent/messages")
    Object getMessages(@Query("page") int page, Continuation<? super ResponseMessages> c);


}
