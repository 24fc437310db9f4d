/*
 * Returns null for any input, whatever value it is given.
 */
package com.elrara.playground.ui.editor.help

object NullKeyLambda : (Any?) -> Nothing? {

    override fun invoke(index: Any?): Nothing? {
        return null
    }
}
