/*
 * Reads the signed-in user's followers node once from the Firebase database and posts the derived
 * total as an UpdateFollowerCount input. It returns without posting when either the current user
 * id or the auth object is null.
 */
package com.aldario.galvotro.ui.profile

import com.copperleaf.ballast.SideJobScope
import com.google.firebase.database.DataSnapshot
import firebase.client.FirebaseClient
import kotlinx.coroutines.tasks.await

internal class LoadFollowerCount : suspend (SideJobScope<ProfileInput, ProfileEvent, ProfileState>) -> Unit {

    override suspend fun invoke(scope: SideJobScope<ProfileInput, ProfileEvent, ProfileState>) {
        if (FirebaseClient.instance.currentUserId == null || FirebaseClient.instance.getAuth() == null) {
            return
        }
        try {
            val followerValue: DataSnapshot = FirebaseClient.instance.getRootReference().child("followers").child(FirebaseClient.instance.currentUserId).get().await()
            var totalFollowers = 0
            if (followerValue.exists()) {
                if (followerValue.getChildrenCount() > 0) {
                    // The total is the child count minus one: three children post 2, while a
                    // missing or childless node posts 0.
                    totalFollowers = followerValue.getChildrenCount().toInt() - 1
                }
            }
            scope.postInput(ProfileInput.UpdateFollowerCount(totalFollowers))
        } catch (ignore: Exception) {
            // a failed lookup leaves the follower count as it was
        }
    }
}
