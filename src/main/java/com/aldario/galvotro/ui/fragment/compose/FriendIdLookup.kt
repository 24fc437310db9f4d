/*
 * Maps a row index to the id, as a string, of the randomUser entry at that position.
 */
package com.aldario.galvotro.ui.fragment.compose

import com.aldario.galvotro.ui.profile.ProfileState

internal fun FriendIdLookup(state: ProfileState): (Int) -> String = { index ->
    state.randomUser[index].id.toString()
}
