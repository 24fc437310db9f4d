/*
 * Calls AppContentService and turns each Retrofit response into a Result.
 */
package com.aldario.galvotro.data.repository

import com.aldario.galvotro.data.models.friends.FriendListResp
import com.aldario.galvotro.data.source.remote.AppContentService
import com.elrara.playground.data.Result
import javax.inject.Inject

class AppContentRepository @Inject constructor(
    private val api: AppContentService
) {

    suspend fun getRandomUsers(): Result<FriendListResp> {
        val response = api.getRandomUsers()
        // Only status 200 with a non-null body counts as success; any other code, even 201 or 204,
        // becomes an Error whose message carries the code, e.g. "Error With Status 204".
        return if (response.code() == 200 && response.body() != null) Result.Success(response.body()!!)
        else Result.Error(Exception("Error With Status ${response.code()}"))
    }

    /**
     * Pages start after a fixed default user id unless a caller passes one.
     */
    suspend fun getUsersPaginated(userId: String = "00064mHeYWRSFYm3pEJNZoQ2Mc02"): Result<FriendListResp> {
        val response = api.getUsersPaginated(startAfter = userId)
        return if (response.code() == 200 && response.body() != null) Result.Success(response.body()!!)
        else Result.Error(Exception("Error With Status ${response.code()}"))
    }
}
