/*
 * Maps a grid index to its package's key by applying keyOf to items[index].
 */
package com.elrara.playground.ui.editor.pythonpackage

import com.elrara.playground.data.model.PythonPackage

class LazyGridKeyMapper(
    private val keyOf: (PythonPackage) -> Any?,
    private val items: List<PythonPackage>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = keyOf(items[index])
}
