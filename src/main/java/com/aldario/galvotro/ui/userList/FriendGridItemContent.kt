package com.aldario.galvotro.ui.userList

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.aldario.galvotro.data.models.friends.Friend
import com.aldario.galvotro.ui.fragment.compose.ProfileViewModel

// Item content for a lazy grid built with itemsIndexed.
// Renders the [Friend] at each index of the [friends] list with the [FriendsCard] composable.
class FriendGridItemContent(
    val friends: List<Friend>, // The list of friends to be displayed
    val binding: ProfileViewModel, // ViewModel passed to each card
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    /**
     * Renders the content for a single item in the grid.
     *
     * @param scope The [LazyGridItemScope] of the current grid item.
     * @param index The index of the current item in the [friends] list.
     * @param composer The Compose composer for managing the UI tree.
     * @param changed A bitmask indicating what has changed for this item (used for recomposition optimization).
     */
    override operator fun invoke(
        scope: LazyGridItemScope, // Provides context for the current grid item.
        index: Int, // Index of the item in the data source (friends list).
        composer: Composer, // Composer to build the UI.
        changed: Int, // Change flags for recomposition.
    ) {
        var changed = changed
        // Bits 1 to 3 hold the state of scope. When none are set, the composer is asked directly:
        // 4 means changed and 2 means unchanged.
        if ((changed and 14) == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2 // Check if the scope has changed.
        }
        // Bits 4 to 6 do the same for index: 32 means changed and 16 means unchanged.
        if ((changed and 112) == 0) {
            changed = changed or if (composer.changed(index)) 32 else 16 // Check if the index has changed.
        }
        // 146 is 2 or 16 or 128, meaning neither parameter changed, so the group can be skipped.
        // Mask 731 also looks at the higher bits.
        if ((changed and 731) == 146 && composer.skipping) { // Optimization to skip recomposition if possible.
            composer.skipToGroupEnd() // Skip if no parameters have changed and the composable is designed to be skippable.
            return
        }
        // Start a trace section if tracing is in progress.
        if (isTraceInProgress()) {
            traceEventStart(1229287273, changed, -1, "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:494)")
        }
        // Call the FriendsCard composable to display the actual friend information.
        // Parameters include the friend data, ViewModel, a flag (false here) and the item index.
        FriendsCard(friends[index], binding, false, index, composer, (changed and 14 or (changed and 112)) shl 6 and 7168 or 456, 0)
        // End tracing if it was started.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
