package com.aldario.galvotro.ui.home

/**
 * Gives null for every item it is asked about.
 */
object NullResultFunction : (Any?) -> Void? {

    /**
     * Never reads the item, so any value, including null, gives null; as a Void? result, null is
     * the only value it can return.
     */
    override fun invoke(item: Any?): Void? {
        return null
    }
}
