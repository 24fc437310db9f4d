/*
 * Key factory that ignores its item and always returns null.
 */
package com.elrara.playground.ui.editor.pythonpackage

object NoKeyFactory : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
