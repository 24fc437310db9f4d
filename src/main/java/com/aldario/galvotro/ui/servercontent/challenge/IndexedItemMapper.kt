/*
 * Turns a list into an index-to-value function by applying transform to the element at each
 * requested index.
 */
package com.aldario.galvotro.ui.servercontent.challenge

class IndexedItemMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    fun mapItem(index: Int): Any? {
        return transform(items[index])
    }

    override fun invoke(index: Int): Any? {
        return mapItem(index)
    }
}
