/*
 * Maps every item, null included, to null, whatever its value.
 */
package com.elrara.playground.ui.editor.dialog

object ListKeyNull : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
