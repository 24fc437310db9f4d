/*
 * Returns a follow handler for a friend row that sends FollowUser to the profile view model only
 * for a signed-in user.
 */
package com.aldario.galvotro.ui.fragment.compose

import android.content.Context
import android.widget.Toast
import app.notifications.AuthManager
import com.aldario.galvotro.data.models.friends.Friend
import com.aldario.galvotro.ui.profile.ProfileInput
import com.aldario.galvotro.ui.profile.ProfileViewModel
import com.aldario.galvotro.ui.profile.onInput

internal fun DispatchFriendCheckAction(
    model: ProfileViewModel,
    friend: Friend,
    index: Int,
    context: Context
): () -> Unit = {
    if (AuthManager.instance.currentUser != null) {
        model.onInput(ProfileInput.FollowUser(friend, index))
    } else {
        // When no one is signed in, a tap only shows this toast and no input reaches the model.
        Toast.makeText(context, "Login First", Toast.LENGTH_LONG).show()
    }
}
