package com.aldario.galvotro.ui.profile

import android.util.Log
import com.copperleaf.ballast.InputHandler
import com.copperleaf.ballast.InputHandlerScope
import com.copperleaf.ballast.SideJobScope
import com.aldario.galvotro.App
import com.aldario.galvotro.data.repository.AppContentRepository
import com.aldario.galvotro.ui.fragment.ProfileUiData
import com.aldario.galvotro.utils.user.UserUtils
import com.elrara.playground.data.Result
import firebase.client.FirebaseClient
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.tasks.await

internal class ProfileInputHandler :
    InputHandler<ProfileInput, ProfileEvent, ProfileState> {

    /**
     * Each access asks for the repository instance again instead of keeping one.
     */
    val appContentRepository: AppContentRepository
        get() = AppContentRepository.getInstance()

    override suspend fun InputHandlerScope<ProfileInput, ProfileEvent, ProfileState>.handleInput(
        input: ProfileInput
    ) {
        // Inputs not listed here are accepted and do nothing.
        when (input) {
            is ProfileInput.UpdateFollowingList -> updateState(ApplyFirstFieldReducer(input))
            is ProfileInput.UpdateFollowingCount -> updateState(ApplySecondFieldReducer(input))
            is ProfileInput.UpdateProfileStats -> updateState(ApplyThirdFieldReducer(input))
            is ProfileInput.UpdateRandomFriends -> updateState(SetListReducer(input))
            is ProfileInput.UpdatePremiumState -> updateState(SetFlagReducer(input))
            ProfileInput.RemoveGems -> updateState(ClearUserReducer)
            else -> Unit
        }
    }

    private class ApplyThirdFieldReducer(
        private val input: ProfileInput
    ) : (ProfileState) -> ProfileState {
        /**
         * The cast holds only because handleInput builds this reducer for UpdateProfileStats
         * alone; other inputs would throw here.
         */
        override fun invoke(it: ProfileState): ProfileState = it.copy(
            profileStats = (input as ProfileInput.UpdateProfileStats).profileStats
        )
    }

    // resets the user-specific part of the state
    private object ClearUserReducer : (ProfileState) -> ProfileState {
        /**
         * Counts go to zero and stats to an empty ProfileStats; the following list and random
         * users are left unchanged.
         */
        override fun invoke(it: ProfileState): ProfileState = it.copy(
            followerCount = 0,
            followingCount = 0,
            profileData = null,
            profileStats = ProfileStats(),
            isUserPremium = false
        )
    }

    private class SetListReducer(
        private val input: ProfileInput
    ) : (ProfileState) -> ProfileState {
        override fun invoke(it: ProfileState): ProfileState = it.copy(
            randomUser = (input as ProfileInput.UpdateRandomFriends).friends.toMutableList()
        )
    }

    private class ApplySecondFieldReducer(
        private val input: ProfileInput
    ) : (ProfileState) -> ProfileState {
        override fun invoke(it: ProfileState): ProfileState = it.copy(
            followingCount = (input as ProfileInput.UpdateFollowingCount).followingCount
        )
    }

    private class ApplyFirstFieldReducer(
        private val input: ProfileInput
    ) : (ProfileState) -> ProfileState {
        override fun invoke(it: ProfileState): ProfileState = it.copy(
            followingList = (input as ProfileInput.UpdateFollowingList).followingList
        )
    }

    private class SetFragmentReducer(
        private val input: AtomicReference<ProfileUiData?>
    ) : (ProfileState) -> ProfileState {
        /**
         * The reference is read when the reducer runs, not when it is created, so the latest value
         * set by then is used.
         */
        override fun invoke(it: ProfileState): ProfileState = it.copy(
            profileData = input.get()
        )
    }

    private class SetFragmentReducerAlt(
        private val input: AtomicReference<ProfileUiData?>
    ) : (ProfileState) -> ProfileState {
        override fun invoke(it: ProfileState): ProfileState = it.copy(
            profileData = input.get()
        )
    }

    private class SetFlagReducer(
        private val input: ProfileInput
    ) : (ProfileState) -> ProfileState {
        override fun invoke(it: ProfileState): ProfileState = it.copy(
            isUserPremium = (input as ProfileInput.UpdatePremiumState).isUserPremium
        )
    }

    // post inputs
    class PostInputEffectOne(
        private val input: ProfileInput
    ) : suspend (SideJobScope<ProfileInput, ProfileEvent, ProfileState>) -> Unit {
        override suspend fun invoke(scope: SideJobScope<ProfileInput, ProfileEvent, ProfileState>) {
            // The input is queued and handled later through handleInput, not applied to the state
            // right away.
            scope.postInput(input)
        }
    }

    class PostInputEffectTwo(
        private val input: ProfileInput
    ) : suspend (SideJobScope<ProfileInput, ProfileEvent, ProfileState>) -> Unit {
        override suspend fun invoke(scope: SideJobScope<ProfileInput, ProfileEvent, ProfileState>) {
            scope.postInput(input)
        }
    }

    class PostInputEffectThree(
        private val input: ProfileInput
    ) : suspend (SideJobScope<ProfileInput, ProfileEvent, ProfileState>) -> Unit {
        override suspend fun invoke(scope: SideJobScope<ProfileInput, ProfileEvent, ProfileState>) {
            scope.postInput(input)
        }
    }

    private class HandleAccountCoroutine :
        suspend (SideJobScope<ProfileInput, ProfileEvent, ProfileState>) -> Unit {
        override suspend fun invoke(scope: SideJobScope<ProfileInput, ProfileEvent, ProfileState>) {
            // With no current user id or auth, nothing is posted and the premium flag keeps its
            // previous value.
            if (FirebaseClient.getInstance().currentUserId == null || FirebaseClient.getInstance().auth == null) {
                return
            }

            // This starts as false, so a missing node or any failure in the read reports the user
            // as not premium instead of leaving the flag as it was.
            var res = false
            try {
                val snapshot = FirebaseClient.getInstance().rootReference.child("Users")
                    .child(FirebaseClient.getInstance().currentUserId).child("account").get()
                    .await()
                if (snapshot.exists()) {
                    // If the stored value is not a Boolean, this cast throws and the catch block
                    // still posts the default of false.
                    res = snapshot.value as Boolean
                }
                Log.d("TAG", "handleInput: $res")

                // premium state
                scope.postInput(ProfileInput.UpdatePremiumState(res))
            } catch (e: Exception) {
                // The same input is posted on failure, so the premium flag is always refreshed
                // once a signed-in user passes the check above.
                scope.postInput(ProfileInput.UpdatePremiumState(res))
            }
        }
    }

    private class HandleGemInputCoroutine :
        suspend (SideJobScope<ProfileInput, ProfileEvent, ProfileState>) -> Unit {
        override suspend fun invoke(scope: SideJobScope<ProfileInput, ProfileEvent, ProfileState>) {
            // A signed-out user gets the user-specific state cleared instead of a stats update.
            if (FirebaseClient.getInstance().auth.currentUser == null) {
                scope.postInput(ProfileInput.RemoveGems)
                return
            }

            val uid = FirebaseClient.getInstance().auth.uid.toString()
            val snapshot = FirebaseClient.getInstance().rootReference.child("Users").child(uid).child("gem")
                .get().await()
            val fallbackValue = "0"

            // The gem count stays a string; a missing node shows as "0". An exception from the
            // read above is not caught here, so no stats input is posted.
            val gemCount = if (snapshot.exists()) snapshot.value.toString() else fallbackValue

            // Only the gem count comes from the database; social index, streak and premium are
            // read from local preferences.
            val profileStats = ProfileStats(
                id = UserUtils.getUid().toString(),
                gem = gemCount,
                socialIndex = App.prefManager.getSocialIndex().toString(),
                streak = App.prefManager.getStreak().toString(),
                country = "",
                premium = App.prefManager.isPremium()
            )

            scope.postInput(ProfileInput.UpdateProfileStats(profileStats))
        }
    }

    // marks the random users that are already followed before posting them
    private class HandleRandomUsersCoroutine(
        private val handler: ProfileInputHandler,
        private val ids: List<String>
    ) : suspend (SideJobScope<ProfileInput, ProfileEvent, ProfileState>) -> Unit {
        override suspend fun invoke(scope: SideJobScope<ProfileInput, ProfileEvent, ProfileState>) {
            when (val res = handler.appContentRepository.getRandomUsers()) {
                is Result.Error -> {}
                Result.Loading -> {}
                is Result.Success -> {
                    val data = res.data.data

                    // A null or empty result posts nothing, so the previous random user list stays
                    // in state.
                    if (data.isNullOrEmpty()) {
                        return
                    }

                    // Each friend whose id matches any entry in ids is flagged as followed, so the
                    // cost is friends × ids. The list is changed in place before it is posted.
                    data.forEachIndexed { index, friend ->
                        ids.forEach {
                            if (it == friend.id.toString()) {
                                data[index].following = true
                            }
                        }
                    }

                    scope.postInput(ProfileInput.UpdateRandomFriends(data))
                }
            }
        }
    }

}
