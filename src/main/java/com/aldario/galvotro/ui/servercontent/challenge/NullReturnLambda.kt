/*
 * A single shared function that ignores its argument and always returns null.
 */
package com.aldario.galvotro.ui.servercontent.challenge

object NullReturnLambda : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
