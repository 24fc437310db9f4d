package com.elrara.playground.ui.editor.dialog

/**
 * Key function that always returns null, so items get no explicit key.
 */
object ListKeyNull : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
