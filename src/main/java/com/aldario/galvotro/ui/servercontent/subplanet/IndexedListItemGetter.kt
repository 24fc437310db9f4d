package com.aldario.galvotro.ui.servercontent.subplanet

// Content type of a list item: the item is read, but no type is given.
class IndexedListItemGetter(
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Reads the item so an out-of-range index still throws, then always returns null as the type.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
