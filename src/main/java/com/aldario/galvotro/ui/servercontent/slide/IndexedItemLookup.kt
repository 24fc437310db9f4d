/*
 * Maps a list index to contentType of the item there; indices outside the list throw.
 */
package com.aldario.galvotro.ui.servercontent.slide

class IndexedItemLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
