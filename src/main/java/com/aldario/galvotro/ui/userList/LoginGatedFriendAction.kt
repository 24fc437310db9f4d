package com.aldario.galvotro.ui.userList

import android.content.Context
import android.widget.Toast
import app.notifications.AuthManager
import com.aldario.galvotro.data.models.friends.Friend
import com.aldario.galvotro.ui.fragment.compose.ProfileViewModel

/**
 * Click action for a friend card.
 *
 * If a user is logged in, calls [ProfileViewModel.followUser];
 * otherwise shows a "Login First" toast.
 *
 * @param [model] reference to the view-model
 * @param [friend] the selected [Friend]
 * @param [isFollowing] flag passed on to [ProfileViewModel.followUser]
 * @param [index] the index of the [friend] in the lazy list
 * @param [context] the context used to show the toast
 */
internal class LoginGatedFriendAction(
    private val model: ProfileViewModel,
    private val friend: Friend,
    private val isFollowing: Boolean,
    private val index: Int,
    private val context: Context,
) : Function0<Unit> {
    override fun invoke() {
        // The login check runs on every click, not when the action is built, so logging in or out
        // afterwards takes effect straight away.
        val user = AuthManager.instance.currentUser
        if (user != null)
            model.followUser(friend, isFollowing, index)
        else
            Toast.makeText(context, "Login First", Toast.LENGTH_LONG).show()
    }
}
