package com.aldario.galvotro.ui.fragment.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.aldario.galvotro.ui.profile.ProfileState
import com.aldario.galvotro.ui.profile.ProfileViewModel

/**
 * The row index is passed as pos, so the value moves when rows shift.
 */
internal fun FriendItemContent(
    state: ProfileState,
    model: ProfileViewModel
): @Composable LazyItemScope.(Int) -> Unit =
    { rowIndex ->
        FriendsCard(
            state.randomUser[rowIndex],
            model,
            pos = rowIndex,
            state = state
        )
    }
