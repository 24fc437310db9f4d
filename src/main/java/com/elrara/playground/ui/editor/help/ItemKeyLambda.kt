/*
 * Maps a row index to a value by looking up that help item and passing it to keyFn.
 */
package com.elrara.playground.ui.editor.help

import com.elrara.playground.data.model.editor.EditorHelp

class ItemKeyLambda(
    private val keyFn: (Any?) -> Any?,
    private val items: List<EditorHelp>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return keyFn(items[index])
    }
}
