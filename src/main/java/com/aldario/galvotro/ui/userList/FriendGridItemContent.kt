package com.aldario.galvotro.ui.userList

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.aldario.galvotro.data.models.friends.Friend
import com.aldario.galvotro.ui.fragment.compose.ProfileViewModel

// Item content for a lazy grid built with items(count).
// Renders the [Friend] at each index of the [friends] list with the [FriendsCard] composable.
fun FriendGridItemContent(
    friends: List<Friend>, // The list of friends to be displayed
    binding: ProfileViewModel, // ViewModel passed to each card
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    // Call the FriendsCard composable to display the actual friend information.
    // Parameters include the friend data, ViewModel, a flag (false here) and the item index.
    FriendsCard(friends[index], binding, false, index)
}
