/*
 * Reads the signed-in user's following node once, fills the shared count holder and list, then
 * posts the list, the count and a ShareProfile input in that order. Any exception ends the job
 * silently, so keys added before a failure stay in the list unposted.
 */
package com.aldario.galvotro.ui.profile

import com.copperleaf.ballast.SideJobScope
import com.google.firebase.database.DataSnapshot
import firebase.client.FirebaseClient
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.tasks.await

internal class LoadFollowing(
    private val followingCount: AtomicReference<Int?>,
    private val followingList: MutableList<String>
) : suspend (SideJobScope<ProfileInput, ProfileEvent, ProfileState>) -> Unit {

    override suspend fun invoke(scope: SideJobScope<ProfileInput, ProfileEvent, ProfileState>) {
        try {
            val followingValue: DataSnapshot = FirebaseClient.instance.getRootReference().child("following").child(FirebaseClient.instance.currentUserId).get().await()
            if (followingValue.exists() && followingValue.getChildrenCount() > 0) {
                // Four children store 3; every existing child key is still appended, and the list
                // is never cleared here.
                followingCount.set(followingValue.getChildrenCount().toInt() - 1)
                for (child in followingValue.getChildren()) {
                    if (child.exists()) {
                        followingList.add(child.getKey().toString())
                    }
                }
            } else {
                followingCount.set(0)
            }
            scope.postInput(ProfileInput.UpdateFollowingList(followingList))
            // The !! holds because both branches above set the count.
            scope.postInput(ProfileInput.UpdateFollowingCount(followingCount.get()!!))
            scope.postInput(ProfileInput.ShareProfile.instance)
        } catch (ignore: Exception) {
            // a failed lookup posts nothing further
        }
    }
}
