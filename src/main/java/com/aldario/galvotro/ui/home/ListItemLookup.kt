/*
 * Maps an index to transform(items[index]), running transform again on every call; out-of-range
 * indexes throw.
 */
package com.aldario.galvotro.ui.home

class ListItemLookup<T, R>(
    private val transform: (T) -> R,
    private val items: List<T>
) : (Int) -> R {

    fun getItem(index: Int): R {
        return transform(items[index])
    }


    override fun invoke(index: Int): R {
        return getItem(index)
    }
}
