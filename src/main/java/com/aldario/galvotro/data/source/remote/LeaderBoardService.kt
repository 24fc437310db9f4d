/*
 * Retrofit contract for the leaderboard backend. A form-encoded client-credentials call returns an
 * access token, and every other call sends a token in the Authorization header to read a
 * leaderboard section, create statistics, update them by id, or read section statistics. These
 * suspend functions return the parsed body directly instead of a Response wrapper, so HTTP errors
 * arrive as exceptions.
 */
package com.aldario.galvotro.data.source.remote

import com.aldario.galvotro.data.models.leaderboard.request.RequestCreateStatistics
import com.aldario.galvotro.data.models.leaderboard.request.RequestLeaderBoard
import com.aldario.galvotro.data.models.leaderboard.request.RequestUpdateStatistics
import com.aldario.galvotro.data.models.leaderboard.response.ResponseAccessToken
import com.aldario.galvotro.data.models.leaderboard.response.ResponseCreateStatistics
import com.aldario.galvotro.data.models.leaderboard.response.ResponseLeaderBoard
import com.aldario.galvotro.data.models.leaderboard.response.ResponseSectionStatistics
import com.aldario.galvotro.data.models.leaderboard.response.ResponseUpdateLeaderBoard
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface LeaderBoardService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, unlike the relative statistics POST and PUT.
     */
    @POST("/v1/gtdleaderboard/{gtd}")
    suspend fun getLeaderBoard(
        @Path("gtd") gtd: String,
        @Body leaderBoard: RequestLeaderBoard,
        @Header("Authorization") token: String
    ): ResponseLeaderBoard

    /**
     * Callers must supply only the client id and secret; grant type and scope default to the
     * client-credentials values.
     */
    @FormUrlEncoded
    @POST("oauth/access_token")
    suspend fun getAccessToken(
        @Field("grant_type") grant_type: String = "client_credentials",
        @Field("scope") scope: String = "endpoint_client",
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String
    ) : ResponseAccessToken

    @POST("v1/statistics")
    suspend fun createStatistics(
        @Body statistics: RequestCreateStatistics,
        @Header("Authorization") token: String
    ):ResponseCreateStatistics

    @PUT("v1/statistics/{lbId}")
    suspend fun updateStatistics(
        @Path("lbId") lbId: String,
        @Body statistics: RequestUpdateStatistics,
        @Header("Authorization") token: String
    ):ResponseUpdateLeaderBoard

    @GET("/v1/statistics/{lbId}/section/{gtd}")
    suspend fun getStatistics(
        @Path("lbId") lbId: String,
        @Path("gtd") gtd: String,
        @Header("Authorization") token: String
    ): ResponseSectionStatistics
}
