package com.elrara.playground.ui.editor.dialog

import com.elrara.playground.data.model.git.GitTask

/**
 * Resolves a lazy list index to a transformed item; an index outside the list throws.
 */
class LazyItemLookup(private val transform: Function1<in GitTask, Any?>, private val items: List<GitTask>) :
    Function1<Int, Any?> {
    // Maps a list index to the transformed value of the item at that index
    fun getItem(index: Int): Any? {
        return transform(items[index])
    }

    override fun invoke(index: Int) = getItem(index)
}
