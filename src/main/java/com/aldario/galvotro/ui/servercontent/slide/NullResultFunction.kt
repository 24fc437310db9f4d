/*
 * A single shared function that ignores its argument and always returns null.
 */
package com.aldario.galvotro.ui.servercontent.slide

object NullResultFunction : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
