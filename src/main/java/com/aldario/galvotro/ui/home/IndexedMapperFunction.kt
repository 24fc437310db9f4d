package com.aldario.galvotro.ui.home

/**
 * Turns a list index into what the mapper gives for the item at that index.
 */
class IndexedMapperFunction(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // The index must be within items, or the list lookup throws; the mapper sees the item
        // itself, which may be null.
        return mapper(items[index])
    }
}
