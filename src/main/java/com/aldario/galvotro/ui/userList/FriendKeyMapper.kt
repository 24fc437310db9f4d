package com.aldario.galvotro.ui.userList

import com.aldario.galvotro.data.models.friends.Friend

/**
 * The key is the friend's ID rather than the index, so a card keeps its state when the list is
 * reordered or an item is removed. Two friends with the same ID would give duplicate keys.
 */
internal object FriendKeyMapper : (Int, Friend) -> Any {
    /**
     * Provides the key for a grid item: the friend's ID as a String.
     *
     * @param index The index of the item (not used here).
     * @param item The [Friend] object for which the key is being generated.
     * @return The friend's ID as a String.
     */
    fun getFriendKey(index: Int, item: Friend): Any {
        return item.id.toString()
    }

    override fun invoke(index: Int, item: Friend): Any = getFriendKey(index, item)
}
