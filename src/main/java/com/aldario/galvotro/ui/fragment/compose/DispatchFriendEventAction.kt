/*
 * Returns a handler that sends RemoveRandomUser for one friend to the profile view model.
 */
package com.aldario.galvotro.ui.fragment.compose

import com.aldario.galvotro.data.models.friends.Friend
import com.aldario.galvotro.ui.profile.ProfileInput
import com.aldario.galvotro.ui.profile.ProfileState
import com.aldario.galvotro.ui.profile.ProfileViewModel
import com.aldario.galvotro.ui.profile.onInput

/**
 * randomUser is read from the captured state when the handler fires.
 */
internal fun DispatchFriendEventAction(
    model: ProfileViewModel,
    friend: Friend,
    state: ProfileState
): () -> Unit = {
    model.onInput(ProfileInput.RemoveRandomUser(friend, state.randomUser))
}
