package com.elrara.playground.ui.editor.dialog

/**
 * Key function that always returns null, so remote items get no explicit key.
 */
object RemoteListKeyNull : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
