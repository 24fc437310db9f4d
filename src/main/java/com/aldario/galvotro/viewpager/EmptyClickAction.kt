package com.aldario.galvotro.viewpager

/**
 * A click action that does nothing.
 */
internal object EmptyClickAction : () -> Unit {
    /**
     * Deliberately empty, so it can fill a click slot with no effect.
     */
    override operator fun invoke() {}
}
