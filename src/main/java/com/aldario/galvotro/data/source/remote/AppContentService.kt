/*
 * Retrofit declaration of two user-list endpoints that return FriendListResp, each sending an app
 * secret as a query parameter with defaults filled in.
 */
package com.aldario.galvotro.data.source.remote

import com.aldario.galvotro.data.models.friends.FriendListResp
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AppContentService {

    @GET("app/users/random16")
    suspend fun getRandomUsers(
        @Query("xAppSecret") xAppSecret:String = "YOUR_APP_SECRET",
        @Query("limit") limit:Int = 15
    ): Response<FriendListResp>

    /**
     * Every parameter has a default, so a call with no arguments asks for 18 users with the
     * built-in startAfter value.
     */
    @GET("app/users")
    suspend fun getUsersPaginated(
        @Query("xAppSecret") xAppSecret:String = "YOUR_APP_SECRET",
        @Query("limit") limit:Int = 18,
        @Query("startAfter") startAfter:String = "00oVpTIPmOMncTguigoAS0oWB873",
    ): Response<FriendListResp>

}
