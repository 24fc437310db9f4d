/*
 * Gives null for any item; Nothing? allows no other result.
 */
package com.elrara.playground.ui.editor.dialog

object TagKeyNull : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
