package com.aldario.galvotro.ui.userList

import com.aldario.galvotro.data.models.friends.Friend

class ItemAccessStub(
    val items: List<Friend> // Provided list of friends
) : (Int) -> Any? {
    /**
     * Retrieves the item at the given [index] without using it and returns null.
     *
     * @param index The index of the item to access.
     * @return null in this implementation.
     */
    fun accessItem(index: Int): Any? {
        // Indexing throws for an out-of-range index even though the item itself is never used.
        items[index] // This line effectively checks if the index is valid but does nothing with the item.
        return null
    }

    override fun invoke(index: Int): Any? = accessItem(index)
}
