package com.aldario.galvotro.ui.servercontent.planet

import com.aldario.galvotro.data.servercontent.planet.PlanetWithDerivedStatus

/**
 * Content-type lookup for the list; it always returns null, so every row shares one content type.
 */
class ListItemAccessor(private val list: List<PlanetWithDerivedStatus>) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return getItem(p1)
    }

    // Reads the item but supplies no content type.
    fun getItem(it: Int): Any? {
        // Indexing still throws if the index is outside the list.
        list[it]
        return null
    }
}
