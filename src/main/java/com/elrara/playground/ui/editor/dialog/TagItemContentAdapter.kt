/*
 * Resolves an index to itemContent applied to that item; indexes outside items throw.
 */
package com.elrara.playground.ui.editor.dialog

class TagItemContentAdapter(private val itemContent: (Any?) -> Any?,
                            private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return itemContent(items[index])
    }
}
