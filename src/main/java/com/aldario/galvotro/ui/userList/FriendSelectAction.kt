package com.aldario.galvotro.ui.userList

import com.aldario.galvotro.data.models.friends.Friend
import com.aldario.galvotro.ui.fragment.compose.ProfileViewModel

/**
 * Click action that passes [friend] to [ProfileViewModel.removeRandomUser].
 *
 * @property [model] reference to the view-model
 * @property [friend] the selected [Friend]
 */
internal class FriendSelectAction(
    val model: ProfileViewModel,
    val friend: Friend,
) : Function0<Unit> {
    /**
     * Each click calls removeRandomUser with the same friend object that was captured when the
     * action was built.
     */
    override fun invoke() {
        model.removeRandomUser(friend)
    }
}
