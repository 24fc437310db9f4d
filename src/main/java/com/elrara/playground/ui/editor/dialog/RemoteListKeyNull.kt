/*
 * Returns null for every item, whatever its value.
 */
package com.elrara.playground.ui.editor.dialog

object RemoteListKeyNull : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
