/*
 * Reducer that swaps in only the follower count from an UpdateFollowerCount input, keeping every
 * other ProfileState field.
 */
package com.aldario.galvotro.ui.profile

internal class FollowerCountReducer(private val input: ProfileInput) : (ProfileState) -> ProfileState {

    override fun invoke(it: ProfileState): ProfileState {
        // Arguments are positional, so they must follow the copy parameter order.
        return it.copy(
            it.loading, it.randomUser, it.followingList, it.gem, it.profileProgress,
            (input as ProfileInput.UpdateFollowerCount).followerCount, it.followingCount, it.profileData, it.profileStats, it.isUserPremium
        )
    }
}
