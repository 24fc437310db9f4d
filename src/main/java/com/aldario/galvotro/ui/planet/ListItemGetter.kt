package com.aldario.galvotro.ui.planet

import com.aldario.galvotro.model.ContentModel.Planet2

class ListItemGetter(private val items: List<Planet2>) : Function1<Int, Any?> {
    // Reads the item at the index, but the content type it yields is always null.
    fun getItem(index: Int): Any? {
        // The index is still read, so an out-of-range index throws instead of returning null.
        items[index]
        return null
    }

    override fun invoke(p1: Int): Any? {
        return getItem(p1)
    }
}
